/*
 * Click listener that closes the regular maintenance list screen by finishing the activity given
 * at construction.
 */
package ui.repairregular;

import android.view.View;

import com.quavabex.ui.repair.regular.RepairRegularActivity;

public class RepairRegularFinishListener implements View.OnClickListener {
    public final RepairRegularActivity activity;

    public RepairRegularFinishListener(RepairRegularActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
