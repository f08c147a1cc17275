/*
 * Passes the result of a maintenance status request to statusLive: the bean on success, null on
 * error.
 */
package app.maintenance;

import com.quavabex.bean.MaintenanceStatusVOBean;

import app.common.callback.Callback;

/**
 * 状态回调
 */
public class MaintenanceStatusCallback implements Callback {

    public final MaintenanceStatusViewModel viewModel;

    public MaintenanceStatusCallback(MaintenanceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.statusLive.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        // Throws ClassCastException if the result is not a MaintenanceStatusVOBean.
        MaintenanceStatusVOBean bean = (MaintenanceStatusVOBean) o;
        viewModel.statusLive.setValue(bean);
    }

}
