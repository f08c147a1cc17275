package app.maintenance;

import com.quavabex.bean.MaintenanceStatusVOBean;

import j.p.p_2;
import j.p.w;

/**
 * 维保状态
 */
public class MaintenanceStatusViewModel extends w {

    /**
     * This is set by MaintenanceStatusCallback. Null means the request failed or returned nothing.
     */
    public p_2<MaintenanceStatusVOBean> statusLive;
}
