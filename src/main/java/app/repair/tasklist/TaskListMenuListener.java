/*
 * Handles toolbar menu clicks on the task list. The statistics item opens the repair statistics
 * screen.
 */
package app.repair.tasklist;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quavabex.R;
import com.quavabex.ui.repair.statistics.RepairStatisticsActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

public class TaskListMenuListener implements Toolbar.OnMenuItemClickListener {
    public final RepairTaskListActivity activity;

    public TaskListMenuListener(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.statistics) {
            Intent intent = new Intent(activity, RepairStatisticsActivity.class);
            activity.startActivity(intent);
            // Returning true marks the click as consumed. Any other item returns false, so other
            // handlers may still process it.
            return true;
        }

        return false;
    }
}
