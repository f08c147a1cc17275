/*
 * Declares a routable provider that fetches an enterprise's information as a string map by id,
 * returning a Disposable that can cancel the request.
 */
package com.belsanix.libcommon.service.enterprise;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.common.callback.Callback;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface EnterpriseService extends IProvider {


    Disposable fetchEnterpriseInfo(String enterpriseId, Callback<Map<String, String>> callback);
}
