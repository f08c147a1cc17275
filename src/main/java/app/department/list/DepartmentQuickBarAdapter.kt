/*
 * Shows a breadcrumb bar: the PMC name first, then one entry per department in departmentList,
 * with the last entry marking the department on show. Tapping the PMC entry closes the activity,
 * and tapping an earlier department passes that department to listener. Example: with three
 * departments there are four items; positions 1 and 2 are blue, show an arrow and are clickable,
 * while position 3 is black and has no arrow.
 */
package app.department.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.belsanix.ft_people_management.R
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.ft_people_management.ui.department.PeopleDepartmentActivity
import io.reactivex.functions.Consumer as ValueConsumer

class DepartmentQuickBarAdapter(
    var activity: PeopleDepartmentActivity, // Activity对象，用于操作UI和resources
    var pmc: PeoplePmc, // PMC信息
    var departmentList: List<PeopleDepartmentBean> // 部门数据列表
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until set; taps on department entries do nothing while it is null.
     */
    var listener: DepartmentSelectListener? = null

    interface DepartmentSelectListener {
        fun onDepartmentSelected(departmentBean: PeopleDepartmentBean)
    }

    class QuickBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView // 部门名称的TextView
        val arrowView: AppCompatImageView // 指示部门是否可点击的箭头图标

        init {
            // 初始化部门名称和箭头图标
            nameText = itemView.findViewById(R.id.tv_name)
            arrowView = itemView.findViewById(R.id.arrow_right)
        }
    }

    // 返回数据列表的大小，比部门数据大1是因为第一项显示PMC
    override fun getItemCount(): Int {
        return departmentList.size + 1
    }

    // 绑定ViewHolder和数据
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuickBarViewHolder) {
            if (position == 0) {
                // 第一个位置显示PMC的名称
                holder.nameText.text = pmc.name
                // 给名称加上点击事件，点击后finish当前Activity
                activity.bindClick(holder.itemView, ValueConsumer<Any> { activity.finish() })
            } else {
                // 其他位置显示部门名称
                val bean = departmentList[position - 1]
                holder.nameText.text = bean.name
                // Item positions run one ahead of list indices, so position equals
                // departmentList.size only for the last item; no click handler is bound for that
                // entry here.
                if (position == departmentList.size) {
                    holder.nameText.setTextColor(activity.resources.getColor(R.color.black))
                    holder.arrowView.visibility = View.GONE
                } else {
                    holder.nameText.setTextColor(activity.resources.getColor(R.color.blue))
                    holder.arrowView.visibility = View.VISIBLE
                    // 给名称加上点击事件，点击后触发部门选择回调
                    activity.bindClick(holder.itemView, ValueConsumer<Any> { listener?.onDepartmentSelected(bean) })
                }
            }
        }
    }

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every position uses the same layout, so viewType is not read.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.people_department_quick_bar_item, parent, false)
        return QuickBarViewHolder(itemView)
    }
}
