/*
 * Click listener that closes the regular maintenance details screen by finishing the activity
 * given at construction.
 */
package ui.repairregular;

import android.view.View;

import com.quavabex.ui.repair.regular.RepairRegularDetailsActivity;

public class RepairRegularDetailsFinishListener implements View.OnClickListener {
    public final RepairRegularDetailsActivity activity;

    public RepairRegularDetailsFinishListener(RepairRegularDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
