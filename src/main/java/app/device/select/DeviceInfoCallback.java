/*
 * Passes the result of a device info request to the view model's LiveData: the bean on success,
 * null on error.
 */
package app.device.select;

import com.quavabex.bean.DeviceInfoVOBean;

import app.common.callback.Callback;

/**
 * 设备信息回调
 */
public class DeviceInfoCallback implements Callback {

    public final DeviceInfoViewModel viewModel;

    public DeviceInfoCallback(DeviceInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.deviceInfo.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        // Throws ClassCastException if the result is not a DeviceInfoVOBean.
        DeviceInfoVOBean bean = (DeviceInfoVOBean) o;
        viewModel.deviceInfo.setValue(bean);
    }

}
