/*
 * Connects adapter item clicks to the list activity, passing the position and the item unchanged
 * to openDetail.
 */
package app.ui.group.decoration

import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean
import com.belsanix.ft_enterprise.ui.list.EnterpriseListActivity

class ListItemClickListener(private val activity: EnterpriseListActivity) : EnterpriseListAdapter.OnItemClickListener {

    override fun onItemClick(position: Int, data: EnterpriseListItemBean?) {
        activity.openDetail(position, data)
    }
}
