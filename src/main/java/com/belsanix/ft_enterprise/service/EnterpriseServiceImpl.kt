/*
 * Exposes enterprise lookup as an ARouter-routed EnterpriseService. fetchEnterpriseInfo wraps the
 * caller's map callback in EnterpriseMapCallback, passes it to EnterpriseApi.fetchDetails and
 * returns that request's Disposable.
 */
package com.belsanix.ft_enterprise.service

import android.content.Context
import app.common.callback.Callback
import com.alibaba.android.arouter.facade.annotation.Route
import com.belsanix.ft_enterprise.bean.EnterpriseDetails
import com.belsanix.ft_enterprise.net.EnterpriseApi
import com.belsanix.libcommon.service.enterprise.EnterpriseService
import io.reactivex.disposables.Disposable
import java.util.HashMap

@Route(path = "/enterprise/service")
class EnterpriseServiceImpl : EnterpriseService {

    /**
     * No setup is needed here, because EnterpriseApi builds its service lazily on first use.
     */
    override fun init(context: Context?) {}

    override fun fetchEnterpriseInfo(id : String, callback: Callback<Map<String, String>>): Disposable {
        val ca = EnterpriseMapCallback(callback)
        return EnterpriseApi.instance.fetchDetails(id, ca)
    }

    // Maps the enterprise details to an "_id"/"value" pair for the caller.
    internal class EnterpriseMapCallback(private val callback :  Callback<Map<String, String>>): Callback<EnterpriseDetails> {
        override fun onFinish(response: EnterpriseDetails?) {
            if (response == null){
                // A null body is reported as error code 3003, and no map is delivered.
                callback.onError(3003)
                return
            }
            val map: MutableMap<String, String> = HashMap()
            // A missing id or name becomes an empty string, so both keys are always present with
            // non-null values.
            map["_id"] = response.id?:""
            map["value"] = response.name?:""
            callback.onFinish(map)
        }

        override fun onError(errorCode: Int) {
            // Error codes pass through unchanged.
            callback.onError(errorCode)
        }
    }



}
