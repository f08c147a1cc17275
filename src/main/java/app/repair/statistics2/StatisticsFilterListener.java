/*
 * Applies the employee picked in a popup filter to the statistics screen by storing the selected
 * key as the activity's employeeId and asking it to load statistics again.
 */
package app.repair.statistics2;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import app.filter.popup.SelectResult;
import com.quavabex.ui.repair.statistics.RepairStatisticsActivity;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFilterListener implements PopupFilterView.OnSubmitListener {
    public final RepairStatisticsActivity activity;

    public StatisticsFilterListener(RepairStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(List<ArrayList<ArrayList<SelectResult>>> result) {
        // Only the first group's first column is read, so the result must hold at least one of
        // each.
        ArrayList<SelectResult> results = result.get(0).get(0);

        // An empty selection keeps the current employeeId and does not reload.
        if (results.size() > 0) {
            activity.employeeId = results.get(0).key;
            activity.loadStatistics();
        }
    }
}
