/*
 * Click listener that finishes the work order manager activity it was built with, whichever view
 * was clicked.
 */
package app.workorder.manager;

import android.view.View;

import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;

public class FinishClickListener implements View.OnClickListener {
    public final WorkOrderManagerActivity activity;

    public FinishClickListener(WorkOrderManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
