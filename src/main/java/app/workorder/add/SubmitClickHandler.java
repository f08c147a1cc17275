/*
 * Validates the work order form and, if it is complete, submits it: the creator id is filled from
 * the logged-in user, the order's request body is sent through the API with a
 * WorkOrderSubmitCallback, and the activity finishes once the view model's submitResult receives a
 * non-null order. Validation stops at the first empty field and shows one toast for it.
 */
package app.workorder.add;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api.ApiImpl;

import com.quavabex.AppModels;
import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.ui.workorder.add.WorkOrderAddActivity;

import io.reactivex.functions.Consumer;

import app.common.util.LogUtil;

import okhttp3.RequestBody;

/**
 * SubmitClickHandler
 * 提交内容的按钮的点击事件处理器。
 */
public class SubmitClickHandler implements Consumer {
    public final WorkOrderAddActivity activity;

    public SubmitClickHandler(WorkOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        boolean canSubmit = false;
        // Fields are checked in a fixed order: title, process type, village, priority, employee,
        // use time; for example, a form missing both priority and use time reports only the
        // priority.
        if (TextUtils.isEmpty(activity.viewModel.workOrder.getOrderTitle())) {
            Toast.makeText(activity, "名称不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.viewModel.workOrder.getProcessType())) {
            Toast.makeText(activity, "类型不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.viewModel.workOrder.getVillageId())) {
            Toast.makeText(activity, "园区不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.viewModel.workOrder.getPriority())) {
            Toast.makeText(activity, "优先级不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.viewModel.workOrder.getEmployeeId())) {
            Toast.makeText(activity, "受理人不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.viewModel.workOrder.getUseTime())) {
            Toast.makeText(activity, "预计用时不能为空", Toast.LENGTH_SHORT).show();
        } else {
            canSubmit = true;
        }
        if (canSubmit) {
            WorkOrderAddViewModel viewModel = activity.viewModel;
            // The creator is set only at submit time, from the login entity's employee id, so it
            // never takes part in validation.
            viewModel.workOrder.setCreatedBy(AppModels.Holder.instance.getLoginEntity().getEmpId());
            ApiImpl api = ApiImpl.getInstance();
            RequestBody requestBody = viewModel.workOrder.getRequestBody();
            WorkOrderSubmitCallback callback = new WorkOrderSubmitCallback(viewModel);
            api.subscribe(api.getApiService().addWorkOrder(requestBody), callback);
            viewModel.submitResult.observe(activity, new Observer<WorkOrderBean>() {
                @Override
                public void onChanged(WorkOrderBean response) {
                    // A failed request posts null, which this skips, leaving the form open for
                    // another try.
                    if (response != null) {
                        LogUtil.v("WorkOrderAddActivity", response.toString());
                        activity.finish();
                    }
                }
            });
        }
    }
}
