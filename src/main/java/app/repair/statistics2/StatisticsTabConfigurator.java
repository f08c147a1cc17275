package app.repair.statistics2;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.ui.repair.statistics.RepairStatisticsActivity;

public class StatisticsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final RepairStatisticsActivity activity;

    public StatisticsTabConfigurator(RepairStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The title comes from the same tabs entry that the pager uses for this position.
        tab.setText(activity.tabs.get(position).titleRes);
    }
}
