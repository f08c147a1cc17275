/*
 * Finishes the task list activity when the view carrying this listener is clicked.
 */
package app.repair.tasklist;

import android.view.View;

import com.quavabex.ui.repair.task.RepairTaskListActivity;

public class TaskListBackListener implements View.OnClickListener {
    public final RepairTaskListActivity activity;

    public TaskListBackListener(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
