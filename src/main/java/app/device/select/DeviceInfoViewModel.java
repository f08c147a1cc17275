package app.device.select;

import com.quavabex.bean.DeviceInfoVOBean;

import j.p.p_2;
import j.p.w;

/**
 * 设备信息
 */
public class DeviceInfoViewModel extends w {

    /**
     * This is set by DeviceInfoCallback. Null means the request failed or returned nothing.
     */
    public p_2<DeviceInfoVOBean> deviceInfoLive;
}
