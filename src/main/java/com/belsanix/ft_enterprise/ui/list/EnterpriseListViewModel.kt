/*
 * Loads enterprises from the API and publishes them through the enterprises LiveData, keeping a
 * copy of the last non-null result in allEnterprises. search filters that local copy instead of
 * calling the API again, so it only sees what the most recent successful load returned.
 */
package com.belsanix.ft_enterprise.ui.list

import app.common.base.BaseViewModel
import app.common.callback.Callback
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean
import com.belsanix.ft_enterprise.net.EnterpriseApi
import androidx.lifecycle.MutableLiveData

class EnterpriseListViewModel : BaseViewModel() {
    val enterprises = MutableLiveData<List<EnterpriseListItemBean>>()
    /**
     * Stays unchanged when a load yields null or fails, so searches keep working on the previous
     * result.
     */
    val allEnterprises: MutableList<EnterpriseListItemBean> = ArrayList()

    fun search(query: String) {
        // Keeps items whose name contains the query, matching case-sensitively, and drops items
        // whose name is null. An empty query matches every named item: a cache of [A, B, unnamed]
        // gives [A, B].
        val temp = allEnterprises.asSequence().filter { v -> v?.name?.contains(query) == true }.toList()
        enterprises.setValue(temp)
    }

    fun loadEnterprises(villageIds: List<String>, buildingId: String?, floorId: String?,
                        roomId: String?, typeId: Int?, startTime: String?, endTime: String?) {
        val api = EnterpriseApi.instance
        addDisposable(api.subscribeWithCallback(api.apiService
                .filterEnterprises(villageIds, buildingId, floorId, roomId, typeId, startTime, endTime), object : Callback<Any?> {
            override fun onFinish(data: Any?) {
                // The callback payload is untyped and is cast to the list type. A null payload is
                // still published, but it leaves the cache as it was.
                val list = data as List<EnterpriseListItemBean>?
                enterprises.setValue(list)
                if (list != null) {
                    allEnterprises.clear()
                    allEnterprises.addAll(list)
                }
            }

            override fun onError(code: Int) {
                // On error, null is published and the cache is kept, so a later search still uses
                // the last good list.
                enterprises.setValue(null)
            }
        }))
    }
}
