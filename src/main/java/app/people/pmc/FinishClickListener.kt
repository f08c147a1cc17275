/*
 * Closes the given PeopleManagementActivity when the view it is set on is clicked.
 */
package app.people.pmc

import android.view.View
import com.belsanix.ft_people_management.ui.management.PeopleManagementActivity

class FinishClickListener(val activity: PeopleManagementActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
