/*
 * Holds the people-management screen's data and counts the requests that are still open. Each
 * finished request calls maybeFinished. When the count reaches zero, it either posts false or
 * totals the employee counts per PMC and posts true to finishedResult.
 */
package com.belsanix.ft_people_management.ui.management

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import com.belsanix.libcommon.service.login.LoginService
import app.common.base.BaseViewModel

class PeopleManagementViewModel : BaseViewModel() {

    @Autowired(name = "/login/login_service")
    @JvmField
    var loginService: LoginService? = null

    val finishedResult = MutableLiveData<Boolean>()

    // 尚未完成的请求个数
    var pendingCount = 0
    // 是否在请求中发生错误
    var failed = false

    init {
        // Injection runs in init, so loginService is already set when the activity reads it.
        ARouter.getInstance().inject(this)
    }

    // All data required by this activity, mapped by ID.
    var pmcs: MutableList<PeoplePmc> = arrayListOf()
    val departmentsByPmc = hashMapOf<String?, List<PeopleDepartmentBean>?>()
    val employeesByPmc = hashMapOf<String?, List<PeopleEmployeeBean>?>()

    fun maybeFinished() {
        // Only the call that brings pendingCount to exactly zero posts a result.
        pendingCount--
        Log.d("PeopleManagementViewModel", "maybeFinished: ${pendingCount}")
        if (pendingCount == 0) {
            if (failed) {
                finishedResult.value = false
                return
            }
            for (pmc in pmcs) {
                // A PMC's total is its direct employees plus each department's empCount. For
                // example, 2 employees and departments of 3 and 4 give 9. Both maps need an entry
                // for every pmc id, or the !! throws.
                var pmcEmpCount = employeesByPmc[pmc.id]!!.size
                for (department in departmentsByPmc[pmc.id]!!) {
                    pmcEmpCount += department.empCount.toInt()
                }
                pmc.empCount = pmcEmpCount
            }
            finishedResult.value = true
        }
    }

}
