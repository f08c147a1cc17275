package app.workorder.add;

import app.common.callback.Callback;

import com.quavabex.bean.net.CommonResult;

import j.p.p_2;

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
        // Data are posted unchecked; the priority adapter shows a null list as zero rows.
        CommonResult response = (CommonResult) bean;
        ((p_2) viewModel.priorityList).i(response.getData());
    }
}
