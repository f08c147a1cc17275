/*
 * Fills the creator's real name into the detail screen's loaded work order once the employee
 * lookup for its createdBy id returns, then reposts that same order so observers redraw. An error
 * is only logged and a null result is ignored, leaving the name unset.
 */
package app.workorder.detail;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;

import app.common.callback.Callback;

import app.common.util.LogUtil;

public class CreatedByQueryCallback implements Callback {
    public final WorkOrderDetailViewModel viewModel;

    public CreatedByQueryCallback(WorkOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        LogUtil.v("WorkOrderDetailViewModel", "CreatedBy ：" + " onError");
    }

    @Override
    public void onFinish(Object object) {
        PeopleEmployeeBean bean = (PeopleEmployeeBean) object;
        if (bean != null) {
            LogUtil.v("WorkOrderDetailViewModel", "CreatedBy： " + bean.getRealName());
            viewModel.workOrder.setCreatedName(bean.getRealName());
            viewModel.workOrderLiveData.setValue(viewModel.workOrder);
        }
    }
}
