/*
 * Forwards employee lookups to PeopleApi and returns the Disposable PeopleApi gives back, and is
 * registered under an ARouter route path. For a single-id lookup, the id is wrapped in a
 * one-element list and sent through the by-ids query. FirstItemCallback then narrows that list
 * result to its first employee, or reports error 3003 when the list is null or empty.
 */
package com.belsanix.ft_people_management.services

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.callback.Callback
import com.belsanix.ft_people_management.net.PeopleApi
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import com.belsanix.libcommon.service.people.PeopleService
import io.reactivex.disposables.Disposable

@Route(path = "/people/employee_service")
class PeopleServiceImpl : PeopleService {
    override fun init(context: Context?) {
    }

    override fun getEmployee(employeeId: String?, callback: Callback<PeopleEmployeeBean?>): Disposable? {
        val ids: MutableList<String?> = ArrayList()
        ids.add(employeeId)
        return PeopleApi.getApi().getEmployeesByIds(ids, FirstItemCallback(callback))
    }

    override fun getEmployees(name: String?, callback: Callback<List<PeopleEmployeeBean>>): Disposable? {
        return PeopleApi.getApi().getEmployees(name, callback)
    }

    override fun getEmployeesByIds(ids: MutableList<String>?, callback: Callback<List<PeopleEmployeeBean>>): Disposable? {
        return PeopleApi.getApi().getEmployeesByIds(ids, callback)
    }
}
