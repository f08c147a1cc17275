/*
 * Click listener that closes the acceptance screen by finishing its activity.
 */
package app.workorder.acceptance;

import android.view.View;

import com.quavabex.ui.workorder.detail.doAcceptance.WorkOrderDoAcceptanceActivity;

public class BackClickListener implements View.OnClickListener {
    public final WorkOrderDoAcceptanceActivity activity;

    public BackClickListener(WorkOrderDoAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
