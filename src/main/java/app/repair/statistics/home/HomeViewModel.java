package app.repair.statistics.home;

import app.api.ApiImpl;
import app.common.callback.Callback;
import com.belsanix.libcommon.bean.VillageBean;
import com.quavabex.AppModels;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.WorkOrderBean;

import j.p.p_2;
import j.p.w;

import java.util.List;

public class HomeViewModel extends w {
    public p_2<List<VillageBean>> villages = new p_2<>();
    public p_2<Integer> badgeCount = new p_2<>();
    public p_2<List<WorkOrderBean>> workOrders = new p_2<>();

    public CountViewModel countModel = new CountViewModel();

    /**
     * The query starts and the same workOrders stream returns at once. Results arrive later, so
     * every call feeds the same observers.
     */
    public p_2<List<WorkOrderBean>> loadWorkOrders() {
        String id = null;
        if (!AppModels.InstanceHolder.instance.isLoggedIn())
            id = AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        ApiImpl.getInstance().queryWorkOrders(null, id, null, new Callback() {
            @Override
            public void onError(int code) {
                countModel.countText.set("");
                workOrders.i(null);
            }

            @Override
            public void onFinish(Object object) {
                CommonResult<List<WorkOrderBean>> entity = (CommonResult<List<WorkOrderBean>>) object;
                // An error, a null list or an empty list gives "". Otherwise the size is used, so
                // five orders give "5".
                countModel.countText.set(entity.getData() == null || entity.getData().isEmpty() ? "" : String.valueOf(entity.getData().size()));
                workOrders.i(entity.getData());
            }
        });

        return workOrders;
    }
}
