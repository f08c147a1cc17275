package ui.repairregular;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import app.api.ApiImpl;
import app.common.callback.Callback;

import j.p.p_2;
import j.p.w;

import java.util.List;
import java.util.Map;

/**
 * Owns the LiveData for the details screen. Failed requests are always published as null.
 */
public class RegularViewModel extends w {
    public PeopleService peopleService;

    public p_2<List<PeopleEmployeeBean>> peopleLiveData;

    public p_2<Object> deleteLiveData;

    public p_2<DeviceMaintenanceGroupVO> detailLiveData = new p_2<>();

    public p_2<Object> completeLiveData;
    public p_2<Object> cancelLiveData;

    public RegularViewModel() {
        f.b.a.a.b.d.c(this);

        // The cast fails with a ClassCastException if this route yields anything other than a
        // PeopleService.
        peopleService = (PeopleService) f.b.a.a.b.a.b().a("/people/employee_service").navigation();
    }

    /**
     * One deleteLiveData is reused across calls. An observer added for an earlier call also
     * receives every later delete result.
     */
    public p_2<Object> removeRecord(long recordId) {
        if (deleteLiveData == null) {
            deleteLiveData = new p_2<>();
        }

        ApiImpl instance = ApiImpl.getInstance();
        instance.subscribe(instance.getApiService().deleteMaintenanceGroup(recordId), new Callback<Object>() {
            @Override
            public void onError(int errorCode) {
                deleteLiveData.i(null);
            }

            @Override
            public void onFinish(Object result) {
                deleteLiveData.i(result);
            }
        });

        // The same instance is returned each time, not a new stream per request.
        return deleteLiveData;
    }

    /**
     * The params are passed to the request unchanged. Each call starts another request into the
     * same detailLiveData.
     */
    public p_2<DeviceMaintenanceGroupVO> fetchDetail(Map<String, Object> params) {
        ApiImpl instance = ApiImpl.getInstance();

        instance.subscribe(instance.getApiService().getMaintenanceGroupDetail(params), new Callback<DeviceMaintenanceGroupVO>() {
            @Override
            public void onError(int errorCode) {
                detailLiveData.i(null);
            }

            @Override
            public void onFinish(DeviceMaintenanceGroupVO result) {
                detailLiveData.i(result);
            }
        });

        return detailLiveData;
    }

}
