/*
 * Callback for the option-feedback request. It writes the result into countData, or null on error.
 * countData must already exist, and DeleteFeedbackSubmitAction creates it before subscribing.
 */
package app.repair.deletefeedback;

import app.common.callback.Callback;

public class DeleteFeedbackListCallback implements Callback<Object> {
    public final DeleteFeedbackViewModel viewModel;

    public DeleteFeedbackListCallback(DeleteFeedbackViewModel viewModel) {
            this.viewModel = viewModel;
            }

            @Override
            public void onFinish(Object result) {
            viewModel.countData.setValue(result);
            }

            @Override
            public void onError(int errCode) {
            viewModel.countData.setValue(null);
            }
}
