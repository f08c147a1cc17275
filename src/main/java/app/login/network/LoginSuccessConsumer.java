/*
 * Handles a token response. For a non-null entity it stores the access token as the shared
 * "Bearer" token and records the expiry through updateTokenTimeout before passing the entity to
 * the callback; a null entity reports error 3000 instead.
 */
package app.login.network;

import com.belsanix.lib_persistence.LoginEntity;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;

import app.common.callback.Callback;

import app.common.util.LogUtil;

import io.reactivex.functions.Consumer;

public class LoginSuccessConsumer implements Consumer {
    public final Callback callback;
    public final LoginApi api;

    public LoginSuccessConsumer(LoginApi api, final Callback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        LoginEntity loginEntity = (LoginEntity) o;
        if (loginEntity != null) {
            LogUtil.v("LoginApi", "token received, expires in " + loginEntity.getExpires_in());
            RetrofitApiManager.getI().setToken("Bearer " + loginEntity.getAccess_token());
            LoginApi.updateTokenTimeout(api, loginEntity.getExpires_in());
            // The callback may be null on success, in which case only the token and timeout are
            // updated.
            if (callback != null) {
                callback.onFinish(loginEntity);
            }
        } else {
            callback.onError(3000);
        }
    }
}
