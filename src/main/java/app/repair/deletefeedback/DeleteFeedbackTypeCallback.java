/*
 * Callback for the type-feedback request. It writes the result into typeData, or null on error.
 * typeData must already exist, and DeleteFeedbackSubmitAction creates it before subscribing.
 */
package app.repair.deletefeedback;

import app.common.callback.Callback;

public class DeleteFeedbackTypeCallback implements Callback<Object> {
    public final DeleteFeedbackViewModel viewModel;

    public DeleteFeedbackTypeCallback(DeleteFeedbackViewModel viewModel) {
            this.viewModel = viewModel;
            }

            @Override
            public void onFinish(Object result) {
            viewModel.typeData.setValue(result);
            }

            @Override
            public void onError(int errCode) {
            viewModel.typeData.setValue(null);
            }
}
