/*
 * Runs on each submit of the filter popup and starts all four loads of the activity's view model.
 * Each load writes only its own counters and keeps its own disposable, so the order of the calls
 * does not matter and the page updates as each response arrives.
 */
package app.main.ui.workorder.statistics;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.ui.workorder.statistics.WorkOrderStatisticsActivity;

import app.filter.popup.SelectResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Submit of the type, employee and time filters: reloads the four statistics requests. The
 * statistics endpoints take no filter parameters, so the selection itself is not sent.
 */
public class StatisticsFilterCallback implements PopupFilterView.OnSubmitListener {
    public final WorkOrderStatisticsActivity activity;

    public StatisticsFilterCallback(WorkOrderStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(List<ArrayList<ArrayList<SelectResult>>> result) {
        activity.viewModel.loadProgressData();
        activity.viewModel.loadCountData();
        activity.viewModel.loadRateData();
        activity.viewModel.loadTrendData();
    }
}
