/*
 * Receives the result of a work-order list request and writes it to the view model's workOrders
 * LiveData, on failure as well as on success.
 */
package app.workorder.list;

import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.callback.Callback;

import app.common.util.LogUtil;

import java.util.List;

public class WorkOrderListCallback implements Callback {

    public final WorkOrderListViewModel viewModel;

    public WorkOrderListCallback(WorkOrderListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        // An error publishes null, so observers get null instead of keeping the last list.
        viewModel.workOrders.setValue(null);
    }

    @Override
    public void onFinish(Object result) {
        CommonResult<List<WorkOrderBean>> commonResult = (CommonResult<List<WorkOrderBean>>) result;
        LogUtil.v("WorkOrderListViewModel", commonResult.toString());
        this.viewModel.workOrders.setValue(commonResult.getData());
    }
}
