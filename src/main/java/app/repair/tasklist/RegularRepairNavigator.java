/*
 * Opens the regular repair screen when invoked as a consumer, and ignores the event argument.
 */
package app.repair.tasklist;

import android.content.Intent;

import com.quavabex.ui.repair.regular.RepairRegularActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

import io.reactivex.functions.Consumer;

public class RegularRepairNavigator implements Consumer {
    public final RepairTaskListActivity activity;

    public RegularRepairNavigator(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Intent intent = new Intent(activity, RepairRegularActivity.class);
        // This uses startActivity, not startActivityForResult, so unlike the other task list
        // navigators no result comes back to the task list.
        activity.startActivity(intent);
    }
}
