/*
 * Passes the result of a device type request to the view model's LiveData: the result on success,
 * null on error.
 */
package app.device.select;

import com.quavabex.bean.DeviceTypeDO;

import app.common.callback.Callback;

/**
 * 设备类型回调
 */
public class DeviceTypeCallback implements Callback {

    public final DeviceTypeViewModel viewModel;

    public DeviceTypeCallback(DeviceTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.deviceTypes.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        // Throws ClassCastException if the result is not a DeviceTypeDO.
        DeviceTypeDO type = (DeviceTypeDO) o;
        viewModel.deviceTypes.setValue(type);
    }

}
