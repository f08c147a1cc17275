/*
 * Holds home-screen LiveData and loads work orders. loadOrders queries with the logged-in
 * employee's id, or with null when nobody is logged in. The callback then updates both the
 * bindable count text and workOrders. villages and unreadCount are filled by VillageListCallback
 * and CountConsumer.
 */
package app.repair.statistics.home;

import app.api.ApiImpl;
import app.common.callback.Callback;
import com.belsanix.libcommon.bean.VillageBean;
import com.quavabex.AppModels;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.WorkOrderBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class HomeViewModel extends ViewModel {
    public MutableLiveData<List<VillageBean>> villages = new MutableLiveData<>();
    public MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    public MutableLiveData<List<WorkOrderBean>> workOrders = new MutableLiveData<>();

    public CountViewModel countModel = new CountViewModel();

    public MutableLiveData<List<WorkOrderBean>> loadOrders() {
        String id = null;
        if (AppModels.InstanceHolder.instance.isLoggedIn())
            id = AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        ApiImpl.getInstance().queryWorkOrders(null, id, null, new Callback() {
            @Override
            public void onError(int code) {
                // On error the count text is cleared and null is published, so observers must
                // handle a null list.
                countModel.countText.set("");
                workOrders.setValue(null);
            }

            @Override
            public void onFinish(Object object) {
                CommonResult<List<WorkOrderBean>> entity = (CommonResult<List<WorkOrderBean>>) object;
                // A null or empty list shows no count; three orders show "3".
                countModel.countText.set(entity.getData() == null || entity.getData().isEmpty() ? "" : String.valueOf(entity.getData().size()));
                workOrders.setValue(entity.getData());
            }
        });

        // Returned at once; its value changes only when the request completes.
        return workOrders;
    }
}
