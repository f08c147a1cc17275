/*
 * Reloads the task list each time a different tab is selected. Unselect and reselect do nothing,
 * so tapping the current tab again does not reload.
 */
package app.repair.tasklist;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

public class TaskListTabListener implements TabLayout.OnTabSelectedListener {

    public final RepairTaskListActivity activity;

    public TaskListTabListener(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        RepairTaskListActivity.reloadTasks(activity);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
