/*
 * Routes the outcome of a device-info request into the shared DeviceViewModel. A successful
 * response is cast to DeviceInfoVOBean and published, and any error publishes null.
 */
package app.device.ui;

import com.quavabex.bean.DeviceInfoVOBean;

import app.common.callback.Callback;

public class DeviceInfoCallback implements Callback {

    public final DeviceViewModel viewModel;

    public DeviceInfoCallback(DeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int e) {
        viewModel.deviceInfo.setValue(null);
    }

    @Override
    public void onFinish(Object response) {
        DeviceInfoVOBean result = (DeviceInfoVOBean)response;
        viewModel.deviceInfo.setValue(result);
    }
}
