/*
 * Switches the fragment's panels when its tab layout changes. A deselected tab gets style 0 and a
 * selected tab style 1, and the selected position decides which view-model data the binding shows.
 * The statistics callbacks check the same position 1, so both places must agree on which index is
 * the repair tab.
 */
package app.me.ui;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.ui.main.me.MeFragment;

public class MeTabSelectedListener implements TabLayout.OnTabSelectedListener {

            public final MeFragment fragment;

            public MeTabSelectedListener(MeFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                fragment.applyTabTextStyle(fragment, tab, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fragment.applyTabTextStyle(fragment, tab, 1);// 设置选中和字体
                // Position 0 shows the plan panel with the history entity and department order
                // data. Any other position hides the panel and shows the stats entity and repair
                // statistics.
                if (fragment.binding.tabLayout.getSelectedTabPosition() == 0) {//工单
                    fragment.binding.setShowPlanPanel(true);
                    fragment.binding.setOverview(fragment.viewModel.historyEntity);
                    fragment.binding.setStatistics(fragment.viewModel.dptOrderData);
                } else { // 维修
                    fragment.binding.setShowPlanPanel(false);
                    fragment.binding.setOverview(fragment.viewModel.statsEntity);
                    fragment.binding.setStatistics(fragment.viewModel.repairStatistics);
                }
            }
}
