/*
 * Closes the enterprise detail activity when the view it is attached to is clicked.
 */
package enterprise.detail

import android.view.View
import com.belsanix.ft_enterprise.ui.detail.EnterpriseDetailActivity

class DetailBackClickListener(private val activity: EnterpriseDetailActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
