/*
 * Puts a request's result into EnterpriseViewModel.dataLive unchanged, or null on error, so
 * observers see each outcome.
 */
package app.enterprise.viewmodel;

import app.common.callback.Callback;

public class EnterpriseDataCallback implements Callback<Object> {

    public final EnterpriseViewModel viewModel;

    public EnterpriseDataCallback(EnterpriseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.dataLive.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        viewModel.dataLive.setValue(o);
    }

}
