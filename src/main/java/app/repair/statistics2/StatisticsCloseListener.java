package app.repair.statistics2;

import android.view.View;

import com.quavabex.ui.repair.statistics.RepairStatisticsActivity;

public class StatisticsCloseListener implements View.OnClickListener {

    public final RepairStatisticsActivity activity;

    public StatisticsCloseListener(RepairStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the statistics screen without setting a result for the caller.
        activity.finish();
    }
}
