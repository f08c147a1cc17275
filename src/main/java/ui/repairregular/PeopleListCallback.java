/*
 * Delivers the result of an employee list request into the view model's peopleLiveData, with null
 * on error.
 */
package ui.repairregular;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;

import app.common.callback.Callback;

import java.util.List;

public class PeopleListCallback implements Callback {
    public final RegularViewModel viewModel;

    public PeopleListCallback(RegularViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        viewModel.peopleLiveData.setValue(null);
    }

    @Override
    public void onFinish(Object _result) {
        // The raw Callback hands over an Object, and the unchecked cast does not check element
        // types.
        List<PeopleEmployeeBean> result = (List<PeopleEmployeeBean>) _result;
        // RegularViewModel does not create peopleLiveData itself, so it must be assigned before
        // this runs.
        viewModel.peopleLiveData.setValue(result);
    }
}
