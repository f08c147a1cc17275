/*
 * Delivers a repair statistics response into the history slot of RepairViewModel: a failure
 * publishes null to historyData, and a success caches the entity in historyEntity.
 */
package app.repair.statistics;

import app.common.callback.Callback;
import com.quavabex.bean.RepairStatisticsBean;

public class RepairHistoryCallback implements Callback {
    public final RepairViewModel viewModel;

    public RepairHistoryCallback(RepairViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.historyData.setValue(null);
    }


    @Override
    public void onFinish(Object object) {
        RepairStatisticsBean model = (RepairStatisticsBean) object;
        viewModel.historyEntity = model.getData();
        // Published after the cache update so observers read a matching historyEntity.
        viewModel.historyData.setValue(model);
    }
}
