/*
 * Opens a fresh priority bottom sheet on each click and, when a priority is picked, writes its id
 * and name into the work order held by the activity's view model.
 */
package app.workorder.add;

import com.quavabex.bean.workorder.WorkOrderPriorityBean;
import com.quavabex.ui.workorder.add.WorkOrderAddActivity;

import io.reactivex.functions.Consumer;

import app.common.util.LogUtil;

/**
 * PriorityClickHandler
 * 展示工单优先级选择列表的按钮点击事件处理器。
 */
public class PriorityClickHandler implements Consumer {
    public final WorkOrderAddActivity activity;

    public PriorityClickHandler(WorkOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        WorkOrderPriorityPicker priorityPicker = new WorkOrderPriorityPicker();
        // The listener is assigned before show, so it is already set when a row is tapped; the
        // sheet dismisses itself after calling it.
        priorityPicker.priorityListener = new WorkOrderPriorityPicker.OnPriorityPickedListener() {
            @Override
            public void onPriorityPicked(WorkOrderPriorityBean priority) {
                LogUtil.v("WorkOrderAddActivity", priority.toString());
                activity.viewModel.workOrder.setPriority(priority.getId());
                activity.viewModel.workOrder.setPriorityName(priority.getName());
            }
        };
        priorityPicker.show(activity.getSupportFragmentManager(), "priority_dialog");
    }
}
