/*
 * Puts a request's result into EnterpriseViewModel.eventLive unchanged, or null on error, so
 * observers see each outcome.
 */
package app.enterprise.viewmodel;

import app.common.callback.Callback;

public class EnterpriseEventCallback implements Callback<Object> {

    public final EnterpriseViewModel viewModel;

    public EnterpriseEventCallback(EnterpriseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.eventLive.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        viewModel.eventLive.setValue(o);
    }

}
