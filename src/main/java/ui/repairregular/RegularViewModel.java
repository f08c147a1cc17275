/*
 * View model for the regular maintenance screens. At construction it looks up an employee service
 * through ARouter. It also wraps two API calls, deleting a group and loading its details, in
 * LiveData. Each call subscribes through ApiImpl with a callback that writes the result, or null
 * on error, into a LiveData; the method returns that LiveData at once, before the result arrives.
 * Separate callback classes fill peopleLiveData, completeLiveData and cancelLiveData.
 */
package ui.repairregular;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import app.api.ApiImpl;
import app.common.callback.Callback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;

public class RegularViewModel extends ViewModel {
    public PeopleService peopleService;

    public MutableLiveData<List<PeopleEmployeeBean>> peopleLiveData;

    public MutableLiveData<Object> deleteLiveData;

    public MutableLiveData<DeviceMaintenanceGroupVO> detailLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> completeLiveData;
    public MutableLiveData<Object> cancelLiveData;

    public RegularViewModel() {
        // ARouter first fills any injectable fields of this instance; then the people service is
        // resolved by its route path and cast.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        peopleService = (PeopleService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/people/employee_service").navigation();
    }

    public MutableLiveData<Object> removeRecord(long recordId) {
        // The LiveData is created lazily and then reused, so observers added on earlier calls also
        // receive later delete results.
        if (deleteLiveData == null) {
            deleteLiveData = new MutableLiveData<>();
        }

        ApiImpl instance = ApiImpl.getInstance();
        instance.subscribe(instance.getApiService().deleteMaintenanceGroup(recordId), new Callback<Object>() {
            @Override
            public void onError(int errorCode) {
                // setValue may only be called on the main thread, so this callback must run there;
                // a failure is published as null.
                deleteLiveData.setValue(null);
            }

            @Override
            public void onFinish(Object result) {
                deleteLiveData.setValue(result);
            }
        });

        return deleteLiveData;
    }

    public MutableLiveData<DeviceMaintenanceGroupVO> fetchDetail(Map<String, Object> params) {
        ApiImpl instance = ApiImpl.getInstance();

        // detailLiveData exists from construction, so observers may attach before the first fetch.
        instance.subscribe(instance.getApiService().getMaintenanceGroupDetail(params), new Callback<DeviceMaintenanceGroupVO>() {
            @Override
            public void onError(int errorCode) {
                detailLiveData.setValue(null);
            }

            @Override
            public void onFinish(DeviceMaintenanceGroupVO result) {
                detailLiveData.setValue(result);
            }
        });

        return detailLiveData;
    }

}
