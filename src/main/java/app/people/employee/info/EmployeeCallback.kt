/*
 * Receives the director lookup started by EmployeeViewModel.maybeLoadDirector and ends the whole
 * load. The director is stored as currentEmployee and resultLiveData gets true; an error or an
 * empty reply posts false.
 */
package app.people.employee.info

import app.common.callback.Callback
import com.belsanix.libcommon.bean.PeopleEmployeeBean

class EmployeeCallback(private val viewModel: EmployeeViewModel) : Callback<Any?> {
    override fun onError(code: Int) {
        viewModel.resultLiveData.setValue(false)
    }

    override fun onFinish(response: Any?) {
        val director = response as PeopleEmployeeBean?
        if (director != null) {
            viewModel.currentEmployee = director
            viewModel.resultLiveData.setValue(true)
        } else {
            viewModel.resultLiveData.setValue(false)
        }
    }
}
