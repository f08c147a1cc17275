/*
 * Handles the first employee reply and starts the three follow-up steps (job, pmc and department
 * chain) that EmployeeViewModel counts toward its total of four. Each step either starts a request
 * whose callback later raises the counter, or raises it here at once when its id is blank.
 */
package app.people.employee.info

import app.common.callback.Callback
import com.belsanix.ft_people_management.net.PeopleApi
import com.belsanix.libcommon.bean.PeopleEmployeeBean

class EmployeeLoadCallback(private val viewModel: EmployeeViewModel) : Callback<Any?> {
    override fun onError(code: Int) {
        viewModel.resultLiveData.setValue(false)
    }

    override fun onFinish(response: Any?) {
        val emp = response as PeopleEmployeeBean?
        if (emp != null) {
            viewModel.employee = emp
            viewModel.employeeLoaded = true
            // This increment counts the employee step itself.
            viewModel.pendingRequests++
            val jobId = emp.jobId
            // A null, empty or whitespace-only id skips the request.
            if (jobId != null && jobId.trim().isNotEmpty()) {
                viewModel.addDisposable(PeopleApi.getInstance().getJob(jobId, JobCallback(viewModel)))
            } else {
                viewModel.pendingRequests++
                viewModel.job = null
                viewModel.maybeLoadDirector()
            }
            val pcmId = viewModel.employee?.pcmId
            if (pcmId != null && pcmId.trim().isNotEmpty()) {
                viewModel.addDisposable(PeopleApi.getInstance().getPmc(pcmId, PmcCallback(viewModel)))
            } else {
                viewModel.pendingRequests++
                viewModel.maybeLoadDirector()
            }
            // Starts the chain at the employee's own department; a blank id counts the step
            // immediately.
            EmployeeViewModel.fetchDepartment(viewModel, viewModel.employee!!.departmentId)
            // Checks again in case every step already finished inside this method; while the
            // counter is below four this returns without doing anything.
            viewModel.maybeLoadDirector()
        } else {
            viewModel.resultLiveData.setValue(false)
        }
    }
}
