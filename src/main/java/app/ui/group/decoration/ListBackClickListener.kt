/*
 * Closes the enterprise list activity when the view it is attached to is clicked.
 */
package app.ui.group.decoration

import android.view.View
import com.belsanix.ft_enterprise.ui.list.EnterpriseListActivity

class ListBackClickListener(private val activity: EnterpriseListActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
