/*
 * Handles the reply to one PMC's department request for the management view model. On success it
 * stores the list, which may be null, under the PMC's id and sets directDepartmentCount, using 0
 * for null. An error only marks the model as failed. Both paths call maybeFinished once, which
 * matches one of the two requests counted per PMC.
 */
package app.people.pmc

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.ft_people_management.ui.management.PeopleManagementViewModel
import app.common.util.LogUtil

private const val TAG = "PeopleManagementViewModel"

class PmcDepartmentCallback(val pmc: PeoplePmc, val viewModel: PeopleManagementViewModel):
    Callback<Any?> {
    override fun onError(code: Int) {
        LogUtil.v(TAG, "getPmcDepartmentByPmcId: onError:$code")
        viewModel.failed = true
        viewModel.maybeFinished()
    }

    override fun onFinish(o: Any?) {
        val result = o as List<PeopleDepartmentBean>?
        LogUtil.v(TAG, "getPmcDepartmentByPmcId: $result")
        viewModel.departmentsByPmc[pmc.id!!] = result
        pmc.directDepartmentCount = result?.size ?: 0
        viewModel.maybeFinished()
    }
}
