/*
 * Receives the PMC list and starts the follow-up requests for each PMC. On success the PMCs are
 * appended to the view model and failed is cleared. pendingCount is set to two per PMC, one
 * department request and one employee request, so 3 PMCs give 6 pending. An empty list calls
 * maybeFinished at once, a null list does nothing, and an error posts false to finishedResult
 * without fetching anything more.
 */
package app.people.pmc

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.ft_people_management.net.PeopleApi
import com.belsanix.ft_people_management.ui.management.PeopleManagementViewModel
import app.common.util.LogUtil

private const val TAG = "PeopleManagementViewModel"

class PmcListCallback(val viewModel: PeopleManagementViewModel): Callback<Any?> {
    override fun onError(code: Int) {
        LogUtil.v(TAG, "getPmcByVillageIds: onError:$code")
        viewModel.finishedResult.setValue(false)
    }

    override fun onFinish(o: Any?) {
        val result = o as List<PeoplePmc>?
        LogUtil.v(TAG, result.toString())
        if (result != null) {
            viewModel.pmcs.addAll(result)
            viewModel.pendingCount = viewModel.pmcs.size * 2
            viewModel.failed = false
            LogUtil.v(TAG, "getDepartmentAndEmployeeInfo: ${viewModel.pendingCount}")
            if (viewModel.pendingCount == 0) {
                viewModel.maybeFinished()
            } else {
                for (pmc in viewModel.pmcs) {
                    viewModel.addDisposable(
                        PeopleApi.getInstance().getPmcDepartmentByPmcId(
                            pmc.id!!, PmcDepartmentCallback(pmc, viewModel)
                        )
                    )
                    viewModel.addDisposable(
                        PeopleApi.getInstance().getEmployeeByPmcId(pmc.id!!, PmcEmployeeCallback(pmc, viewModel))
                    )
                }
            }
        }
    }
}
