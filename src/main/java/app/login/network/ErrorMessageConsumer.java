/*
 * RxJava error handler that logs the throwable's message under the LoginApi tag, then reports the
 * fixed error code 3000 to the callback whatever the failure was.
 */
package app.login.network;

import app.common.callback.Callback;

import app.common.util.LogUtil;

import io.reactivex.functions.Consumer;

public class ErrorMessageConsumer implements Consumer {
    public final Callback callback;

    public ErrorMessageConsumer(LoginApi loginApi, final Callback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable error = (Throwable) o;
        LogUtil.v("LoginApi", error.getMessage());
        callback.onError(3000);
    }
}
