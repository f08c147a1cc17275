/*
 * Runs on the main thread after the database marks a notification read, and logs the entry's title
 * as a trace of that update.
 */
package app.notification;

import com.belsanix.lib_persistence.NotificationEntity;

import io.reactivex.functions.Consumer;

import app.common.util.LogUtil;

public class NotificationReadConsumer implements Consumer<Integer> {

    public final NotificationEntity entity;

    public NotificationReadConsumer(NotificationAdapter.OnItemClickListener listener, NotificationEntity entity) {

        this.entity = entity;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        LogUtil.v("NotificationFragment", entity.getTitle() + " has bean read");
    }
}
