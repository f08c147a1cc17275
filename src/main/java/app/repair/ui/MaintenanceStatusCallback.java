/*
 * Publishes a finished maintenance-status request into RepairViewModel.maintenanceStatus, or null
 * on error. That field is created along with the view model, so both paths can set it directly.
 */
package app.repair.ui;

import com.quavabex.bean.MaintenanceStatusVOBean;

import app.common.callback.Callback;

public class MaintenanceStatusCallback implements Callback {

    public final RepairViewModel viewModel;

    public MaintenanceStatusCallback(RepairViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int e) {
        viewModel.maintenanceStatus.setValue(null);
    }

    @Override
    public void onFinish(Object response) {
        MaintenanceStatusVOBean result = (MaintenanceStatusVOBean)response;
        viewModel.maintenanceStatus.setValue(result);
    }
}
