/*
 * Handles toolbar menu taps on the work order manager screen: menu_add opens WorkOrderAddActivity,
 * and any other item does nothing.
 */
package app.workorder.manager;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quavabex.R;
import com.quavabex.ui.workorder.add.WorkOrderAddActivity;
import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;

public class AddMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final WorkOrderManagerActivity activity;

    public AddMenuItemClickListener(WorkOrderManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_add:
                final Intent i = new Intent(activity, WorkOrderAddActivity.class);
                activity.startActivity(i);
        }
        // Returns false for every item, including menu_add after the add screen has been started.
        return false;
    }
}
