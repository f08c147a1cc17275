/*
 * Delivers a repair statistics response to RepairViewModel: a failure publishes null to statsData,
 * and a success stores the data entity in statsEntity, then publishes the bean.
 */
package app.repair.statistics;

import app.common.callback.Callback;
import com.quavabex.bean.RepairStatisticsBean;

public class RepairDataCallback implements Callback {
    public final RepairViewModel viewModel;

    public RepairDataCallback(RepairViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        // The error code is dropped, so null is the only failure signal observers get.
        viewModel.statsData.setValue(null);
    }


    @Override
    public void onFinish(Object object) {
        RepairStatisticsBean model = (RepairStatisticsBean) object;
        viewModel.statsEntity = model.getData();
        viewModel.statsData.setValue(model);
    }
}
