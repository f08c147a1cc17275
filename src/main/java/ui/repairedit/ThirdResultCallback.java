/*
 * Writes the outcome of an asynchronous request into the view model's updateResult LiveData, so
 * observers get the result or null.
 */
package ui.repairedit;

import app.common.callback.Callback;

public class ThirdResultCallback implements Callback<Object> {
    public final RepairTaskViewModel viewModel;

    public ThirdResultCallback(RepairTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        // The error code is dropped; observers only see null.
        viewModel.updateResult.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        viewModel.updateResult.setValue(o);
    }
}
