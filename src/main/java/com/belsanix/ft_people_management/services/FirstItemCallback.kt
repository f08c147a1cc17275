package com.belsanix.ft_people_management.services

import app.common.callback.Callback
import com.belsanix.libcommon.bean.PeopleEmployeeBean

/**
 * Passes on the first employee of a result list, or error 3003 when the list is null or empty.
 */
internal class FirstItemCallback(callback: Callback<PeopleEmployeeBean?>) : Callback<Any?> {
    private val callback: Callback<PeopleEmployeeBean?>

    override fun onError(errorCode: Int) {
        callback.onError(errorCode)
    }

    override fun onFinish(result: Any?) {
        val list:List<*>? = result as List<*>?
        if (list.isNullOrEmpty()) {
            // Callers see a missing employee through onError, the same path as a failed request.
            callback.onError(3003)
        } else {
            // Items after the first are dropped.
            callback.onFinish(list[0] as PeopleEmployeeBean?)
        }
    }

    init {
        this.callback = callback
    }
}
