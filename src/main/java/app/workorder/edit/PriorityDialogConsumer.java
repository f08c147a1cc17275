/*
 * RxJava consumer that, on each emission, opens a new priority picker over the edit activity under
 * the fragment tag priority_dialog. It writes the picked priority's id and name into the view
 * model's work order. The emitted value itself is ignored.
 */
package app.workorder.edit;

import app.common.util.LogUtil;
import app.workorder.add.WorkOrderPriorityPicker;

import com.quavabex.bean.workorder.WorkOrderPriorityBean;
import com.quavabex.ui.workorder.edit.WorkOrderEditActivity;

import io.reactivex.functions.Consumer;

public class PriorityDialogConsumer implements Consumer {
    public final WorkOrderEditActivity activity;

    public PriorityDialogConsumer(WorkOrderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        WorkOrderPriorityPicker picker = new WorkOrderPriorityPicker();
        picker.setOnPriorityPickedListener(new WorkOrderPriorityPicker.OnPriorityPickedListener() {
            @Override
            public void onPriorityPicked(WorkOrderPriorityBean priorityBean) {
                LogUtil.v("WorkOrderEditActivity", priorityBean.toString());
                // The view model's workOrder must already be set, because it is dereferenced as
                // soon as a priority is picked.
                activity.viewModel.workOrder.setPriority(priorityBean.getId());
                activity.viewModel.workOrder.setPriorityName(priorityBean.getName());
            }
        });
        picker.show(activity.getSupportFragmentManager(), "priority_dialog");
    }
}
