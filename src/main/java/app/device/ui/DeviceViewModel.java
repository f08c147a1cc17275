package app.device.ui;

import com.quavabex.bean.DeviceInfoVOBean;

import j.p.p_2;
import j.p.w;

/**
 * 设备信息、监测记录
 */
public class DeviceViewModel extends w {

    /**
     * Not assigned here. It must be set before DeviceInfoCallback posts to it.
     */
    public p_2<DeviceInfoVOBean> deviceInfo;
}
