/*
 * Labels each tab for a TabLayoutMediator with the title resource of the host's tab at the same
 * position. StatisticsPagerAdapter reads the same list for its pages, so titles and pages line up.
 */
package app.repair.statistics2;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class StatisticsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final StatisticsTabsHost activity;

    public StatisticsTabConfigurator(StatisticsTabsHost activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.getTabs().get(position).titleRes);
    }
}
