/*
 * Answers login questions for other modules from the session that LoginManager holds, and ends
 * that session on logout. init must run first, because logout and getStoredValue use the context
 * it stores. isLoggedIn and getLoginEntity read LoginManager's current entity, and checkLoginAsync
 * renews it over the network. logout removes the session from the database, from memory and from
 * the network client.
 */
package com.belsanix.ft_login.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.LoginEntity;
import com.belsanix.libcommon.service.login.LoginService;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;
import com.quavabex.AppModels;

import app.common.callback.Callback;
import app.login.network.LoginApi;

import login.LoginCheckCallback;
import login.LoginManager;

/**
 * The login service behind /login/login_service, over LoginManager: the stored session in Room and
 * its restore by a refresh of the token.
 */
@Route(path = "/login/login_service")
public class LoginServiceImpl implements LoginService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLoggedIn() {
        // True whenever LoginManager holds an entity; the token inside it is not checked here.
        return getLoginEntity() != null;
    }

    /**
     * Without a stored session the answer is false; with one, its refresh token is exchanged,
     * the villages fetched and the session saved again before LoginCheckCallback answers.
     */
    @Override
    public void checkLoginAsync(Callback<Boolean> callback) {
        LoginManager manager = LoginManager.LoginManagerHolder.INSTANCE;
        LoginEntity entity = manager.getLoginEntity();
        // With no stored session the callback runs right away on the calling thread, and no
        // request is sent.
        if (entity == null) {
            callback.onFinish(false);
            return;
        }
        // The stored credentials and refresh token go out in one request, and the callback is
        // answered only through LoginCheckCallback.
        LoginApi.getInstance().login("refresh_token", entity.getUsername(), entity.getPassword(), "all",
                entity.getRefresh_token(), true, new LoginCheckCallback(manager, callback));
    }

    @Override
    public void logout() {
        // Rows leave the table synchronously on the calling thread, before the in-memory session
        // is cleared.
        AppDataBase.getI(context).loginDao().deleteAll();
        // The session in memory goes after the log-out's own work, which unsubscribes its employee's push topics.
        new Handler(Looper.getMainLooper()).post(LoginManager.LoginManagerHolder.INSTANCE::clear);
        RetrofitApiManager.getI().setToken(null);
    }

    @Override
    public String getStoredValue(String key) {
        // Reads the private "login" preferences file; a missing key gives null.
        return context.getSharedPreferences("login", Context.MODE_PRIVATE).getString(key, null);
    }

    @Override
    public LoginEntity getLoginEntity() {
        return LoginManager.LoginManagerHolder.INSTANCE.getLoginEntity();
    }

    /**
     * Looks the id up in the villages that AppModels holds for the logged-in user.
     */
    @Override
    public String getVillageNameById(String villageId) {
        return AppModels.Holder.INSTANCE.getVillageName(villageId);
    }
}
