/*
 * Writes the result of a cancel request into the view model's cancelLiveData, so observers get the
 * result or null.
 */
package ui.repairregular;

import app.common.callback.Callback;

public class CancelCallback implements Callback<Object> {
    public final RegularViewModel viewModel;

    public CancelCallback(RegularViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        // The error code is dropped; observers only see null.
        viewModel.cancelLiveData.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        viewModel.cancelLiveData.setValue(o);
    }
}
