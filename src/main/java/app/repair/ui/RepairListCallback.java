/*
 * Publishes a finished request's PeopleEmployeeBean list into RepairViewModel.employeeList, or
 * null on error. The unchecked cast only checks that the response is a List.
 */
package app.repair.ui;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;

import app.common.callback.Callback;

import java.util.List;

public class RepairListCallback implements Callback {

    public final RepairViewModel viewModel;

    public RepairListCallback(RepairViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int e) {
        viewModel.employeeList.setValue(null);
    }

    @Override
    public void onFinish(Object response) {
        List<PeopleEmployeeBean> result = (List<PeopleEmployeeBean>)response;
        viewModel.employeeList.setValue(result);
    }
}
