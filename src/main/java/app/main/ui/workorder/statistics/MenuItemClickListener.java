/*
 * Returns false for every toolbar menu item, whatever is clicked, which tells the toolbar the
 * click was not handled, so no menu action is wired through this listener.
 */
package app.main.ui.workorder.statistics;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quavabex.ui.workorder.statistics.WorkOrderStatisticsActivity;

/**
 * Toolbar menu of the work order statistics page. Its one item, the custom statistics entry, is
 * hidden by the activity, so no click is handled here.
 */
public class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final WorkOrderStatisticsActivity activity;

    public MenuItemClickListener(WorkOrderStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
