/*
 * Reports the outcome of the add-work-order request through the view model's submitResult: the
 * response data on success and null on error, which the submit handler treats as not done.
 */
package app.workorder.add;

import app.common.callback.Callback;

import com.quavabex.bean.net.CommonResult;

import androidx.lifecycle.MutableLiveData;

/**
 * WorkOrderSubmitCallback
 * 工单新建结果的回调。
 */
public class WorkOrderSubmitCallback implements Callback {
    public final WorkOrderAddViewModel viewModel;

    public WorkOrderSubmitCallback(WorkOrderAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int error) {
        viewModel.submitResult.setValue(null);
    }

    @Override
    public void onFinish(Object bean) {
        // As on the error path, setValue has to run on the main thread.
        CommonResult response = (CommonResult) bean;
        ((MutableLiveData) viewModel.submitResult).setValue(response.getData());
    }
}
