/*
 * Click listener that closes the given employee activity, whichever view was clicked.
 */
package app.people.employee.info

import android.view.View
import com.belsanix.ft_people_management.ui.employee.PeopleEmployeeActivity

class FinishClickListener(private val activity: PeopleEmployeeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
