/*
 * Receives the sub-department list of a department load. On success it appends the list to
 * departments and sets departmentsLoaded, which a successful load requires. A null list or an
 * error counts the request as answered without the flag, so the load then posts false.
 */
package app.department.list

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean

/**
 * 部门相关回调处理类
 *
 * @param viewModel ViewModel实例
 */
class DepartmentListCallback(
    private val viewModel: PeopleDepartmentViewModel // ViewModel实例
) : Callback<Any?> {

    // 请求错误时回调方法
    override fun onError(errorCode: Int) {
        viewModel.pendingRequests++
        viewModel.notifyIfReady() // 请求错误时，尝试通知UI更新
    }

    // 请求成功时回调方法
    override fun onFinish(o: Any?) {
        val departmentList = o as List<PeopleDepartmentBean>? // 获取部门列表
        if (departmentList != null) {
            viewModel.departments.addAll(departmentList)
            // The count and the flag are both updated before notifyIfReady reads them, so their
            // order here does not matter.
            viewModel.pendingRequests++
            viewModel.departmentsLoaded = true
            viewModel.notifyIfReady() // 请求成功时，尝试通知UI更新
        } else {
            viewModel.pendingRequests++
            viewModel.notifyIfReady() // 请求成功但未获取到部门信息时，尝试通知UI更新
        }
    }
}
