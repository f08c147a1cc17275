/*
 * Declares the Room operations on DownloadEntity: inserts that replace on conflict, a delete
 * matched by primary key, and single-row lookups by url or by downloadId, each returning null when
 * nothing matches.
 */
package com.belsanix.lib_persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadEntity... loginEntities);

    @Delete()
    void delete(DownloadEntity loginEntity);

    /**
     * url is not the primary key, so several rows may share a url; the implementation maps only
     * the first row read.
     */
    @Query("SELECT * from DownloadEntity WHERE DownloadEntity.url=:url")
    DownloadEntity getDownloadEntity(String url);

    @Query("SELECT * from DownloadEntity WHERE DownloadEntity.downloadId=:downloadId")
    DownloadEntity getDownloadEntity(int downloadId);

}
