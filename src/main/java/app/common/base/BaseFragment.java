/*
 * Gives fragments a disposable holder that is created in onCreate and registered as a lifecycle
 * observer. It also offers click listeners that are throttled and tracked in that holder.
 */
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposableManager();
        getLifecycle().addObserver(disposables);
    }

    /**
     * Call this only after onCreate, because before then disposables is null. The inner composite
     * is created on first use.
     */
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposables.disposables == null) {
            disposables.disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.disposables.add(disposable);
    }

    // Clicks are throttled to one per 500 ms
    public void setThrottledClickListener(View view, io.reactivex.functions.Consumer listener) {
        // throttleFirst passes the first click and drops the rest of its 500 ms window, so clicks
        // at 0, 200 and 600 ms deliver 0 and 600.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(listener));
    }
}
