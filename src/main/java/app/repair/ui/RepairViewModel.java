package app.repair.ui;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.bean.MaintenanceStatusVOBean;

import app.api.ApiImpl;
import app.common.callback.Callback;
import f.b.a.a.b.a;
import f.b.a.a.b.d;

import j.p.p_2;
import j.p.w;

import java.util.List;
import java.util.Map;

public class RepairViewModel extends w {

    // PeopleService provider
    public PeopleService peopleService;

    /**
     * Unlike the two holders below, this one is not created here. It must be assigned before
     * RepairListCallback posts to it.
     */
    public p_2<List<PeopleEmployeeBean>> employeeList;
    public p_2<MaintenanceStatusVOBean> maintenanceStatus = new p_2<>();
    public p_2<DeviceMaintenanceVOBean> maintenanceResult = new p_2<>();

    public RepairViewModel() {
        // inject routed dependencies
        a.b();
        d.c(this);
        peopleService = (PeopleService) a.b().a("/people/employee_service").navigation();
    }

    /**
     * Every call starts a new request but returns the same holder, so observers see each result,
     * including null on error.
     */
    public p_2<DeviceMaintenanceVOBean> loadMaintenance(Map<String, Object> map) {
        ApiImpl api = ApiImpl.getInstance();
        api.subscribe(api.getApiService().getDeviceMaintenanceList(map),new Callback() {

            @Override
            public void onError(int e) {
                maintenanceResult.i(null);
            }

            @Override
            public void onFinish(Object response) {
                DeviceMaintenanceVOBean result = (DeviceMaintenanceVOBean)response;
                maintenanceResult.i(result);
            }
        });
        return maintenanceResult;
    }
}
