package app.notification;

import com.belsanix.lib_persistence.NotificationEntity;
import app.common.base.PagedViewModel;

import org.reactivestreams.Subscription;

import j.p.p_2;
import j.z.s;

/**
 * Holds the notification count and DAO access for the paged notification list; pageIndex starts at
 * 0.
 */
public class NotificationViewModel extends PagedViewModel<NotificationEntity> {
    public p_2<Integer> countData;
    public Subscription subscription;
    public int pageIndex = 0;

    public NotificationDaoHolder repository;

    public NotificationViewModel() {
        countData = new p_2<>();
        repository = new NotificationDaoHolder(s.I());
    }

    @Override
    public void onCleared() {
        // Stops the count stream; subscription stays null if nothing subscribed.
        if (subscription != null)
            subscription.cancel();
    }
}
