/*
 * Copies the device total and scrapped count from a maintenance status response into the shared
 * view model. Both the main and the summary observable pairs get the same values, and an error
 * leaves the earlier values in place.
 */
package app.maintenance.ui;

import app.common.callback.Callback;

import com.quavabex.bean.MaintenanceStatusVOBean;

public class MaintenanceCallback implements Callback {
    public final MaintenanceViewModel viewModel;

    public MaintenanceCallback(MaintenanceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish(Object body) {
        MaintenanceStatusVOBean.DataBean status = ((MaintenanceStatusVOBean) body).getData();
        viewModel.totalDevices.set(status.getDeviceTotal());
        viewModel.scrapped.set(status.getScrap());
        viewModel.totalDevicesSummary.set(status.getDeviceTotal());
        viewModel.scrappedSummary.set(status.getScrap());
    }

    @Override
    public void onError(int code) {
    }
}
