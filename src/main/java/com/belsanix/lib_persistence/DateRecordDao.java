/*
 * Room data access for DateRecordEntity rows. insert overwrites the row that has the same type,
 * and query fetches the single row stored for one type.
 */
package com.belsanix.lib_persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface DateRecordDao {
    /**
     * A record whose type already exists replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DateRecordEntity... jokeBeans);

    /**
     * The record of that type, or null when there is none.
     */
    @Query("SELECT * from DateRecordEntity WHERE DateRecordEntity.type=:type")
    DateRecordEntity query(String type);
}
