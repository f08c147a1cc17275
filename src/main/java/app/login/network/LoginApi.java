/*
 * Talks to the token endpoint for login and token refresh. getInstance builds a Retrofit client
 * once, registers LoginApiService with RetrofitApiManager and hands itself to the manager as its
 * RefreshTokenApi. login sends a Basic-authorised token request and subscribes
 * LoginSuccessConsumer and LoginErrorConsumer. These either store the bearer token and expiry
 * through updateTokenTimeout or report an error code. refresh reuses login synchronously with the
 * cached refresh token and returns the lifetime it received.
 */
package app.login.network;

import android.util.Base64;

import com.belsanix.lib_persistence.LoginEntity;
import com.belsanix.libnetwork.retrofit.NetConstant;
import com.belsanix.libnetwork.retrofit.RefreshTokenApi;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;

import app.common.callback.Callback;

import login.LoginManager;
import login.LoginResultCallback;

import java.io.UnsupportedEncodingException;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class LoginApi implements RefreshTokenApi {

    public static LoginApi instance;

    // the token is treated as expired one minute before the server's expiry
    public static void updateTokenTimeout(LoginApi api, long expires_in) {
        final long st2hDuration = 7200000;
        long days = System.currentTimeMillis();
        // For example, with expires_in 3600 seconds the second limit is now + 3,600,000 - 60,000 =
        // now + 3,540,000 ms, while the first limit is always now plus two hours (7,200,000 ms).
        RetrofitApiManager.getI().setTimeout(days + st2hDuration, days + expires_in * 1000L - 60 * 1000L);
    }

    /**
     * Builds the client once, with the Gson converter, the shared OkHttp client and the Rx call
     * adapter. LoginApiService is registered before the instance is returned, so login() can look it
     * up.
     */
    public static LoginApi getInstance() {
        if (instance == null) {
            synchronized (LoginApi.class) {
                if (instance == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(RetrofitApiManager.getI().getCommonGson());
                    builder.addConverterFactory(converterFactory);
                    builder.baseUrl(NetConstant.BASE_URL);
                    builder.client(RetrofitApiManager.getI().getCommonOkHttpClient());
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    builder.addCallAdapterFactory(callAdapterFactory);
                    Retrofit retrofit = builder.build();

                    RetrofitApiManager.getI().addService(LoginApiService.class, retrofit);
                    instance = new LoginApi();
                    RetrofitApiManager.getI().setRefreshToken(instance);
                }
            }
        }
        return instance;
    }

    public final Disposable login(String grantType, String username, String password, String scope, String refreshToken, boolean async, Callback callback) {
        byte[] credentials = new byte[]{};
        try {
            credentials = "CLIENT_ID:CLIENT_SECRET".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // NO_WRAP keeps the Base64 text on a single line with no trailing newline, as an HTTP
        // header value needs.
        String authorization = "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP);
        Observable<LoginEntity> loginEntityObservable =
                RetrofitApiManager.getI().getService(LoginApiService.class)
                        .requestToken(authorization, grantType, username, password, scope, refreshToken);
        // Without the scheduler switch, the request runs on the calling thread and the consumers
        // finish before subscribe returns, which refresh relies on to read the result.
        if (async == true) {
            loginEntityObservable = loginEntityObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Completion and subscription events are ignored; only the success and error consumers
        // act.
        return loginEntityObservable.subscribe(new LoginSuccessConsumer(this, callback),
                new LoginErrorConsumer(this, callback), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        );
    }

    @Override
    public long refresh() {
        // A one-element array lets the anonymous callback write the result. It stays 0 when there
        // is no cached entity, when the request fails (onError does nothing) or when the entity is
        // null.
        final long[] expires_in = {0};
        final Callback callback = new Callback() {
            @Override
            public void onFinish(Object obj) {
                LoginEntity loginEntity = (LoginEntity) obj;
                if (loginEntity == null) {
                    return;
                }
                expires_in[0] = loginEntity.getExpires_in();
                RetrofitApiManager.getI().setToken("Bearer " + loginEntity.getAccess_token());
                LoginApi.updateTokenTimeout(LoginApi.this, loginEntity.getExpires_in());
            }

            @Override
            public void onError(int code) {

            }
        };
        LoginManager loginManager = LoginManager.LoginManagerHolder.INSTANCE;
        if (loginManager.getLoginEntity() == null) {
            //没有缓存，直接返回
            callback.onFinish(null);
        } else {
            // Passes async=false so that the refresh blocks until the token response or error has
            // been handled.
            LoginApi.getInstance().login("refresh_token", loginManager.loginEntity.getUsername(), loginManager.loginEntity.getPassword(), "all", loginManager.loginEntity.getRefresh_token(),
                    false, new LoginResultCallback(loginManager, callback));
        }
        // Returns the lifetime in seconds as reported by the server, or 0 if none was received.
        return expires_in[0];
    }
}
