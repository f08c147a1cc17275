package app.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belsanix.libcommon.ui.CompositeDisposableManager;

import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends Fragment {
    public CompositeDisposableManager disposables;

    @Override
    public void K(@Nullable Bundle savedInstanceState) {
        super.K(savedInstanceState);
        disposables = new CompositeDisposableManager();
        T.a(disposables);
    }

    public void addDisposable(k.a.v.b disposable) {
        if (disposables.compositeDisposable == null) {
            disposables.compositeDisposable = new k.a.v.a();
        }
        disposables.compositeDisposable.c(disposable);
    }

    // Clicks are throttled to one per 500 ms
    public void setThrottledClickListener(View view, k.a.w.c listener) {
        addDisposable(f.i.a.c.a.clicks(view).f(500L, TimeUnit.MILLISECONDS).b(listener, k.a.x.b.a.d, k.a.x.b.a.b, k.a.x.b.a.c_3));
    }
}
