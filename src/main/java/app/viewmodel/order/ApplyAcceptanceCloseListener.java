/*
 * Closes the apply-acceptance screen by finishing the activity this listener was built with
 * whenever the view it is set on is clicked.
 */
package app.viewmodel.order;

import android.view.View;

import com.quavabex.ui.workorder.detail.applyAcceptance.WorkOrderApplyAcceptanceActivity;

public class ApplyAcceptanceCloseListener implements View.OnClickListener {
    public final WorkOrderApplyAcceptanceActivity activity;

    public ApplyAcceptanceCloseListener(WorkOrderApplyAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
