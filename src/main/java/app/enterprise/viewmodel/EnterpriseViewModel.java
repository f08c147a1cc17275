package app.enterprise.viewmodel;

import com.belsanix.libcommon.service.enterprise.EnterpriseService;
import com.quavabex.bean.DeviceInfoVOBean;

import app.common.base.BaseViewModel;
import f.b.a.a.b.a;

import f.b.a.a.b.d;

import j.p.p_2;

import java.util.Map;

/**
 * 企业模块
 */
public class EnterpriseViewModel extends BaseViewModel {

    /** 设备信息 */
    public DeviceInfoVOBean.DataBean deviceInfo = new DeviceInfoVOBean.DataBean();

    /**
     * These are written by the Enterprise callback classes, and each receives null when its
     * request fails.
     */
    public p_2<Object> dataLive;
    public p_2<Object> eventLive;
    public p_2<Map<String, String>> mapLive;

    public EnterpriseService enterpriseService;

    public EnterpriseViewModel() {
        // 路由注入
        a.b();
        d.c(this);
        // The service is looked up by the path "/enterprise/service". The cast throws if the
        // object found there is not an EnterpriseService.
        enterpriseService =
                (EnterpriseService) a.b()
                        .a("/enterprise/service")
                        .navigation();
    }

}
