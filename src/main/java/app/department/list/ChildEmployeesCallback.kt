/*
 * Receives the employee list of a department load and counts it as one of the four answers the
 * ViewModel waits for. On success it appends the employees and sets employeesLoaded. A null result
 * or an error only counts, and notifyIfReady decides whether all four answers are in.
 */
package app.department.list

import app.common.callback.Callback
import com.belsanix.libcommon.bean.PeopleEmployeeBean

class ChildEmployeesCallback(
    private val viewModel: PeopleDepartmentViewModel // 与Callback关联的ViewModel
) : Callback<Any?> {

    // 请求错误时回调方法
    override fun onError(errorCode: Int) {
        viewModel.pendingRequests++
        viewModel.notifyIfReady() // 请求错误时，尝试通知UI更新
    }

    // 请求成功时回调方法
    override fun onFinish(o: Any?) {
        val employeeList = o as List<PeopleEmployeeBean>? // 获取员工列表
        if (employeeList != null) {
            viewModel.employees.addAll(employeeList)
            viewModel.employeesLoaded = true
            viewModel.pendingRequests++
            viewModel.notifyIfReady() // 请求成功时，尝试通知UI更新
        } else {
            viewModel.pendingRequests++
            viewModel.notifyIfReady() // 请求成功但未获取到员工信息时，尝试通知UI更新
        }
    }
}
