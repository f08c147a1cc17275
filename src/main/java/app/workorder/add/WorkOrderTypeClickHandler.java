/*
 * Opens a fresh type bottom sheet on each click and copies the picked type's id and proName into
 * the work order's process type fields, which submit validation requires.
 */
package app.workorder.add;

import com.quavabex.bean.workorder.WorkOrderTypeBean;
import com.quavabex.ui.workorder.add.WorkOrderAddActivity;

import io.reactivex.functions.Consumer;

import app.common.util.LogUtil;

/**
 * WorkOrderTypeClickHandler
 * 展示工单类型选取对话框的按钮点击事件处理器。
 */
public class WorkOrderTypeClickHandler implements Consumer {
    public final WorkOrderAddActivity activity;

    public WorkOrderTypeClickHandler(WorkOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        WorkOrderTypePicker typePicker = new WorkOrderTypePicker();
        // The listener is set before show; the sheet calls it only when set and dismisses itself
        // right after.
        typePicker.typeListener = new WorkOrderTypePicker.OnTypePickedListener() {
            @Override
            public void onTypePicked(WorkOrderTypeBean type) {
                LogUtil.v("WorkOrderAddActivity", type.toString());
                activity.viewModel.workOrder.setProcessType(type.getId());
                activity.viewModel.workOrder.setProcessTypeName(type.getProName());
            }
        };
        typePicker.show(activity.getSupportFragmentManager(), "type_dialog");
    }
}
