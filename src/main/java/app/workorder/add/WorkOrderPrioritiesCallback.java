/*
 * Posts the data of a CommonResult from the priorities request into the given view model's
 * priorityList; an error leaves the list as it was.
 */
package app.workorder.add;

import app.common.callback.Callback;

import com.quavabex.bean.net.CommonResult;

import androidx.lifecycle.MutableLiveData;

/**
 * WorkOrderPrioritiesCallback
 * 获取工单优先级信息的结果回调。
 */
public class WorkOrderPrioritiesCallback implements Callback {
    public final WorkOrderAddViewModel viewModel;

    public WorkOrderPrioritiesCallback(WorkOrderAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int reason) {

    }

    @Override
    public void onFinish(Object bean) {
        // LiveData.setValue throws when called off the main thread, so onFinish has to be called
        // on it.
        CommonResult response = (CommonResult) bean;
        ((MutableLiveData) viewModel.priorityList).setValue(response.getData());
    }
}
