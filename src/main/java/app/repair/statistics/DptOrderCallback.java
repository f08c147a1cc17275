/*
 * Routes a department work-order count response into RepairViewModel: a failure publishes null to
 * orderData, and a success caches the payload and then publishes the full result.
 */
package app.repair.statistics;

import app.common.callback.Callback;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.DptOrderDataBean;

public class DptOrderCallback implements Callback {
    public final RepairViewModel viewModel;

    public DptOrderCallback(RepairViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.orderData.setValue(null);
    }


    @Override
    public void onFinish(Object object) {
        CommonResult<DptOrderDataBean> model = (CommonResult<DptOrderDataBean>) object;
        // Set before setValue so that observers notified synchronously already see this payload.
        viewModel.dptOrderData = model.getData();
        viewModel.orderData.setValue(model);
    }
}
