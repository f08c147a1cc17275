/*
 * Opens the edit screen for the order shown on the detail screen when the toolbar's edit item is
 * chosen, passing the order as the "work_order_bean" extra.
 */
package app.workorder.detail;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quavabex.R;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;
import com.quavabex.ui.workorder.edit.WorkOrderEditActivity;

public class WorkOrderEditMenuListener implements Toolbar.OnMenuItemClickListener {
    public final WorkOrderDetailActivity activity;

    public WorkOrderEditMenuListener(WorkOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_item_edit) {
            // Before the detail load has stored an order, the click is not consumed and nothing
            // opens.
            if (activity.viewModel.workOrder == null) {
                return false;
            }
            Intent intent = new Intent(activity, WorkOrderEditActivity.class);
            intent.putExtra("work_order_bean", activity.viewModel.workOrder);
            activity.startActivity(intent);
            return true;
        }
        return false;
    }
}
