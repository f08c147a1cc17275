/*
 * Carries out DownloadDao against Room's database. Two adapters are built once in the constructor
 * and hold the SQL and the binding. The insertion adapter writes downloadId, url, name and
 * savePath in that parameter order, and the deletion adapter binds only downloadId, the primary
 * key. insert and delete run their adapter inside a transaction that is marked successful only
 * after the adapter returns. The two getDownloadEntity overloads acquire a pooled query, copy the
 * first row into a new DownloadEntity through its setters, and release the cursor and query in
 * finally.
 */
package com.belsanix.lib_persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadDao_Impl implements DownloadDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DownloadEntity> __insertionAdapterOfDownloadEntity;

  public final EntityDeletionOrUpdateAdapter<DownloadEntity> __deletionAdapterOfDownloadEntity;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind indices 1 to 4 below; changing one without the
        // other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `DownloadEntity` (`downloadId`,`url`,`name`,`savePath`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntity value) {
        // downloadId is a primitive long, so it is always bound; an entity whose id was never set
        // is stored with id 0.
        stmt.bindLong(1, value.getDownloadId());
        // Each text field is bound as SQL NULL when absent, so a null never reaches bindString.
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSavePath());
        }
      }
    };
    // Deletion matches on downloadId only, so the other fields of the passed entity are ignored;
    // an entity with downloadId 7 and any url removes the row with id 7.
    this.__deletionAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DownloadEntity` WHERE `downloadId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntity value) {
        stmt.bindLong(1, value.getDownloadId());
      }
    };
  }

  @Override
  public void insert(DownloadEntity... loginEntities) {
    // This is Room's check against running this blocking write from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // A conflicting downloadId replaces the stored row rather than failing. The shared transaction
    // makes a batch of several entities commit or roll back together.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadEntity.insert(loginEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DownloadEntity loginEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed, and that count is discarded here; deleting an
      // id that is not stored is not an error.
      __deletionAdapterOfDownloadEntity.handle(loginEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadEntity getDownloadEntity(String url) {
    final String _sql = "SELECT * from DownloadEntity WHERE DownloadEntity.url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes url=? compare against NULL, which never matches, so a null url yields a
    // null result.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks one of these columns, instead of reading
      // from a wrong index.
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
      final DownloadEntity _result;
      // Only the first matching row is mapped; no match returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        _result = new DownloadEntity();
        _result.setDownloadId(_tmpDownloadId);
        _result.setUrl(_tmpUrl);
        _result.setName(_tmpName);
        _result.setSavePath(_tmpSavePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadEntity getDownloadEntity(int downloadId) {
    final String _sql = "SELECT * from DownloadEntity WHERE DownloadEntity.downloadId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long to compare against the long downloadId column.
    _statement.bindLong(_argIndex, downloadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
      final DownloadEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSavePath;
        _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        _result = new DownloadEntity();
        _result.setDownloadId(_tmpDownloadId);
        _result.setUrl(_tmpUrl);
        _result.setName(_tmpName);
        _result.setSavePath(_tmpSavePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even if building the
      // entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
