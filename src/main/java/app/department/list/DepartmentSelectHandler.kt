/*
 * Forwards a tap on a breadcrumb department to the activity's ViewModel, which cancels the current
 * load and loads that department. The department id must be non-null, or the !! throws.
 */
package app.department.list

import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.ui.department.PeopleDepartmentActivity

class DepartmentSelectHandler(private val activity: PeopleDepartmentActivity) : DepartmentQuickBarAdapter.DepartmentSelectListener {

    // 当选择部门时触发的回调函数
    override fun onDepartmentSelected(departmentBean: PeopleDepartmentBean) {
        activity.viewModel.loadDepartment(departmentBean.id!!) // 加载选择的部门信息到ViewModel
    }
}
