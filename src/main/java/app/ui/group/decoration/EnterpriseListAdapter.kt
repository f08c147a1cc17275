/*
 * Binds enterprise list items through data binding. It also works out, for each row, whether a
 * group header is shown, and routes row clicks to an optional listener through ItemClickCallback.
 */
package app.ui.group.decoration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.filter.BooleanPair
import app.enterprise.binding.layouts.EnterprisesListItemBinding
import com.belsanix.ft_enterprise.R
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean
import com.belsanix.libcommon.ui.BaseActivity

class EnterpriseListAdapter(val activity: BaseActivity) : RecyclerView.Adapter<EnterpriseListAdapter.EnterpriseListViewHolder>() {

    /**
     * Filled by callers. The adapter must be notified after any change, because clicks read this
     * list by position.
     */
    val items = mutableListOf<EnterpriseListItemBean>()

    /**
     * While this is null, row clicks do nothing.
     */
    var listener: OnItemClickListener? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: EnterpriseListViewHolder, position: Int) {
        //是否显示：A、B这样的分割区域
        val showHeader = if (position == 0) true else items[position -1]?.groupTag != items[position]?.groupTag
        // The header flag is kept on the view's tag, paired with false.
        holder.itemView.tag = BooleanPair(showHeader,  false)

        holder.binding.setItem(items[position])
        // The callback captures the position at bind time and looks up the item only when the
        // click happens.
        activity.bindClick(holder.itemView, ItemClickCallback<Any>(this, position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnterpriseListViewHolder {
        val binding: EnterprisesListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.enterprises_list_item, parent, false)
        return EnterpriseListViewHolder(binding)
    }

    class EnterpriseListViewHolder(val binding: EnterprisesListItemBinding): RecyclerView.ViewHolder(binding.root)


    /**
     * 点击事件回调
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: EnterpriseListItemBean?)
    }
}
