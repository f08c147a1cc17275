/*
 * Click action that opens NotificationActivity from the work order manager screen; the value it
 * receives is ignored.
 */
package app.workorder.manager;

import android.content.Intent;

import com.quavabex.ui.notification.NotificationActivity;
import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;

import io.reactivex.functions.Consumer;

public class OpenNotificationConsumer implements Consumer {
    public final WorkOrderManagerActivity activity;

    public OpenNotificationConsumer(WorkOrderManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        final Intent i = new Intent(activity, NotificationActivity.class);
        // The extra selected_pos is always set to 1 here.
        i.putExtra("selected_pos", 1);
        activity.startActivity(i);
    }
}
