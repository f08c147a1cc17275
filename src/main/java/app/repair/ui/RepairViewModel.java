/*
 * Holds repair-screen state: a PeopleService resolved by ARouter path at construction, plus
 * LiveData for the employee list, the maintenance status and the maintenance list. loadMaintenance
 * sends a filter map to the device-maintenance list endpoint and publishes the response, or null
 * on error, into maintenanceResult.
 */
package app.repair.ui;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.bean.MaintenanceStatusVOBean;

import app.api.ApiImpl;
import app.common.callback.Callback;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;

public class RepairViewModel extends ViewModel {

    // PeopleService provider
    public PeopleService peopleService;

    public MutableLiveData<List<PeopleEmployeeBean>> employeeList;
    public MutableLiveData<MaintenanceStatusVOBean> maintenanceStatus = new MutableLiveData<>();
    public MutableLiveData<DeviceMaintenanceVOBean> maintenanceResult = new MutableLiveData<>();

    public RepairViewModel() {
        // inject routed dependencies
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        peopleService = (PeopleService) ARouter.getInstance().build("/people/employee_service").navigation();
    }

    /**
     * Returns the same maintenanceResult instance on every call, so one observer sees every later
     * load. The map is passed unchanged as the request's parameters.
     */
    public MutableLiveData<DeviceMaintenanceVOBean> loadMaintenance(Map<String, Object> map) {
        ApiImpl api = ApiImpl.getInstance();
        api.subscribe(api.getApiService().getDeviceMaintenanceList(map),new Callback() {

            @Override
            public void onError(int e) {
                maintenanceResult.setValue(null);
            }

            @Override
            public void onFinish(Object response) {
                DeviceMaintenanceVOBean result = (DeviceMaintenanceVOBean)response;
                maintenanceResult.setValue(result);
            }
        });
        return maintenanceResult;
    }
}
