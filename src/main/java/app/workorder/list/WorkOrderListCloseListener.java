/*
 * Closes the work-order list screen by finishing the activity it was given whenever the bound view
 * is clicked.
 */
package app.workorder.list;

import android.view.View;

import com.quavabex.ui.workorder.list.WorkOrderListActivity;

public class WorkOrderListCloseListener implements View.OnClickListener {

    public final WorkOrderListActivity activity;

    public WorkOrderListCloseListener(WorkOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
