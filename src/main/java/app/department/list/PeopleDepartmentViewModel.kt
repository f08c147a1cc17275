/*
 * Loads one department for display through four counted requests and reports one Boolean through
 * resultLiveData. loadDepartment fetches the department itself, then starts the PMC,
 * sub-department and employee requests and walks the parent chain up to the root. Each of those
 * four paths raises pendingRequests exactly once through its callback, whether it succeeds, fails
 * or returns null. When the count reaches 4, notifyIfReady posts true only if the PMC, the root
 * and the sub-departments loaded; employees are not required. The callbacks write these fields
 * directly, so a new load first cancels the old requests and resets the fields.
 */
package app.department.list

import android.text.TextUtils
import app.common.base.BaseViewModel
import app.common.callback.Callback
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.ft_people_management.net.PeopleApi
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import androidx.lifecycle.MutableLiveData as ObservableValue
import app.common.util.LogUtil

class PeopleDepartmentViewModel : BaseViewModel() {
    var pmc: PeoplePmc? = null
    /**
     * Counts answered requests of the current load. notifyIfReady acts only when it equals 4, so
     * it must start at 0 for each load and rise once per request path.
     */
    var pendingRequests = 0
    var pmcLoaded = false
    var rootLoaded = false
    var departmentsLoaded = false
    var employeesLoaded = false
    /**
     * Gets false at once for an empty id or a failed first fetch, and otherwise one value when all
     * four requests have answered.
     */
    val resultLiveData: ObservableValue<Boolean> = ObservableValue<Boolean>()
    /**
     * Ordered from the root down to the loaded department, because addAncestor prepends each
     * parent.
     */
    val ancestors: MutableList<PeopleDepartmentBean> = ArrayList()
    var departments: MutableList<PeopleDepartmentBean> = ArrayList()
    var employees: MutableList<PeopleEmployeeBean> = ArrayList()

    fun notifyIfReady() {
        // 只有4个请求都已完成时，才根据结果通知观察者
        if (pendingRequests == 4) {
            // 如果 pmcLoaded、rootLoaded 和 departmentsLoaded 都为 true，则通知观察者成功，否则通知失败
            resultLiveData.postValue(pmcLoaded && rootLoaded && departmentsLoaded)
        }
    }

    companion object {
        /**
         * Example: loading C, whose parent is B and whose root is A, gives [C], then [B, C], then
         * [A, B, C]. Only reaching A, whose parentId is empty, sets rootLoaded and counts the
         * whole chain as one answered request.
         */
        fun addAncestor(viewModel: PeopleDepartmentViewModel, bean: PeopleDepartmentBean) {
            // 将部门信息添加到祖先列表，并根据是否存在父部门ID来更新相关标志和通知数据加载完成
            viewModel.ancestors.add(0, bean)
            if (TextUtils.isEmpty(bean.parentId)) {
                viewModel.rootLoaded = true
                viewModel.pendingRequests++
                viewModel.notifyIfReady()  // 通知数据加载完成
            } else {
                // 如果存在父部门ID，继续获取上级部门信息并将其添加到祖先列表
                viewModel.addDisposable(
                    PeopleApi.getInstance().getDepartmentById(
                        bean.parentId!!,
                        DepartmentDetailCallback(viewModel)
                    )
                )
            }
        }
    }

    fun loadDepartment(departmentId: String?): ObservableValue<Boolean> {
        // An empty or null id posts false and returns before the reset, so a load already in
        // progress keeps running.
        if (TextUtils.isEmpty(departmentId)) {
            // 如果部门ID为空，直接通知观察者失败
            resultLiveData.postValue(false)
            return resultLiveData
        }

        // 重置请求数据和标志，以便重新加载部门信息
        // The previous load's requests are cancelled, so none of them counts towards this one.
        disposables?.clear()
        this.pendingRequests = 0
        this.pmcLoaded = false
        this.rootLoaded = false
        this.departmentsLoaded = false
        ancestors.clear()
        // New lists, as the adapter keeps the ones of the department shown until this one loads.
        departments = ArrayList()
        employees = ArrayList()

        // 发起部门信息的网络请求，并在回调中处理结果
        addDisposable(
            PeopleApi.getInstance().getDepartmentById(departmentId,
                object : Callback<Any?> {
                    // A failed first fetch posts false directly and starts none of the four
                    // counted requests.
                    override fun onError(errorCode: Int) {
                        // 处理网络请求错误，通知观察者部门信息加载失败
                        resultLiveData.postValue(false)
                    }

                    override fun onFinish(`object`: Any?) {
                        // 网络请求成功，处理返回的部门信息
                        val bean = `object` as PeopleDepartmentBean?
                        if (bean != null) {
                            // The counted requests start only once the department is known, since
                            // they need its PMC id, its id and its parentId.
                            LogUtil.v("PeopleDepartmentViewModel", bean.toString())

                            // 请求获取Pmc信息
                            addDisposable(
                                PeopleApi.getInstance().getPmcById(
                                    bean.pcmId!!,
                                    PmcCallback(this@PeopleDepartmentViewModel)
                                )
                            )

                            // 请求获取子部门列表
                            val departmentApi = PeopleApi.getInstance()
                            val currentId = bean.id!!
                            LogUtil.v("PeopleApi", "getDepartmentByDepartmentId:$currentId")
                            addDisposable(
                                departmentApi.subscribe(
                                    departmentApi.getService().listSubDepartments(currentId)!!,
                                    DepartmentListCallback(this@PeopleDepartmentViewModel)
                                )
                            )
                            // 请求获取子员工列表
                            val employeeApi = PeopleApi.getInstance()
                            val employeeDepartmentId = bean.id!!
                            LogUtil.v("PeopleApi", "getEmployeeByDepartmentId:$employeeDepartmentId")
                            // addAncestor runs after the other three requests have started; for a
                            // department with no parentId, it counts the root request at once.
                            addDisposable(
                                employeeApi.subscribe(
                                    employeeApi.getService().listEmployeesByDepartment(employeeDepartmentId)!!,
                                    ChildEmployeesCallback(this@PeopleDepartmentViewModel)
                                )
                            )
                            // 请求处理祖先部门信息
                            bean.let { addAncestor(this@PeopleDepartmentViewModel, it) }
                        } else {
                            // 部门信息为空，通知观察者部门信息加载失败
                            resultLiveData.postValue(false)
                        }
                    }
                }
            )
        )

        // 返回观察者，以便观察者可以订阅部门信息加载结果
        return resultLiveData
    }
}
