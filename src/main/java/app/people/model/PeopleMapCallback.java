/*
 * Publishes a finished request's response as a String-to-String map into
 * PeopleViewModel.mapResult, or null on error. The cast is unchecked, so key and value types are
 * not verified here.
 */
package app.people.model;

import app.common.callback.Callback;

import java.util.Map;

public class PeopleMapCallback implements Callback {

    public final PeopleViewModel viewModel;

    public PeopleMapCallback(PeopleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int e) {
        viewModel.mapResult.setValue(null);
    }

    @Override
    public void onFinish(Object response) {
        Map<String, String> result = (Map<String, String>)response;
        viewModel.mapResult.setValue(result);
    }
}
