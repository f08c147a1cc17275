/*
 * Holds the latest device types; DeviceTypeCallback sets it, with null meaning failure.
 */
package app.device.select;

import com.quavabex.bean.DeviceTypeDO;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 设备类型
 */
public class DeviceTypeViewModel extends ViewModel {

    public MutableLiveData<DeviceTypeDO> deviceTypes;
}
