/*
 * Reports the outcome of saving a work order. An error publishes false to the view model's
 * saveResult, a finished request publishes true, and both are logged.
 */
package app.workorder.edit;

import com.quavabex.bean.net.CommonResult;

import app.common.callback.Callback;
import app.common.util.LogUtil;

public class SaveCallback implements Callback<CommonResult> {
    public final EditViewModel viewModel;

    public SaveCallback(EditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        LogUtil.v("WorkOrderEditViewModel", "onError: " + errorCode);
        viewModel.saveResult.setValue(false);
    }

    @Override
    public void onFinish(CommonResult result) {
        LogUtil.v("WorkOrderEditViewModel", "onFinish:\n" + result.toString());
        // true is published whatever code the result carries.
        viewModel.saveResult.setValue(true);
    }
}
