/*
 * A click listener that finishes the given RepairDeleteFeedbackActivity, closing the screen
 * whichever view was clicked.
 */
package app.repair.deletefeedback;

import android.view.View;

import com.quavabex.ui.repair.deleteFeedback.RepairDeleteFeedbackActivity;

public class DeleteFeedbackCloseListener implements View.OnClickListener{
    public final RepairDeleteFeedbackActivity activity;

    public DeleteFeedbackCloseListener(RepairDeleteFeedbackActivity activity) {
            this.activity = activity;
            }

            @Override
            public void onClick(View v) {
            activity.finish();
            }
}
