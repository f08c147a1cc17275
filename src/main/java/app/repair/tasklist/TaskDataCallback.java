/*
 * Passes a task list response into TaskListViewModel.taskData. TaskListObserver treats the null
 * set on error like an empty list and sets checked to true.
 */
package app.repair.tasklist;

import app.common.callback.Callback;
import com.quavabex.bean.DeviceMaintenanceVOBean;

public class TaskDataCallback implements Callback {

    public final TaskListViewModel viewModel;

    public TaskDataCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.taskData.setValue(null);
    }

    @Override
    public void onFinish(Object data) {
        // The data must be a DeviceMaintenanceVOBean, or the cast throws.
        DeviceMaintenanceVOBean bean = (DeviceMaintenanceVOBean) data;

        viewModel.taskData.setValue(bean);
    }
}
