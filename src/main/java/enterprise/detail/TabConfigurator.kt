/*
 * Labels each tab with the first value of the activity's tab entry at that position. The second
 * value of that entry picks the page in EnterpriseDetailPagerAdapter.
 */
package enterprise.detail

import com.belsanix.ft_enterprise.ui.detail.EnterpriseDetailActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(private val activity: EnterpriseDetailActivity) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(activity.tabs[position].first)
    }
}
