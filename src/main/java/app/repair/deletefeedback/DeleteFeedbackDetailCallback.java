/*
 * Callback for the text-feedback request. It writes the result into detailData, or null on any
 * error code. DeleteFeedbackSuccessObserver ignores null, so a failure keeps the screen open.
 */
package app.repair.deletefeedback;

import app.common.callback.Callback;

public class DeleteFeedbackDetailCallback implements Callback<Object> {
    public final DeleteFeedbackViewModel viewModel;

    public DeleteFeedbackDetailCallback(DeleteFeedbackViewModel viewModel) {
            this.viewModel = viewModel;
            }

            @Override
            public void onFinish(Object result) {
            viewModel.detailData.setValue(result);
            }

            @Override
            public void onError(int errCode) {
            viewModel.detailData.setValue(null);
            }
}
