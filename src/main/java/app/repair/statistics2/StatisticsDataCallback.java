/*
 * Passes the result of a statistics request into the view model's LiveData, so observers get
 * either the received bean or null after an error.
 */
package app.repair.statistics2;

import app.common.callback.Callback;
import com.quavabex.bean.RepairStatisticsBean;

public class StatisticsDataCallback implements Callback {

    public final StatisticsViewModel viewModel;

    public StatisticsDataCallback(StatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.statistics.setValue(null);
    }

    @Override
    public void onFinish(Object data) {
        // The data must be a RepairStatisticsBean, or the cast throws ClassCastException.
        RepairStatisticsBean bean = (RepairStatisticsBean) data;

        viewModel.statistics.setValue(bean);
    }
}
