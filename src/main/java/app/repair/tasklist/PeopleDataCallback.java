/*
 * Passes the result of an employee lookup into the task list view model's people LiveData. On
 * error it sets null, which TaskListDataObserver ignores.
 */
package app.repair.tasklist;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import app.common.callback.Callback;

import java.util.List;

public class PeopleDataCallback implements Callback {

    public final TaskListViewModel viewModel;

    public PeopleDataCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.people.setValue(null);
    }

    @Override
    public void onFinish(Object data) {
        // This cast is unchecked: data must be a list of PeopleEmployeeBean, and a wrong element
        // type only fails when an element is read.
        List<PeopleEmployeeBean> bean = (List<PeopleEmployeeBean>) data;

        viewModel.people.setValue(bean);
    }
}
