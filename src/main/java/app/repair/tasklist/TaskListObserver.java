/*
 * Pushes task list responses into the screen. For data, it requests maintainer names, gives the
 * list to the adapter, refreshes it, and sets checked only when the list is empty. A null response
 * clears the adapter and sets checked to true, the same as an empty list.
 */
package app.repair.tasklist;

import androidx.lifecycle.Observer;

import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

public class TaskListObserver implements Observer<DeviceMaintenanceVOBean> {

    public final RepairTaskListActivity activity;

    public TaskListObserver(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(DeviceMaintenanceVOBean taskDto) {
        if (taskDto != null) {
            // Names are requested for the new tasks before the adapter is given them.
            RepairTaskListActivity.requestMaintainerNames(activity, taskDto.getData());
            activity.adapter.items = taskDto.getData();
            activity.adapter.notifyDataSetChanged();
            activity.binding.setChecked(taskDto.getData().size() == 0);
        } else {
            activity.adapter.items = null;
            activity.adapter.notifyDataSetChanged();
            activity.binding.setChecked(true);
        }
    }
}
