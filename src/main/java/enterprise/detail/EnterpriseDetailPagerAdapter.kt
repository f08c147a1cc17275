/*
 * Supplies ViewPager2 pages for the detail screen, one for each entry in the activity's tabs. The
 * second value of each entry picks which fragment instance held by the activity is shown.
 */
package enterprise.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belsanix.ft_enterprise.ui.detail.EnterpriseDetailActivity
import com.belsanix.ft_enterprise.ui.tab.TabType

/**
 * 企业详情页各标签的 ViewPager2 适配器
 */
class EnterpriseDetailPagerAdapter(val activity: EnterpriseDetailActivity,
                                   fragmentManager: FragmentManager,
                                   lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return activity.tabs.size
    }

    /**
     * With no else branch, this when must cover every TabType, so a new type needs a branch here.
     * The same activity-held instances are returned instead of new fragments.
     */
    override fun createFragment(position: Int): Fragment {
        return when(activity.tabs[position].second) {
            TabType.VILLAGE -> activity.villageFragment
            TabType.DETAILS -> activity.enterpriseDetailDetailFragment
        }
    }
}
