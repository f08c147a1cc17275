/*
 * Base for filter builders that ties a CompositeDisposable to a lifecycle. The constructor
 * registers the builder as an observer of the owner's lifecycle, and on ON_DESTROY everything
 * collected in disposables is disposed.
 */
package com.quavabex.view.filterview.core;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @Desc: 生成器基类
 */
public abstract class BaseBuilder implements LifecycleObserver {

    public LifecycleOwner lifecycleOwner;

    public Context context;

    public FilterItem callback;

    public CompositeDisposable disposables;

//  子类要重写Builder的一些方法 含有上下文的参数就要重写的 不然就用父类无参的会报错
    public BaseBuilder(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        disposables = new CompositeDisposable();
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
            // Setting null makes a second ON_DESTROY call a no-op; code adding to disposables
            // afterwards must expect null.
            disposables = null;
        }
    }

}
