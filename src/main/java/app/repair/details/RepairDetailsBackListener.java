/*
 * A click listener that finishes the given RepairDetailsActivity, whatever view was clicked.
 */
package app.repair.details;

import android.view.View;

import com.quavabex.ui.repair.details.RepairDetailsActivity;

public class RepairDetailsBackListener implements View.OnClickListener {
    public final RepairDetailsActivity activity;

    public RepairDetailsBackListener(RepairDetailsActivity activity) {
            this.activity = activity;
            }

            @Override
            public void onClick(View v) {
            activity.finish();
            }
}
