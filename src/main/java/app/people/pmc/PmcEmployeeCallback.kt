/*
 * Handles the reply to one PMC's employee request for the management view model. On success it
 * stores the list, which may be null, under the PMC's id and sets directEmployeeCount, using 0 for
 * null. An error only marks the model as failed. Both paths call maybeFinished exactly once.
 */
package app.people.pmc

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.ft_people_management.ui.management.PeopleManagementViewModel
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import app.common.util.LogUtil

private const val TAG = "PeopleManagementViewModel"

class PmcEmployeeCallback(val pmc: PeoplePmc, val viewModel: PeopleManagementViewModel) : Callback<Any?> {
    override fun onError(code: Int) {
        LogUtil.v(TAG, "getEmployeeByPmcId: onError:$code")
        viewModel.failed = true
        viewModel.maybeFinished()
    }

    override fun onFinish(o: Any?) {
        val result = o as List<PeopleEmployeeBean>?
        LogUtil.v(TAG, "getEmployeeByPmcId: $result")
        viewModel.employeesByPmc[pmc.id!!] = result
        pmc.directEmployeeCount = result?.size ?: 0
        viewModel.maybeFinished()
    }
}
