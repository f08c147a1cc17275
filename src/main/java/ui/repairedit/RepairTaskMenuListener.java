/*
 * Handles toolbar menu taps on the repair task edit screen, sending the submit item to the
 * activity's static submit method.
 */
package ui.repairedit;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quavabex.R;
import com.quavabex.ui.repair.newedit.RepairTaskNewEditActivity;

public class RepairTaskMenuListener implements Toolbar.OnMenuItemClickListener {
    public final RepairTaskNewEditActivity activity;

    public RepairTaskMenuListener(RepairTaskNewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            RepairTaskNewEditActivity.submit(activity);
        } else {
            // Any other item is reported as not handled.
            return false;
        }
        return true;

    }
}
