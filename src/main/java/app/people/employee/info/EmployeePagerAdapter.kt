/*
 * Feeds the activity's tab list to a ViewPager2. The page count equals the number of tabs, and
 * each position is mapped by its tab type to a fragment.
 */
package app.people.employee.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belsanix.ft_people_management.ui.employee.PeopleEmployeeActivity
import androidx.fragment.app.FragmentManager
import com.belsanix.ft_people_management.ui.tab.TabType

class EmployeePagerAdapter(private val activity: PeopleEmployeeActivity, fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return activity.tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so it must cover every TabType value.
        return when (activity.tabs[position].type) {
            TabType.BASIC -> {
                // Returns the activity's existing instance rather than a new one, so the activity
                // and the pager share the same fragment object.
                activity.mainInfoFragment
            }
            TabType.WORK_INFO -> {
                // A new fragment is created each time the adapter asks for this page.
                EmployeeWorkInfoFragment()
            }
        }
    }
}
