/*
 * Delivers the work order list reply to viewModel.workOrders after logging the whole reply. An
 * error sets null, so observers still receive a value when the request fails.
 */
package app.workorder.manager;

import app.common.callback.Callback;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.WorkOrderBean;

import java.util.List;

public class WorkOrderListCallback implements Callback {
    public final WorkOrderManagerViewModel viewModel;

    public WorkOrderListCallback(WorkOrderManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int statusCode) {
        viewModel.workOrders.setValue(null);
    }

    @Override
    public void onFinish(Object data) {
        final CommonResult<List<WorkOrderBean>> result = (CommonResult<List<WorkOrderBean>>) data;
        app.common.util.LogUtil.v(TAG, result.toString());
        // LiveData's setValue requires the main thread, so this callback must be invoked there.
        viewModel.workOrders.setValue(result.getData());
    }

    private static final String TAG = "WorkOrderManagerViewModel";
}
