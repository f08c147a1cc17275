/*
 * Stores and looks up DateRecordEntity rows through Room, each row pairing a type value with a
 * date. The constructor builds one reusable insertion adapter. Its bind step puts type in
 * parameter 1 and, in parameter 2, the date turned into a long by DateConverter.converterDate.
 * insert runs that adapter inside a transaction so a batch is written all or nothing. query binds
 * the type, reads at most the first matching row and turns the stored long back into a Date with
 * DateConverter.revertDate.
 */
package com.belsanix.lib_persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

public final class DateRecordDao_Impl implements DateRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DateRecordEntity> __insertionAdapterOfDateRecordEntity;

  public DateRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateRecordEntity = new EntityInsertionAdapter<DateRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row's key overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `DateRecordEntity` (`type`,`date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateRecordEntity value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        // The date is bound unconditionally as a number, so the column always receives whatever
        // long DateConverter.converterDate returns.
        stmt.bindLong(2, DateConverter.converterDate(value.getDate()));
      }
    };
  }

  @Override
  public void insert(DateRecordEntity... jokeBeans) {
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch shares one transaction; if any row throws, endTransaction runs
    // without setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDateRecordEntity.insert(jokeBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DateRecordEntity query(String type) {
    final String _sql = "SELECT * from DateRecordEntity WHERE DateRecordEntity.type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as SQL NULL, and type=NULL is never true in SQL, so the query then
    // finds no row and returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final DateRecordEntity _result;
      // Only the first row is read; with no match the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Date _tmpDate;
        _tmpDate = DateConverter.revertDate(_cursor.getLong(_cursorIndexOfDate));
        _result = new DateRecordEntity(_tmpType,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so they run even
      // when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
