package app.device.select;

import com.quavabex.bean.DeviceTypeDO;

import j.p.p_2;
import j.p.w;

/**
 * 设备类型
 */
public class DeviceTypeViewModel extends w {

    /**
     * This is set by DeviceTypeCallback. Null means the request failed or returned nothing.
     */
    public p_2<DeviceTypeDO> typeLive;
}
