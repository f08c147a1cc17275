/*
 * Declares the Room operations on LoginEntity: a plain insert that fails on a key conflict, a
 * delete and an update matched by primary key, a delete of every row, a list of all rows ordered
 * by uId, and a single-row fetch.
 */
package com.belsanix.lib_persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LoginDao {

    @Insert
    void insert(LoginEntity loginEntity);

    @Delete()
    void delete(LoginEntity loginEntity);

    @Update()
    void update(LoginEntity loginEntity);

    @Query("DELETE FROM LoginEntity")
    void deleteAll();

    @Query("SELECT * from LoginEntity ORDER BY uId ASC")
    List<LoginEntity> queryAllLoginBean();

    /**
     * limit 0,1 means offset 0 and at most one row; without ORDER BY, the row chosen is whichever
     * one SQLite returns first.
     */
    @Query("select * from LoginEntity limit 0,1")
    LoginEntity queryLoginBean();
}
