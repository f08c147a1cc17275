/*
 * Declares Room access to notification rows. It covers replace-on-conflict inserts, updates,
 * deletes by entity or id, and marking one row read. Listings are sorted by dateTime, newest
 * first, and can be filtered by service and paged by limit and offset. Some variants return an
 * RxJava Flowable or Single, or a paging DataSource.Factory, instead of plain values.
 */
package com.belsanix.lib_persistence;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<NotificationEntity> entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationEntity... entity);

    @Update
    void update(NotificationEntity entity);

    @Delete
    void delete(NotificationEntity entity);

    /**
     * Sets read to 1 on the row with this id; the Single emits the number of rows changed, 0 when
     * none match.
     */
    @Query("UPDATE NotificationEntity SET read=1 WHERE NotificationEntity.id=:id")
    Single<Integer> read(long id);

    @Query("DELETE FROM NotificationEntity WHERE NotificationEntity.id=:id")
    void delete(long id);


    @Query("DELETE FROM NotificationEntity")
    void deleteAll();

    /**
     * dateTime is a text column, so DESC compares strings, not times.
     */
    @Query("SELECT * from NotificationEntity ORDER BY dateTime DESC")
    List<NotificationEntity> loadAll();

    /**
     * offset counts rows skipped after sorting; with limit 20 and offset 40, this returns the
     * third page of 20.
     */
    @Query("SELECT * from NotificationEntity WHERE NotificationEntity.service=:service ORDER BY dateTime DESC limit :limit offset :offset")
    List<NotificationEntity> loadServiceList(int service, int limit, int offset);

    @Query("SELECT * from NotificationEntity WHERE NotificationEntity.service=:service ORDER BY dateTime DESC")
    List<NotificationEntity> loadServiceList(int service);

    @Query("SELECT * from NotificationEntity WHERE NotificationEntity.service=:service ORDER BY dateTime DESC")
    DataSource.Factory<Integer, NotificationEntity> getKindListDataSourceFactory(int service);

    @Query("SELECT * from NotificationEntity WHERE NotificationEntity.service=:service ORDER BY dateTime DESC limit :limit offset :offset")
    Flowable<List<NotificationEntity>> loadKindListAsync(int service, int limit, int offset);

    /**
     * Counts unread rows across all services; the Flowable emits again when the table changes.
     */
    @Query("SELECT COUNT(*) FROM NotificationEntity WHERE NotificationEntity.read=0")
    Flowable<Integer> getUnreadCount();

    @Query("SELECT COUNT(*) FROM NotificationEntity WHERE NotificationEntity.service=:service AND NotificationEntity.read=0")
    Flowable<Integer> getUnreadCount(int service);

}
