package app.people.employee.info

import com.belsanix.ft_people_management.ui.employee.PeopleEmployeeActivity
import com.google.android.material.tabs.TabLayout

class TabConfigurator(private val activity: PeopleEmployeeActivity) : f.g.a.a.w.a.b {
    /**
     * Titles come from activity.tabs by position, the same order the pager uses.
     */
    override fun a(tab: TabLayout.g, position: Int) {
        tab.b(activity.tabs[position].title)
    }
}
