/*
 * Declares Room access to the LoginName table: inserts that replace conflicting rows, and a read
 * of every row.
 */
package com.belsanix.lib_persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LoginNameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LoginName... loginName);

    @Query("SELECT * from LoginName")
    List<LoginName> loadAll();

}
