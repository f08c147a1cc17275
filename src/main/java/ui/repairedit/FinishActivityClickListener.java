/*
 * Click listener that closes the repair task edit screen by finishing the activity given at
 * construction.
 */
package ui.repairedit;

import android.view.View;

import com.quavabex.ui.repair.newedit.RepairTaskNewEditActivity;

public class FinishActivityClickListener implements View.OnClickListener {
    public final RepairTaskNewEditActivity activity;

    public FinishActivityClickListener(RepairTaskNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
