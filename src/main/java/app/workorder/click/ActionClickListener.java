/*
 * Turns a click on the work-order detail screen into an event on its view model: action 1 targets
 * executingNeutralClick, action 2 targets executingNegativeClick or reviewDecision, and action 3
 * targets executingPositiveClick or reviewDecision. The target is cast to the detail binding to
 * reach its viewModel, and the work order's schedule name picks which Boolean, if any, is posted.
 * A schedule name that matches no case makes the click do nothing, and a null viewModel turns
 * every action into a no-op.
 */
package app.workorder.click;

import android.view.View;

import com.quavabex.AppModels;

import app.databinding2.WorkOrderDetailBinding3;
import app.databinding2.WorkOrderDetailBindingImpl2;
import app.workorder.detail.WorkOrderDetailViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionHandler target;
    public final int action;

    public ActionClickListener(ActionHandler target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // target must actually be a WorkOrderDetailBindingImpl2 despite its ActionHandler type,
        // otherwise this cast throws ClassCastException.
        WorkOrderDetailBinding3 binding = (WorkOrderDetailBindingImpl2) target;
        WorkOrderDetailViewModel viewModel = binding.viewModel;
        switch (action) {
            case 1:
                if (viewModel != null) {
                    String scheduleName = viewModel.workOrder.getScheduleName();
                    // getScheduleName must not return null here, because switching on a null
                    // String throws NullPointerException.
                    switch (scheduleName) {
                        // 工单执行中
                        case "\u5de5\u5355\u6267\u884c\u4e2d":
                            viewModel.executingNeutralClick.setValue(Boolean.TRUE);
                            break;
                    }
                }
                break;
            case 2:
                if (viewModel != null) {
                    String scheduleName = viewModel.workOrder.getScheduleName();
                    switch (scheduleName) {
                        // 工单执行中
                        case "\u5de5\u5355\u6267\u884c\u4e2d":
                            viewModel.executingNegativeClick.setValue(Boolean.TRUE);
                            break;
                        // 工单审核中
                        case "\u5de5\u5355\u5ba1\u6838\u4e2d":
                            // In the review state, action 2 posts FALSE and action 3 posts TRUE to
                            // the same reviewDecision, so observers read the Boolean as the
                            // decision itself.
                            viewModel.reviewDecision.setValue(Boolean.FALSE);
                            break;
                    }
                }
                break;
            case 3:
                if (viewModel != null) {
                    String scheduleName = viewModel.workOrder.getScheduleName();
                    AppModels.Holder.INSTANCE.getLoginEntity().getMrole();
                    switch (scheduleName) {
                        // 工单执行中
                        case "\u5de5\u5355\u6267\u884c\u4e2d":
                            viewModel.executingPositiveClick.setValue(Boolean.TRUE);
                            break;
                        // 工单审核中
                        case "\u5de5\u5355\u5ba1\u6838\u4e2d":
                            viewModel.reviewDecision.setValue(Boolean.TRUE);
                            break;
                    }
                }
                break;
        }
    }

    public interface ActionHandler {

    }
}
