/*
 * Resets the activity's endValue to 0 and pushes it to the binding so the layout shows it.
 * DeleteFeedbackSubmitAction later sends this as 1.
 */
package app.repair.deletefeedback;

import com.quavabex.ui.repair.deleteFeedback.RepairDeleteFeedbackActivity;

import io.reactivex.functions.Consumer;

public class DeleteFeedbackResetConsumer implements Consumer {
    public final RepairDeleteFeedbackActivity activity;

    public DeleteFeedbackResetConsumer(RepairDeleteFeedbackActivity activity) {
            this.activity = activity;
            }

            @Override
            public void accept(Object o) {
            activity.endValue = 0;
            activity.binding.setEndValue(activity.endValue);
            }
}
