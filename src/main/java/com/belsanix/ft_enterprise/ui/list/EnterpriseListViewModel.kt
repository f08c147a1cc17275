package com.belsanix.ft_enterprise.ui.list

import app.common.base.BaseViewModel
import app.common.callback.Callback
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean
import com.belsanix.ft_enterprise.net.EnterpriseApi
import j.p.p_2

class EnterpriseListViewModel : BaseViewModel() {
    val enterprises = p_2<List<EnterpriseListItemBean>>()
    val allEnterprises: MutableList<EnterpriseListItemBean> = ArrayList()

    fun search(query: String) {
        // The match uses String.contains, so it is case-sensitive. An empty query matches every
        // item, and items with a null name never match.
        val temp = allEnterprises.asSequence().filter { v -> v?.name?.contains(query) == true }.toList()
        enterprises.i(temp)
    }

    fun loadEnterprises(villageIds: List<String>, buildingId: String?, floorId: String?,
                        roomId: String?, typeId: Int?, startTime: String?, endTime: String?) {
        val api = EnterpriseApi.instance
        addDisposable(api.subscribeWithCallback(api.apiService
                .getEnterprises(villageIds, buildingId, floorId, roomId, typeId, startTime, endTime), object : Callback {
            override fun onFinish(data: Any?) {
                val list = data as List<EnterpriseListItemBean>?
                enterprises.i(list)
                // A null result is still emitted, but allEnterprises keeps the last good list, so
                // search keeps working on it.
                if (list != null) {
                    allEnterprises.clear()
                    allEnterprises.addAll(list)
                }
            }

            override fun onError(code: Int) {
                enterprises.i(null)
            }
        }))
    }
}
