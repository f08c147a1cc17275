/*
 * Writes the result of a complete request into the view model's completeLiveData, so observers get
 * the result or null.
 */
package ui.repairregular;

import app.common.callback.Callback;

public class CompleteCallback implements Callback<Object> {
    public final RegularViewModel viewModel;

    public CompleteCallback(RegularViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        // The error code is dropped; observers only see null.
        viewModel.completeLiveData.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        viewModel.completeLiveData.setValue(o);
    }
}
