/*
 * Writes the outcome of an asynchronous request into the view model's regularResult LiveData, so
 * observers get the result or null.
 */
package ui.repairedit;

import app.common.callback.Callback;

public class FirstResultCallback implements Callback<Object> {
    public final RepairTaskViewModel viewModel;

    public FirstResultCallback(RepairTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int errorCode) {
        // The error code is dropped; observers only see null.
        viewModel.regularResult.setValue(null);
    }

    @Override
    public void onFinish(Object o) {
        viewModel.regularResult.setValue(o);
    }
}
