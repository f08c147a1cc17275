/*
 * Ties one CompositeDisposable to a lifecycle: ON_CREATE makes a fresh container, and ON_DESTROY
 * disposes every added subscription and sets the field to null, so it is null before creation and
 * after destruction.
 */
package com.belsanix.libcommon.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

public class CompositeDisposableManager implements LifecycleObserver {

    public CompositeDisposable disposables;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        disposables = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
