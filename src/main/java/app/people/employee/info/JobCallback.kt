/*
 * Completes the job step for EmployeeViewModel. A non-null reply stores the job, and every
 * outcome, including errors and empty replies, counts one finished step before asking the view
 * model to check for completion.
 */
package app.people.employee.info

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeopleJobBean

class JobCallback(private val viewModel: EmployeeViewModel) : Callback<Any?> {
    override fun onError(code: Int) {
        viewModel.pendingRequests++
        viewModel.maybeLoadDirector()
    }

    override fun onFinish(response: Any?) {
        val job = response as PeopleJobBean?
        if (job != null) {
            viewModel.job = job
            viewModel.pendingRequests++
            viewModel.maybeLoadDirector()
        } else {
            viewModel.pendingRequests++
            viewModel.maybeLoadDirector()
        }
    }
}
