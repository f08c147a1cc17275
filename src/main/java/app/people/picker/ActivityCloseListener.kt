/*
 * A click listener that finishes the given picker activity whenever a view it is attached to is
 * clicked.
 */
package app.people.picker

import android.view.View
import com.belsanix.ft_people_management.ui.picker.PeopleEmployeePickerActivity

class ActivityCloseListener(
        val activity: PeopleEmployeePickerActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
