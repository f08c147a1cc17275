/*
 * Writes the assigned employee's real name into the loaded work order after the lookup for its
 * employeeId returns, and reposts that order to workOrderLiveData so the page refreshes. An error
 * is only logged and a null bean is ignored, so the name stays unset.
 */
package app.workorder.detail;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;

import app.common.callback.Callback;

import app.common.util.LogUtil;

public class EmployeeQueryCallback implements Callback {
    public final WorkOrderDetailViewModel viewModel;

    public EmployeeQueryCallback(WorkOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        LogUtil.v("WorkOrderDetailViewModel", "Employee ：" + " onError");
    }

    @Override
    public void onFinish(Object object) {
        PeopleEmployeeBean bean = (PeopleEmployeeBean) object;
        if (bean != null) {
            LogUtil.v("WorkOrderDetailViewModel", "Employee ： " + bean.getRealName());
            viewModel.workOrder.setEmployeeName(bean.getRealName());
            viewModel.workOrderLiveData.setValue(viewModel.workOrder);
        }
    }
}
