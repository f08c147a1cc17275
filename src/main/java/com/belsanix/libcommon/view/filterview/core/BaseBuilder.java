/*
 * Gives filter item builders a context, a lifecycle owner and a subscription container that is
 * disposed when the owner is destroyed. The constructor registers the builder with the owner's
 * lifecycle, addDisposable collects subscriptions, and createFilterItem returns whatever
 * buildFilterItem produces, so subclasses change the result by overriding buildFilterItem.
 */
package com.belsanix.libcommon.view.filterview.core;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.filter.popup.FilterItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseBuilder implements LifecycleObserver {
    public CompositeDisposable disposables;
    public FilterItem filterItem;

    public Context context;
    public LifecycleOwner lifecycleOwner;

    public BaseBuilder(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        disposables = new CompositeDisposable();
        // Registering here is what makes ON_DESTROY dispose every subscription passed to
        // addDisposable and set the container to null.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Builds this builder's filter item: its levels and the callbacks that fill them. Builders
     * that fill filterItem themselves keep this default, which hands out that item.
     */
    public FilterItem buildFilterItem() {
        return filterItem;
    }

    /**
     * Public entry point for callers; it adds nothing of its own beyond delegating to
     * buildFilterItem.
     */
    public FilterItem createFilterItem() {
        return buildFilterItem();
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
