/*
 * Opens the details screen for one task row and passes that row's device maintenance id.
 * TaskListAdapter creates a new navigator on each bind, so a click carries the item bound at that
 * moment.
 */
package app.repair.tasklist;

import android.content.Intent;

import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.ui.repair.details.RepairDetailsActivity;

import io.reactivex.functions.Consumer;

public class TaskDetailsNavigator implements Consumer {

    public final TaskListAdapter adapter;
    public final DeviceMaintenanceVOBean.DataBean data;

    public TaskDetailsNavigator(TaskListAdapter adapter, DeviceMaintenanceVOBean.DataBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void accept(Object o) {
        // The activity is read from the adapter when the click happens, and the result returns to
        // it with request code 0.
        Intent intent = new Intent(adapter.activity, RepairDetailsActivity.class);
        intent.putExtra("id", data.getDeviceMaintenanceId());
        adapter.activity.startActivityForResult(intent, 0);
    }
}
