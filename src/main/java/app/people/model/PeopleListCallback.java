/*
 * Publishes the PeopleEmployeeBean list from a finished request into
 * PeopleViewModel.peopleListResult, or null on error. The unchecked cast only checks that the
 * response is a List, not its element type.
 */
package app.people.model;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;

import app.common.callback.Callback;

import java.util.List;

public class PeopleListCallback implements Callback {

    public final PeopleViewModel viewModel;

    public PeopleListCallback(PeopleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int e) {
        viewModel.peopleListResult.setValue(null);
    }

    @Override
    public void onFinish(Object response) {
        List<PeopleEmployeeBean> result = (List<PeopleEmployeeBean>)response;
        viewModel.peopleListResult.setValue(result);
    }
}
