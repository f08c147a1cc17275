/*
 * Observes typeData and finishes the activity on a non-null value. The null that
 * DeleteFeedbackTypeCallback posts on error leaves the screen open.
 */
package app.repair.deletefeedback;

import androidx.lifecycle.Observer;

import com.quavabex.ui.repair.deleteFeedback.RepairDeleteFeedbackActivity;

public class DeleteFeedbackDoneObserver implements Observer<Object> {
    public final RepairDeleteFeedbackActivity activity;

    public DeleteFeedbackDoneObserver(RepairDeleteFeedbackActivity activity) {
            this.activity = activity;
            }

            @Override
            public void onChanged(Object o) {
            if (o != null) {
            activity.finish();
            }
            }

}
