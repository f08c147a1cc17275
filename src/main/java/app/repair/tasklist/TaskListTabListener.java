package app.repair.tasklist;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

public class TaskListTabListener implements TabLayout.d {

    public final RepairTaskListActivity activity;

    public TaskListTabListener(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.Tab tab) {
        // Reloads the task list each time this callback fires.
        RepairTaskListActivity.reloadTasks(activity);
    }

    /**
     * Intentionally empty. Only c triggers a reload.
     */
    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }
}
