/*
 * Runs when a throttled row click is emitted and hands the row's notification to the adapter's
 * click callback. The field is read at click time, so a callback assigned after binding is still
 * used; with no callback set, nothing happens.
 */
package app.notification;

import com.belsanix.lib_persistence.NotificationEntity;

import io.reactivex.functions.Consumer;

public class NotificationClickConsumer implements Consumer {

    public final NotificationAdapter adapter;
    public final int position;
    public final NotificationEntity entity;

    public NotificationClickConsumer(NotificationAdapter adapter, int position, NotificationEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(entity);
        }
    }
}
