/*
 * Closes the work order comment screen by finishing its activity whenever the view this listener
 * is set on is clicked.
 */
package app.workorder.detail;

import android.view.View;

import com.quavabex.ui.workorder.detail.WorkOrderCommentActivity;

public class WorkOrderCommentFinishListener implements View.OnClickListener {
    public final WorkOrderCommentActivity activity;

    public WorkOrderCommentFinishListener(WorkOrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
