/*
 * Puts the data of a CommonResult<String> reply into statusCounts.statusCount, the same field
 * StatusCountCallback writes, so if both are used the reply that arrives last decides what is
 * shown. Errors and null data both set "0".
 */
package app.workorder.manager;

import app.common.callback.Callback;
import com.quavabex.bean.net.CommonResult;

public class StatusTotalCallback implements Callback {
    public final WorkOrderManagerViewModel viewModel;

    public StatusTotalCallback(WorkOrderManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int statusCode) {
        viewModel.statusCounts.statusCount.set("0");
    }

    @Override
    public void onFinish(Object data) {
        final CommonResult<String> result = (CommonResult<String>) data;
        if (result.getData() == null) {
            viewModel.statusCounts.statusCount.set("0");
        } else {
            viewModel.statusCounts.statusCount.set(result.getData());
        }
    }
}
