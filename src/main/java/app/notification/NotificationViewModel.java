/*
 * Exposes one kind of notification as a paged list, a hasData flag and a live unread count. The
 * constructor creates countData and the DAO holder. pagedList and hasData stay null until
 * initPageData runs, so observers must attach after that call. The count arrives through
 * NotificationCountSubscriber, which stores the Subscription that onCleared cancels.
 */
package app.notification;

import com.belsanix.lib_persistence.NotificationEntity;
import app.common.base.PagedViewModel;

import org.reactivestreams.Subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.common.util.LogUtil;

public class NotificationViewModel extends PagedViewModel<NotificationEntity> {
    public MutableLiveData<Integer> countData;
    public LiveData<Boolean> hasData;
    public Subscription subscription;
    public int pageIndex = 0;

    public NotificationDaoHolder repository;

    public NotificationViewModel() {
        countData = new MutableLiveData<>();
        repository = new NotificationDaoHolder(LogUtil.getContext());
    }

    /**
     * Pages the stored notifications of one kind (service), newest first, 20 at a time; hasData
     * follows whether that list has rows and countData its unread count.
     */
    public void initPageData(int kind) {
        pagedList = new LivePagedListBuilder<>(repository.notificationDao.getKindListDataSourceFactory(kind), 20).build();
        // Recomputed on each new page list. For example, an empty list of kind 3 yields false.
        hasData = Transformations.map(pagedList, list -> list.size() > 0);
        // The query runs on the io scheduler, and results are delivered on the main thread because
        // countData.setValue requires it.
        repository.notificationDao.getUnreadCount(kind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationCountSubscriber(this));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // subscription is set only after onSubscribe has run, so it is null if initPageData was
        // never called.
        if (subscription != null)
            subscription.cancel();
    }
}
