/*
 * Click listener that closes the work order edit screen by finishing its activity.
 */
package app.workorder.edit;

import android.view.View;

import com.quavabex.ui.workorder.edit.WorkOrderEditActivity;

public class CloseClickListener implements View.OnClickListener {
    public final WorkOrderEditActivity activity;

    public CloseClickListener(WorkOrderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
