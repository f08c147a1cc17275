/*
 * Opens the new/edit repair task screen for a non-regular task when invoked as a consumer, and
 * ignores the event argument.
 */
package app.repair.tasklist;

import android.content.Intent;

import com.quavabex.ui.repair.newedit.RepairTaskNewEditActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

import io.reactivex.functions.Consumer;

public class NewNonRegularNavigator implements Consumer {
    public final RepairTaskListActivity activity;

    public NewNonRegularNavigator(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Intent intent = new Intent(activity, RepairTaskNewEditActivity.class);
        // The extra marks the task as non-regular. Request code 0 is also used by
        // NewRepairNavigator and TaskDetailsNavigator, so the result cannot tell these screens
        // apart.
        intent.putExtra("isRegular", false);
        activity.startActivityForResult(intent, 0);
    }
}
