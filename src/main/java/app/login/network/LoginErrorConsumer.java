/*
 * Maps a login failure to a callback code after logging it: a throwable whose message is exactly
 * "HTTP 400 Bad Request" gives 3002, and any other failure, including other HTTP statuses, gives
 * 3000.
 */
package app.login.network;

import app.common.callback.Callback;

import app.common.util.LogUtil;

import io.reactivex.functions.Consumer;

public class LoginErrorConsumer implements Consumer {
    public final Callback callback;

    public LoginErrorConsumer(LoginApi loginApi, final Callback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable error = (Throwable) o;
        LogUtil.v("LoginApi", "Error: " + error.toString());
        if ("HTTP 400 Bad Request".equals(error.getMessage())) {
            callback.onError(3002);
        } else {
            callback.onError(3000);
        }
    }
}
