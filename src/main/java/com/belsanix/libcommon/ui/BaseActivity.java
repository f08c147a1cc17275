/*
 * Base for activities that ties subscriptions to the activity's lifecycle and tracks live
 * activities. onCreate attaches a CompositeDisposableManager to the lifecycle and adds the
 * activity to AppActivityManager.activities, and onDestroy removes it again. bindClick puts
 * throttled click subscriptions into that manager, so they are disposed on ON_DESTROY.
 */
package com.belsanix.libcommon.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.common.activity.AppActivityManager;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.common.util.LogUtil;

import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends AppCompatActivity {

    public CompositeDisposableManager disposableManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposableManager = new CompositeDisposableManager();
        getLifecycle().addObserver(disposableManager);
        LogUtil.v("ActivityManager", "ADD :" + this);
        try {
            // A failure while adding or removing the activity is printed and does not stop
            // creation or destruction.
            AppActivityManager.activities.add(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.v("ActivityManager", "REMOVE :" + this);
        try {
            AppActivityManager.activities.remove(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the first click and drops any click within 500 ms after it. For example, taps at 0,
     * 200 and 600 ms reach the consumer at 0 and 600.
     */
    public void bindClick(View item, Consumer consumer) {
        Disposable disposable = RxView.clicks(item)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(consumer);
        CompositeDisposableManager manager = this.disposableManager;
        // The manager only creates its container on ON_CREATE, so create it here if that has not happened yet
        if (manager.disposables == null) {
            manager.disposables = new CompositeDisposable();
        }
        manager.disposables.add(disposable);
    }
}
