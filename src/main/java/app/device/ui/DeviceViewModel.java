/*
 * Holds the device-info LiveData that DeviceInfoCallback writes to on success or error.
 */
package app.device.ui;

import com.quavabex.bean.DeviceInfoVOBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 设备信息、监测记录
 */
public class DeviceViewModel extends ViewModel {

    public MutableLiveData<DeviceInfoVOBean> deviceInfo;
}
