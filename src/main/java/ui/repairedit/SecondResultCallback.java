/*
 * Writes the outcome of an asynchronous request into the view model's taskResult LiveData, so
 * observers get the result or null.
 */
package ui.repairedit;

import app.common.callback.Callback;

public class SecondResultCallback implements Callback<Object> {
    public final RepairTaskViewModel viewModel;

    public SecondResultCallback(RepairTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        // The error code is dropped; observers only see null.
        viewModel.taskResult.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        viewModel.taskResult.setValue(o);
    }
}
