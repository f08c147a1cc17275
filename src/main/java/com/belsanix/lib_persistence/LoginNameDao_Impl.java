/*
 * Implements LoginNameDao on a RoomDatabase. insert runs a prepared insert-or-replace statement
 * inside one transaction. loadAll walks a cursor over the whole table and builds one LoginName per
 * row. Only the name column is written or read.
 */
package com.belsanix.lib_persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LoginNameDao_Impl implements LoginNameDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LoginName> __insertionAdapterOfLoginName;

  public LoginNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter builds the statement once and binds each entity's name as parameter 1; a null
    // name is bound as SQL NULL instead of being passed to bindString.
    this.__insertionAdapterOfLoginName = new EntityInsertionAdapter<LoginName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LoginName` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginName value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(LoginName... loginName) {
    // One transaction makes all the varargs rows land together or not at all; endTransaction in
    // finally rolls back if insert throws before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginName.insert(loginName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LoginName> loadAll() {
    final String _sql = "SELECT * from LoginName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<LoginName> _result = new ArrayList<LoginName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginName _item;
        _item = new LoginName();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
