/*
 * Click action that starts WorkOrderListActivity from the work order manager activity; the value
 * it receives is ignored.
 */
package app.workorder.manager;

import android.content.Intent;

import com.quavabex.ui.workorder.list.WorkOrderListActivity;
import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;

import io.reactivex.functions.Consumer;

public class OpenWorkOrderListConsumer implements Consumer {
    public final WorkOrderManagerActivity activity;

    public OpenWorkOrderListConsumer(WorkOrderManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A plain explicit intent with no extras.
        final Intent i = new Intent(activity, WorkOrderListActivity.class);
        activity.startActivity(i);
    }
}
