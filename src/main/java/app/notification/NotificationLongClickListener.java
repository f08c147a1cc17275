/*
 * Forwards a row long press to the adapter's long-click callback. It returns true, consuming the
 * event, only when a callback exists; otherwise it returns false so the view's default long-press
 * handling still runs.
 */
package app.notification;

import android.view.View;

import com.belsanix.lib_persistence.NotificationEntity;

public class NotificationLongClickListener implements View.OnLongClickListener {

    public final NotificationAdapter adapter;
    public final int position;
    public final NotificationEntity entity;

    public NotificationLongClickListener(NotificationAdapter adapter, int position, NotificationEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.onItemLongClickListener != null) {
            adapter.onItemLongClickListener.onItemLongClick(entity);
            return true;
        }
        return false;
    }
}
