/*
 * Completes the pmc step. Every outcome counts one finished step and triggers the completion
 * check, but only a non-null reply stores the pmc and sets pmcLoaded, without which
 * maybeLoadDirector reports failure.
 */
package app.people.employee.info

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeoplePmc

class PmcCallback(private val viewModel: EmployeeViewModel) : Callback<Any?> {
    override fun onError(code: Int) {
        viewModel.pendingRequests++
        viewModel.maybeLoadDirector()
    }

    override fun onFinish(response: Any?) {
        val pmc = response as PeoplePmc?
        if (pmc != null) {
            viewModel.pmc = pmc
            viewModel.pendingRequests++
            viewModel.pmcLoaded = true
            viewModel.maybeLoadDirector()
        } else {
            viewModel.pendingRequests++
            viewModel.maybeLoadDirector()
        }
    }
}
