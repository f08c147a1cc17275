/*
 * Builds a flat, collapsible RecyclerView list in which each PMC row can be followed by its
 * department rows and then its employee rows. The constructor keeps the PMC list and the two maps
 * keyed by PMC id, then fills items with one PMC row per PMC and expands the first one. Each
 * DepartmentItem holds only a type, a PMC id and an index, so every bind looks the bean up again
 * in pmcs or in a map. Tapping a PMC row inserts or removes its child rows through toggleItem and
 * then redraws the whole list, while department and employee rows open other screens.
 */
package app.department.divider

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.ft_people_management.R
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.ft_people_management.ui.department.PeopleDepartmentActivity
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import com.belsanix.libcommon.ui.BaseActivity
import app.common.util.LogUtil

class PeopleListAdapter(
    activity: BaseActivity,
    pmcs: List<PeoplePmc>?,
    mPmcDepartments: HashMap<String?, List<PeopleDepartmentBean>?>,
    mPmcEmployees: HashMap<String?, List<PeopleEmployeeBean>?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These are negative view-type ids that tell the three row kinds apart: getItemViewType
         * returns them straight from each row, and onCreateViewHolder switches on them.
         */
        private const val TYPE_PMC = -100000
        private const val TYPE_DEPARTMENT = -100001
        private const val TYPE_EMPLOYEE = -100002
    }

    private val activity: BaseActivity
    private val pmcs: List<PeoplePmc>?
    private val departmentByPmcId: HashMap<String?, List<PeopleDepartmentBean>?>
    private val employeesByPmcId: HashMap<String?, List<PeopleEmployeeBean>?>
    /**
     * These are the rows shown, in order. For a PMC row, order is its index in pmcs; for
     * department and employee rows, it is the index into that PMC's list in departmentByPmcId or
     * employeesByPmcId. Expanding or collapsing a PMC edits this list in place.
     */
    val items = ArrayList<DepartmentItem>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DEPARTMENT -> DepartmentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.people_management_department_item,
                    parent, false
                )
            )
            TYPE_PMC -> PmcViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.people_management_company_item,
                    parent, false
                )
            )
            // Employee rows use the people item layout, and so does any unknown view type in the
            // else branch.
            TYPE_EMPLOYEE -> EmployeeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.people_management_people_item,
                    parent, false
                )
            )
            else -> EmployeeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.people_management_people_item,
                    parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.type) {
            TYPE_PMC -> {
                // pmcs cannot be null here, because PMC rows are created only in init and only
                // when pmcs is not null.
                val pmc = pmcs!![item.order]
                if (holder is PmcViewHolder) {
                    holder.nameText.text = buildCountText(pmc.name!!, "（" + pmc.empCount + "人）")
                    holder.angleIcon.setImageResource(
                        if (pmc.isOpen) R.drawable.ic_arrow_up_round else R.drawable.ic_arrow_down_round
                    )
                    activity.bindClick(holder.itemView) {
                        // 在itemView上设置点击监听器
                        var pmcIndex = 0
                        // The bound position can be stale once other PMCs have expanded or
                        // collapsed, so this PMC row's current index is found by matching its id.
                        // The index stays 0 if nothing matches.
                        for (i in 0 until items.size) {
                            if (TYPE_PMC == items[i].type) {
                                if (pmc.id == items[i].pmcId) {
                                    pmcIndex = i
                                    break
                                }
                            }
                        }
                        toggleItem(pmcIndex)
                        // toggleItem inserted or removed a varying number of rows, so every row is
                        // rebound, which also redraws the arrow from the flipped isOpen.
                        notifyDataSetChanged()
                    }
                }
            }
            TYPE_DEPARTMENT -> {
                // This PMC's department list must exist, because department rows are created only
                // while toggleItem iterates it.
                val department = departmentByPmcId[item.pmcId]
                val departmentBean = department!![item.order]
                if (holder is DepartmentViewHolder) {
                    holder.nameText.text =
                        buildCountText(departmentBean.name!!, "（" + departmentBean.empCount + "人）")
                    // A single row gets both rounded ends, the first row gets the top and the last
                    // row gets the bottom. Middle rows get back the layout's own background.
                    if (department.size == 1) {
                        holder.itemView.background =
                            activity.getResources().getDrawable(R.drawable.people_management_bg_top_bottom)
                    } else if (item.order == 0) {
                        holder.itemView.background =
                            activity.getResources().getDrawable(R.drawable.people_management_bg_top)
                    } else if (item.order == department.size - 1) {
                        holder.itemView.background =
                            activity.getResources().getDrawable(R.drawable.people_management_bg_bottom)
                    } else {
                        holder.itemView.background = holder.defaultBackground
                    }
                    activity.bindClick(holder.itemView) {
                        val intent =
                            Intent(activity, PeopleDepartmentActivity::class.java)
                        intent.putExtra("_id", departmentBean.id)
                        activity.startActivity(intent)
                    }
                }
            }
            TYPE_EMPLOYEE -> {
                val employee = employeesByPmcId[item.pmcId]
                val employeeBean = employee!![item.order]
                // The owning PMC is found by id to read its directorId. When none matches, findAny
                // is empty and isDirector stays false.
                val pmc =
                    pmcs!!.stream().filter { p: PeoplePmc -> p.id == item.pmcId }.findAny()
                var isDirector = false
                if (pmc.isPresent) {
                    isDirector = employeeBean?.id.equals(pmc.get().directorId)
                }
                if (holder is EmployeeViewHolder) {
                    holder.nameText.text = employeeBean?.realName
                    holder.jobText.visibility = View.GONE
                    holder.tagText.visibility = if (isDirector) View.VISIBLE else View.GONE
                    // This uses the same rounding rule as department rows, counted within this
                    // PMC's employees. With three employees, order 0 gets the top shape, order 1
                    // the stored default and order 2 the bottom shape.
                    if (employee.size == 1) {
                        holder.itemView.background =
                            activity.getResources().getDrawable(R.drawable.people_management_bg_top_bottom)
                    } else if (item.order == 0) {
                        holder.itemView.background =
                            activity.getResources().getDrawable(R.drawable.people_management_bg_top)
                    } else if (item.order == employee.size - 1) {
                        holder.itemView.background =
                            activity.getResources().getDrawable(R.drawable.people_management_bg_bottom)
                    } else {
                        holder.itemView.background = holder.defaultBackground
                    }
                    activity.bindClick(holder.itemView) {
                        // 在itemView上设置点击监听器
                        val employeeActivityPage =
                            ARouter.getInstance().build("/people/employee_activity")
                        employeeActivityPage.withString("_id", employeeBean?.id).navigation()
                    }
                    // The phone and message taps both pass the employee's phone value to LogUtil,
                    // one to place a call and one to send an SMS.
                    activity.bindClick(holder.phone) {
                        // 在iv_phone上设置点击监听器
                        LogUtil.callPhone(activity, employeeBean?.phone)
                    }
                    activity.bindClick(holder.message) {
                        // 在iv_message上设置点击监听器
                        LogUtil.sendSms(activity, employeeBean?.phone)
                    }
                }
            }
        }
    }

    internal class DepartmentViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.tv_name)
        /**
         * The layout's background is captured once, when the holder is created, so a recycled
         * middle row can get it back after an earlier bind gave it a rounded drawable.
         */
        val defaultBackground: Drawable? = view.background
    }

    internal class PmcViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.iv_icon)
        val nameText: TextView = view.findViewById(R.id.tv_name)
        val angleIcon: ImageView =view.findViewById(R.id.angle)
    }

    internal class EmployeeViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.iv_icon)
        val nameText: TextView = view.findViewById(R.id.tv_name)
        val jobText: TextView = view.findViewById(R.id.tv_job)
        val tagText:TextView = view.findViewById(R.id.tv_tag)
        val defaultBackground: Drawable? = view.background
        var phone: View= view.findViewById(R.id.iv_phone)
        var message:View = view.findViewById(R.id.iv_message)
    }

    /**
     * The fields are assigned before toggleItem(0) runs, because toggleItem reads pmcs and both
     * maps, and every PMC id must be non-null. With two PMCs, items starts as [PMC 0, PMC 1], and
     * then PMC 0's departments and employees are inserted after index 0.
     */
    init {
        this.activity = activity
        this.pmcs = pmcs
        departmentByPmcId = mPmcDepartments
        employeesByPmcId = mPmcEmployees
        if (pmcs != null) {
            for (pmcOrder in pmcs.indices) {
                val p = pmcs[pmcOrder]
                items.add(DepartmentItem(TYPE_PMC, p.id!!, pmcOrder))
            }
            // 默认展开第一个公司
            if (pmcs.isNotEmpty()) {
                toggleItem(0)
            }
        }
    }

    /**
     * Flips the isOpen flag of the PMC whose row is at pmcIndex. Opening inserts the departments
     * and then the employees right after that row, so both map entries must be non-null. Closing
     * removes getChildCount() rows starting at pmcIndex + 1, and that count must equal the number
     * inserted. For example, 2 departments and 3 employees fill pmcIndex+1 through pmcIndex+5.
     */
    private fun toggleItem(pmcIndex: Int) {
        val p = pmcs!![items[pmcIndex].order]
        val isOpen = p.isOpen
        if (isOpen) {
            val removeIndex = pmcIndex + 1
            val count = p.getChildCount()
            for (i in 0 until count) {
                // Each removal shifts the following rows up, so the same index is removed again
                // and again.
                items.removeAt(removeIndex)
            }
        } else {
            var insertIndex = pmcIndex + 1
            val departments = departmentByPmcId[p.id]
            for (departmentOrder in departments!!.indices) {
                items.add(insertIndex, DepartmentItem(TYPE_DEPARTMENT, p.id!!, departmentOrder))
                insertIndex++
            }
            val employees = employeesByPmcId[p.id]
            for (employeeOrder in employees!!.indices) {
                items.add(insertIndex, DepartmentItem(TYPE_EMPLOYEE, p.id!!, employeeOrder))
                insertIndex++
            }
        }
        p.isOpen = !isOpen
    }

    /**
     * Joins name and count with a space and colors only the count part. For name "Ops" and count
     * "(12)", the text is "Ops (12)" and the span covers indices 4 to 8. SPAN_EXCLUSIVE_INCLUSIVE
     * gives text appended at the end the same color.
     */
    private fun buildCountText(name: String, count: String): SpannableString {
        val text: String = "$name $count"
        val spannableString = SpannableString(text)
        // 设置数字的字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(activity.getResources().getColor(R.color.grayLevel88)),
            name.length + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }
}
