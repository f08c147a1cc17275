/*
 * Shows a department's sub-departments and its employees as one RecyclerView list. rebuildItems
 * flattens both lists into items, where each entry holds a type tag and an index into departments
 * or employees. getItemCount, getItemViewType and onBindViewHolder all read that flat list.
 * onCreateViewHolder picks the layout by tag, and onBindViewHolder looks up the bean through the
 * stored index and wires up clicks: employee rows open the employee screen or the phone and SMS
 * actions, and department rows go to listener. When departments or employees change, rebuildItems
 * has to run before the view refreshes, or stored indices may point past the lists.
 */
package app.people.department.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.ft_people_management.R
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import com.belsanix.libcommon.ui.BaseActivity
import app.common.util.LogUtil

/**
 * directorId is compared with each employee's id to decide the tag. departments and employees are
 * only reached through indices in items, so replacing either list needs rebuildItems.
 */
class DepartmentAdapter(
        val activity: BaseActivity,
        var directorId: String,
        var departments: MutableList<PeopleDepartmentBean>,
        var employees: MutableList<PeopleEmployeeBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnDepartmentClickListener {
        fun onDepartmentClick(departmentBean: PeopleDepartmentBean)
    }

    /**
     * Optional; while it is null, tapping a department row does nothing.
     */
    var listener: OnDepartmentClickListener? = null

    /**
     * Flat row list with departments first, then employees. For example, 2 departments and 3
     * employees give [D0, D1, E0, E1, E2], and adapter row 3 maps to employees[1].
     */
    val items = ArrayList<AdapterItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the DEPARTMENT or EMPLOYEE tag itself, so onCreateViewHolder can switch on
     * it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any tag other than the two constants throws, so items must only hold these tags.
        when (viewType) {
            DEPARTMENT -> {
                val view = layoutInflater.inflate(R.layout.people_department_department, parent, false)
                viewHolder = DepartmentViewHolder(view)
            }
            EMPLOYEE -> {
                val view = layoutInflater.inflate(R.layout.people_department_employee, parent, false)
                viewHolder = EmployeeViewHolder(view)
            }
            else -> throw RuntimeException("未知类型")
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapterItem = items[position]
        when (adapterItem.type) {
            EMPLOYEE -> {
                // adapterItem.position is an index into employees, not the adapter position.
                val employeeBean = employees[adapterItem.position]
                if (holder !is EmployeeViewHolder || employeeBean == null) {
                    return
                }
                holder.nameView.text = employeeBean.realName
                // The job text is hidden on every employee row in this list.
                holder.jobView.visibility = View.GONE
                // only the department's director gets the tag
                holder.tagView.visibility = if (directorId != employeeBean.id) View.GONE else View.VISIBLE
                // Click handlers are bound again on each bind, so a recycled holder always acts on
                // the bean now shown at this position.
                activity.bindClick(holder.itemView) {
                    ARouter.getInstance()
                            .build("/people/employee_activity")
                            .withString("_id", employeeBean.id)
                            .navigation()
                }
                activity.bindClick(holder.phone) {
                    LogUtil.callPhone(activity, employeeBean.phone)
                }
                activity.bindClick(holder.message) {
                    LogUtil.sendSms(activity, employeeBean.phone)
                }
            }
            DEPARTMENT -> {
                // Index into departments; because department rows come first, it equals the
                // adapter position.
                val departmentBean = departments[adapterItem.position]
                if (holder !is DepartmentViewHolder || departmentBean == null) {
                    return
                }
                holder.nameView.text = departmentBean.name
                activity.bindClick(holder.itemView) {
                    // listener is read at click time, so a listener set after binding still
                    // receives clicks.
                    listener?.onDepartmentClick(departmentBean)
                }
            }
            else -> throw RuntimeException("未知类型")
        }
    }

    class EmployeeViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

        val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val jobView: TextView = itemView.findViewById(R.id.tv_job)
        val tagView: TextView = itemView.findViewById(R.id.tv_tag)
        var phone: View = itemView.findViewById(R.id.iv_phone)
        var message: View = itemView.findViewById(R.id.iv_message)
    }

    class DepartmentViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

        val nameView: TextView = itemView.findViewById(R.id.tv_name)
    }

    companion object {

        /**
         * DepartmentDividerDecoration compares row types against these same literal values, so
         * changing them here changes its dividers too.
         */
        private const val DEPARTMENT = -1001
        private const val EMPLOYEE = -1002
    }

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the items property it fills.
     */
    init {
        rebuildItems()
    }

    // departments first, then employees
    fun rebuildItems() {
        // The RecyclerView is not notified here; after changing the lists, callers must call this
        // and then notify the adapter.
        run {
            // Clearing first makes repeated calls replace the rows instead of appending
            // duplicates.
            items.clear()
            for (i in departments.indices) {
                items.add(AdapterItem(DEPARTMENT, i))
            }
        }
        // Employee entries are appended after every department entry.
        for (i in employees.indices) items.add(AdapterItem(EMPLOYEE, i))
    }
}
