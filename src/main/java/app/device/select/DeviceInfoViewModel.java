/*
 * Holds the latest device info; DeviceInfoCallback sets it, with null meaning the request failed.
 */
package app.device.select;

import com.quavabex.bean.DeviceInfoVOBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 设备信息
 */
public class DeviceInfoViewModel extends ViewModel {

    public MutableLiveData<DeviceInfoVOBean> deviceInfo;
}
