/*
 * Finishes the activity it was built with on any click, whatever view reports it.
 */
package app.modules.enterprise.ui.management

import android.view.View
import com.belsanix.ft_enterprise.ui.management.EnterpriseManagementActivity

/**
 * The toolbar's back button closes the management screen.
 */
class NavigationClickListener(private val activity: EnterpriseManagementActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
