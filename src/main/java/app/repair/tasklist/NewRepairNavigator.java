/*
 * Opens the new/edit repair task screen for a result when invoked as a consumer, and ignores the
 * event argument.
 */
package app.repair.tasklist;

import android.content.Intent;

import com.quavabex.ui.repair.newedit.RepairTaskNewEditActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

import io.reactivex.functions.Consumer;

public class NewRepairNavigator implements Consumer {
    public final RepairTaskListActivity activity;

    public NewRepairNavigator(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Unlike NewNonRegularNavigator, this sends no isRegular extra.
        Intent intent = new Intent(activity, RepairTaskNewEditActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
