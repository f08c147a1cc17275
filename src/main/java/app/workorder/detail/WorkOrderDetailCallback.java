/*
 * Handles the work order detail response by storing the order on the view model, setting the three
 * button labels from its schedule name and the logged-in role, and publishing it. It then starts
 * the lookups whose callbacks fill employee, creator and company names on that same object.
 */
package app.workorder.detail;

import android.text.TextUtils;

import com.quavabex.AppModels;
import com.quavabex.bean.Role;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.callback.Callback;

import app.common.util.LogUtil;

public class WorkOrderDetailCallback implements Callback {
    public final WorkOrderDetailViewModel viewModel;

    public WorkOrderDetailCallback(WorkOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        // A failed load posts null, so observers of workOrderLiveData must handle a null order.
        viewModel.workOrderLiveData.setValue(null);
    }

    @Override
    public void onFinish(Object result) {
        CommonResult commonResult = (CommonResult) result;
        viewModel.workOrder = (WorkOrderBean) commonResult.getData();
        String scheduleName = viewModel.workOrder.getScheduleName();
        int role = AppModels.Holder.INSTANCE.getLoginEntity().getMrole();

        // In the review state only a manager gets pass and reject labels. In the executing state
        // the pass and apply slots get the acceptance and requisition labels. Every other state
        // clears all three.
        switch (scheduleName) {
            case "工单审核中":
                if (role == Role.MANAGER.getIndex()) {
                    LogUtil.v("WorkOrderDetailViewModel", "role: " + role);
                    viewModel.rejectBtnText.set("不通过");
                    viewModel.passBtnText.set("通过");
                    viewModel.applyBtnText.set("");
                } else {
                    viewModel.rejectBtnText.set("");
                    viewModel.passBtnText.set("");
                    viewModel.applyBtnText.set("");
                }
                break;
            case "工单执行中":
                viewModel.rejectBtnText.set("");
                viewModel.passBtnText.set("申请验收");
                viewModel.applyBtnText.set("领用物品");
                break;
            default:
                viewModel.rejectBtnText.set("");
                viewModel.passBtnText.set("");
                viewModel.applyBtnText.set("");
        }

        // Published before the lookups start so the page shows at once; each lookup callback later
        // mutates this same instance and posts it again.
        viewModel.workOrderLiveData.setValue(viewModel.workOrder);

        WorkOrderBean bean = viewModel.workOrder;
        LogUtil.v("WorkOrderDetailViewModel", "pullOtherInfo");
        viewModel.addDisposable(viewModel.peopleService
                .getEmployee(bean.getEmployeeId(), new EmployeeQueryCallback(viewModel)));
        viewModel.addDisposable(viewModel.peopleService
                .getEmployee(bean.getCreatedBy(), new CreatedByQueryCallback(viewModel)));
        // The company lookup runs only for a non-empty coId, while both employee lookups run
        // unconditionally.
        if (!TextUtils.isEmpty(bean.getCoId())) {
            viewModel.addDisposable(viewModel.enterpriseService
                    .fetchEnterpriseInfo(bean.getCoId(), new EnterpriseQueryCallback(viewModel)));
        }
    }
}
