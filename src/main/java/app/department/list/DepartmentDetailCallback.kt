/*
 * Receives each parent department fetched while walking up the ancestor chain. A non-null result
 * goes to addAncestor, which prepends it and then either finishes the chain at the root or fetches
 * the next parent. An error or a null result ends the chain with one count and leaves rootLoaded
 * false, so the load then reports false.
 */
package app.department.list

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean

class DepartmentDetailCallback(private val viewModel: PeopleDepartmentViewModel) : Callback<Any?> {

    // 请求错误时回调方法
    override fun onError(errorCode: Int) {
        viewModel.pendingRequests++
        viewModel.notifyIfReady() // 请求错误时，尝试通知UI更新
    }

    // 请求成功时回调方法
    override fun onFinish(o: Any?) {
        val departmentBean = o as PeopleDepartmentBean? // 获取部门信息
        if (departmentBean != null) {
            PeopleDepartmentViewModel.addAncestor(viewModel, departmentBean)
        } else {
            viewModel.pendingRequests++
            viewModel.notifyIfReady() // 请求成功但未获取到部门信息时，尝试通知UI更新
        }
    }
}
