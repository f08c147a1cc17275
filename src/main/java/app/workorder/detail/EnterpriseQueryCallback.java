/*
 * Fills the company name into the loaded work order from the enterprise lookup's result map,
 * taking its "value" entry as the name, then reposts the order to workOrderLiveData. A null map or
 * a failed call leaves the name as it was, and failures are logged as warnings.
 */
package app.workorder.detail;

import app.common.callback.Callback;

import app.common.util.LogUtil;

import java.util.Map;

public class EnterpriseQueryCallback implements Callback {
    public final WorkOrderDetailViewModel viewModel;

    public EnterpriseQueryCallback(WorkOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        LogUtil.warning("WorkOrderDetailViewModel", "CoName ：" + " onError");
    }

    @Override
    public void onFinish(Object object) {
        Map map = (Map) object;
        if (map != null) {
            LogUtil.v("WorkOrderDetailViewModel", "CoName ： " + (String) map.get("value"));
            viewModel.workOrder.setCoName((String) map.get("value"));
            viewModel.workOrderLiveData.setValue(viewModel.workOrder);
        }
    }
}
