/*
 * Declares a routable provider that loads employee records in three ways: one by id, a list by id,
 * or a list for several ids. Each result arrives through a callback, and each call returns a
 * Disposable that can cancel it.
 */
package com.belsanix.libcommon.service.people;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.belsanix.libcommon.bean.PeopleEmployeeBean;

import app.common.callback.Callback;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface PeopleService extends IProvider {
    Disposable getEmployee(String id, Callback<PeopleEmployeeBean> callback);

    Disposable getEmployees(String id, Callback<List<PeopleEmployeeBean>> callback);

    Disposable getEmployeesByIds(List<String> ids, Callback<List<PeopleEmployeeBean>> callback);
}
