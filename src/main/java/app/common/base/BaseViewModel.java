/*
 * Keeps a view model's subscriptions in one composite that is created on demand and disposed when
 * the model is cleared.
 */
package app.common.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends ViewModel {
    public CompositeDisposable disposables;

    @Override
    public void onCleared() {
        if (disposables != null) {
            disposables.dispose();
            // A disposed composite disposes anything added to it later, so nulling it lets a later
            // addDisposable start a fresh one.
            disposables = null;
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
}
