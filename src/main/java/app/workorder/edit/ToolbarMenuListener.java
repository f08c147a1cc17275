/*
 * Toolbar menu handler for the edit screen. The save item triggers the view model's
 * updateWorkOrder and returns true to mark the click handled. Any other item returns false, so the
 * click is not consumed.
 */
package app.workorder.edit;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quavabex.R;
import com.quavabex.ui.workorder.edit.WorkOrderEditActivity;

public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final WorkOrderEditActivity activity;

    public ToolbarMenuListener(WorkOrderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                activity.viewModel.updateWorkOrder();
                break;
            default:
                return false;
        }
        return true;
    }
}
