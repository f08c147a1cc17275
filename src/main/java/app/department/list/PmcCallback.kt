/*
 * Receives the PMC of the department being loaded and counts it as one of the four answers. A
 * non-null PMC is stored and sets pmcLoaded, which a successful load requires. A null result or an
 * error only counts, so the load then posts false.
 */
package app.department.list

import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeoplePmc

class PmcCallback(private val viewModel: PeopleDepartmentViewModel) : Callback<Any?> {

    // 请求错误时回调方法
    override fun onError(errorCode: Int) {
        viewModel.pendingRequests++
        viewModel.notifyIfReady() // 请求错误时，尝试通知UI更新
    }

    // 请求成功时回调方法
    override fun onFinish(o: Any?) {
        val pmcBean = o as PeoplePmc? // 获取PMC信息
        if (pmcBean != null) {
            viewModel.pmc = pmcBean
            viewModel.pendingRequests++
            viewModel.pmcLoaded = true
            viewModel.notifyIfReady() // 请求成功时，尝试通知UI更新
        } else {
            viewModel.pendingRequests++
            viewModel.notifyIfReady() // 请求成功但未获取到PMC信息时，尝试通知UI更新
        }
    }
}
