/*
 * Holds enterprise state: a device info object, three LiveData fields that the data, event and map
 * callbacks fill, and an EnterpriseService looked up through ARouter when the model is created.
 */
package app.enterprise.viewmodel;

import com.belsanix.libcommon.service.enterprise.EnterpriseService;
import com.quavabex.bean.DeviceInfoVOBean;

import app.common.base.BaseViewModel;
import com.alibaba.android.arouter.launcher.ARouter;



import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * 企业模块
 */
public class EnterpriseViewModel extends BaseViewModel {

    /** 设备信息 */
    public DeviceInfoVOBean.DataBean deviceInfo = new DeviceInfoVOBean.DataBean();

    public MutableLiveData<Object> dataLive;
    public MutableLiveData<Object> eventLive;
    public MutableLiveData<Map<String, String>> mapLive;

    public EnterpriseService enterpriseService;

    /**
     * ARouter must be initialised before this runs. inject fills any annotated fields, and
     * navigation() returns the provider registered at "/enterprise/service".
     */
    public EnterpriseViewModel() {
        // 路由注入
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        enterpriseService =
                (EnterpriseService) ARouter.getInstance()
                        .build("/enterprise/service")
                        .navigation();
    }

}
