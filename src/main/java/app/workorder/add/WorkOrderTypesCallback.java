/*
 * Feeds the types request into the view model's typeList: the CommonResult data on success and
 * null on error, which the type picker shows as an empty list.
 */
package app.workorder.add;

import app.common.callback.Callback;

import com.quavabex.bean.net.CommonResult;

import androidx.lifecycle.MutableLiveData;

/**
 * WorkOrderTypesCallback
 * 工单类型获取结果回调。
 */
public class WorkOrderTypesCallback implements Callback {
    public final WorkOrderAddViewModel viewModel;

    public WorkOrderTypesCallback(WorkOrderAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(final int error) {
        // Posting null still notifies observers, so a failure also triggers a list refresh.
        viewModel.typeList.setValue(null);
    }

    @Override
    public void onFinish(Object bean) {
        CommonResult response = (CommonResult) bean;
        ((MutableLiveData) viewModel.typeList).setValue(response.getData());
    }
}
