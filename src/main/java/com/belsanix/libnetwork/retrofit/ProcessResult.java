/*
 * Subscribes to an RxJava stream of ApiResult and turns each emission or error into calls on a
 * Callback. The two-argument process delegates to the three-argument one with background
 * scheduling on. A code of 1 or 2000 counts as success and calls onFinish with the result, or with
 * data when the result is null. Any other code goes to onError unchanged. Stream errors go to
 * processCommonError, which maps HTTP message text to 3001, 3002 or 3000 and, for 401, also
 * notifies RetrofitApiManager's shared unauthorized listener.
 */
package com.belsanix.libnetwork.retrofit;

import app.common.callback.Callback;
import app.common.util.LogUtil;

import com.belsanix.libnetwork.ApiResult;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class ProcessResult {
    public static final String TAG = "ProcessResult";

    /**
     * 默认在后台线程执行
     */
    public static <T> Disposable process(Observable<ApiResult<T>> observable, Callback<T>
            callback) {
        // Passing true means the work runs on the io scheduler and callbacks arrive on the Android
        // main thread.
        return process(observable, true, callback);
    }

    /**
     * 通用的一些 失败 参数等处理
     */
    public static void processCommonError(Callback callback, Throwable e) {
        LogUtil.v(TAG, "processCommonError: " + e.getMessage());
        // The brace-less if covers the whole if/else chain, so a null callback gets nothing, but
        // the 401 notification below still runs.
        if (callback != null)
            if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
                callback.onError(3001);
            } else if ("HTTP 400 Bad Request".equals(e.getMessage())) {
                callback.onError(3002);
            } else {
                callback.onError(3000);
            }
        // Checked separately from the callback so a 401 reaches the app-wide unauthorized handler
        // even when no callback was given.
        if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
            RetrofitApiManager.getI().getUnauthorizedCallBackForApis()
                    .onUnauthorized();
        }
    }

    /**
     * 指定是否backgroud
     */
    public static <T> Disposable process(Observable<ApiResult<T>> observable, boolean
            backgroud, Callback<T> callback) {
        // 后台线程执行, 主线程回调
        final Observable<ApiResult<T>> scheduled =
                backgroud ? observable.subscribeOn(Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()) : observable;
        // When backgroud is false, subscription and delivery happen on whatever threads the source
        // observable already uses.
        final Disposable disposable = scheduled.subscribe(new Consumer<ApiResult<T>>() {
            @Override
            public void accept(ApiResult<T> dataApiResult) {
                if (callback != null)
                //回调成功或者失败
                    if (1 == dataApiResult.getCode() || 2000 ==
                            dataApiResult.getCode()) {
                        // Result wins over data: code 2000 with a null result and data present
                        // passes the data to onFinish.
                        if (dataApiResult.getResult() != null) {
                            callback.onFinish(dataApiResult.getResult());
                        } else {
                            callback.onFinish(dataApiResult.getData());
                        }
                    } else {
                        LogUtil.v(TAG, "Not success: " + dataApiResult
                                .getCode());
                        callback.onError(dataApiResult.getCode());
                    }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                LogUtil.v(TAG, "Error: " + e.toString());
                processCommonError(callback, e);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Disposing the returned handle stops any later callback.
        return disposable;
    }
}
