package app.people.employee.info

import app.common.callback.Callback
import com.belsanix.libcommon.bean.PeopleEmployeeBean

/**
 * Receives the chosen director. Only a non-null result is stored, as currentEmployee, with true.
 * Anything else passes false.
 */
class EmployeeCallback(private val viewModel: EmployeeViewModel) : Callback {
    override fun onError(code: Int) {
        viewModel.resultLiveData.i(false)
    }

    override fun onFinish(response: Any?) {
        val director = response as PeopleEmployeeBean?
        if (director != null) {
            viewModel.currentEmployee = director
            viewModel.resultLiveData.i(true)
        } else {
            viewModel.resultLiveData.i(false)
        }
    }
}
