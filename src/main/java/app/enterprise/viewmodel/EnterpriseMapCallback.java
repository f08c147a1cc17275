/*
 * Puts a request's result into EnterpriseViewModel.mapLive as a string map, or null on error.
 */
package app.enterprise.viewmodel;

import app.common.callback.Callback;

import java.util.Map;

public class EnterpriseMapCallback implements Callback {

    public final EnterpriseViewModel viewModel;

    public EnterpriseMapCallback(EnterpriseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        viewModel.mapLive.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        // The cast checks only that the result is a Map; key and value types are not checked here,
        // so a wrong type fails only where an entry is read.
        Map<String, String> map = (Map<String, String>) o;
        viewModel.mapLive.setValue(map);
    }

}
