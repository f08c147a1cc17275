/*
 * Walks up the department chain for an EmployeeViewModel. Each department found is put at the
 * front of the view model's list and its parent is requested next. An error or an empty reply ends
 * the chain step and asks the view model to check whether all its steps are done.
 */
package app.people.employee.info

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import app.common.util.LogUtil

class DepartmentCallback(private val viewModel: EmployeeViewModel) : Callback<Any?> {
    override fun onError(code: Int) {
        // An error still counts the chain step as finished, but topDepartmentReached stays false,
        // so maybeLoadDirector will report failure.
        viewModel.pendingRequests++
        viewModel.maybeLoadDirector()
    }

    override fun onFinish(response: Any?) {
        val department = response as PeopleDepartmentBean?
        if (department != null) {
            LogUtil.v("PeopleEmployeeViewModel", department.toString())
            // Index 0 keeps the topmost department first, because each reply is the parent of the
            // department fetched before it.
            viewModel.departments.add(0, department)
            LogUtil.v("PeopleEmployeeViewModel", viewModel.departments.toString())
            EmployeeViewModel.fetchDepartment(viewModel, department.parentId)
        } else {
            viewModel.pendingRequests++
            viewModel.maybeLoadDirector()
        }
    }
}
