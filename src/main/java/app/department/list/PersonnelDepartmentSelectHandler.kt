/*
 * Forwards a tap on a department in the department list to the activity's ViewModel, which cancels
 * the current load and loads that department. The department's id must be non-null, or the !!
 * throws.
 */
package app.department.list

import app.people.department.adapter.DepartmentAdapter
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.ui.department.PeopleDepartmentActivity

class PersonnelDepartmentSelectHandler(private val activity: PeopleDepartmentActivity) : DepartmentAdapter.OnDepartmentClickListener {

    // 当在部门适配器中点击部门项时触发的回调函数
    override fun onDepartmentClick(personnelDepartmentBean: PeopleDepartmentBean) {
        activity.viewModel.loadDepartment(personnelDepartmentBean.id!!) // 加载选择的部门信息到ViewModel
    }
}
