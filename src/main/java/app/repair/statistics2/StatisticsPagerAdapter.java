/*
 * Supplies the ViewPager2 pages for the statistics tabs. The page count and each page's chart
 * fragment both come from the host's tab list, so the pages follow whatever that list holds.
 * StatisticsTabConfigurator reads the same list, which keeps tab titles and pages at matching
 * positions.
 */
package app.repair.statistics2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.chart.ui.LineChartFragment;
import app.chart.ui.PieChartFragment;

public class StatisticsPagerAdapter extends FragmentStateAdapter {

    public final StatisticsTabsHost activity;

    public StatisticsPagerAdapter(StatisticsTabsHost activity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.getTabs().size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // the fragment is chosen by the ordinal of the tab's type
        switch (activity.getTabs().get(position).type.ordinal()) {
            // Ordinal 8 gives a line chart page and ordinal 9 a pie chart page.
            case 8:
                return new LineChartFragment();
            case 9:
                return new PieChartFragment();
        }
        return null;
    }
}
