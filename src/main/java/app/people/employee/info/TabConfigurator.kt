/*
 * Gives each tab its title from the activity's tab list, so titles line up with the pages
 * EmployeePagerAdapter builds from the same list.
 */
package app.people.employee.info

import com.belsanix.ft_people_management.ui.employee.PeopleEmployeeActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(private val activity: PeopleEmployeeActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(activity.tabs[position].titleRes)
    }
}
