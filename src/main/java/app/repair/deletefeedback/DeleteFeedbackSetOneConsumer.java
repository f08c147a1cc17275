/*
 * Sets the activity's endValue to 1 and pushes it to the binding so the layout shows it.
 * DeleteFeedbackSubmitAction later sends this as 2.
 */
package app.repair.deletefeedback;

import com.quavabex.ui.repair.deleteFeedback.RepairDeleteFeedbackActivity;

import io.reactivex.functions.Consumer;

public class DeleteFeedbackSetOneConsumer implements Consumer {
    public final RepairDeleteFeedbackActivity activity;

    public DeleteFeedbackSetOneConsumer(RepairDeleteFeedbackActivity activity) {
            this.activity = activity;
            }

            @Override
            public void accept(Object o) {
            activity.endValue = 1;
            activity.binding.setEndValue(activity.endValue);
            }
}
