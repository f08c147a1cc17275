package com.belsanix.libcommon.service.login;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.belsanix.lib_persistence.LoginEntity;

import app.common.callback.Callback;

public interface LoginService extends IProvider {

    /**
     * 查询是否登录
     *
     * @return Boolean
     */
    boolean isLoggedIn();


    /**
     * Asynchronous counterpart of isLoggedIn; the answer arrives through the callback.
     */
    void checkLoginAsync(Callback<Boolean> callback);

    /**
     * 注销登录
     */
    void logout();


    String getStoredValue(String key);

    LoginEntity getLoginEntity();

    /**
     * The name of the village with this id, or "" for an unknown or empty id.
     */
    String getVillageNameById(String villageId);
}
