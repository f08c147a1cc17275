/*
 * Carries out LoginDao against Room's database for login records of 13 columns, keyed by uId. The
 * constructor builds four reusable pieces: an insertion adapter, a deletion adapter and an update
 * adapter, each pairing SQL with a bind step, plus a shared DELETE FROM statement. Every write
 * method checks that it is not inside a suspending transaction, opens a transaction, runs its
 * piece and marks success before endTransaction, so a thrown error rolls the write back. The two
 * read methods map columns to LoginEntity setters by column name, decoding the vIds JSON text back
 * into a list through ListStringConverter.
 */
package com.belsanix.lib_persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LoginDao_Impl implements LoginDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LoginEntity> __insertionAdapterOfLoginEntity;

  public final EntityDeletionOrUpdateAdapter<LoginEntity> __deletionAdapterOfLoginEntity;

  public final EntityDeletionOrUpdateAdapter<LoginEntity> __updateAdapterOfLoginEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginEntity = new EntityInsertionAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert whose uId already exists throw a constraint exception, which
        // also rolls back the surrounding transaction in insert; an existing row has to go through
        // update instead.
        return "INSERT OR ABORT INTO `LoginEntity` (`username`,`password`,`access_token`,`token_type`,`refresh_token`,`expires_in`,`scope`,`uId`,`empId`,`coId`,`jti`,`mrole`,`vIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        // Each text field is bound as SQL NULL when absent, so a null never reaches bindString;
        // bind indices 1 to 13 follow the column list above one for one.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getAccess_token() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccess_token());
        }
        if (value.getToken_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken_type());
        }
        if (value.getRefresh_token() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefresh_token());
        }
        // expires_in is a primitive, so it is always bound as a number and is never stored as
        // NULL.
        stmt.bindLong(6, value.getExpires_in());
        if (value.getScope() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScope());
        }
        if (value.getUId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUId());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmpId());
        }
        if (value.getCoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoId());
        }
        if (value.getJti() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJti());
        }
        // mrole, like expires_in, is a primitive int and is bound as a long.
        stmt.bindLong(12, value.getMrole());
        final String _tmp;
        // vIds is stored as the JSON array text produced by ListStringConverter; the null check
        // covers a converter result of null.
        _tmp = ListStringConverter.converterDate(value.getVIds());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are deleted by uId alone, the primary key, so the other fields of the passed entity
        // do not matter; a null uId binds NULL, which matches no row.
        return "DELETE FROM `LoginEntity` WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
      }
    };
    this.__updateAdapterOfLoginEntity = new EntityDeletionOrUpdateAdapter<LoginEntity>(__db) {
      @Override
      public String createQuery() {
        // All 13 columns are rewritten from the entity, so any field left null on the object is
        // stored as NULL; OR ABORT turns a constraint violation into an exception.
        return "UPDATE OR ABORT `LoginEntity` SET `username` = ?,`password` = ?,`access_token` = ?,`token_type` = ?,`refresh_token` = ?,`expires_in` = ?,`scope` = ?,`uId` = ?,`empId` = ?,`coId` = ?,`jti` = ?,`mrole` = ?,`vIds` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginEntity value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getAccess_token() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccess_token());
        }
        if (value.getToken_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken_type());
        }
        if (value.getRefresh_token() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefresh_token());
        }
        stmt.bindLong(6, value.getExpires_in());
        if (value.getScope() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScope());
        }
        if (value.getUId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUId());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmpId());
        }
        if (value.getCoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoId());
        }
        if (value.getJti() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJti());
        }
        stmt.bindLong(12, value.getMrole());
        final String _tmp;
        _tmp = ListStringConverter.converterDate(value.getVIds());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // uId fills both the SET list and the WHERE clause with the same value, so an update can
        // find its row but never changes its key. An entity whose uId matches no row updates
        // nothing and raises no error.
        if (value.getUId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUId());
        }
      }
    };
    // The DELETE statement is compiled once and reused across deleteAll calls through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LoginEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(LoginEntity loginEntity) {
    // This is Room's check against running this blocking write from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One entity is inserted per call, and each call gets its own transaction.
      __insertionAdapterOfLoginEntity.insert(loginEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LoginEntity loginEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows returned by handle is discarded, so deleting a login that is not
      // stored passes silently.
      __deletionAdapterOfLoginEntity.handle(loginEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LoginEntity loginEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns 0 when no row has this uId; the count is dropped, so callers cannot tell a
      // missed update from a successful one.
      __updateAdapterOfLoginEntity.handle(loginEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally only after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LoginEntity> queryAllLoginBean() {
    final String _sql = "SELECT * from LoginEntity ORDER BY uId ASC";
    // 0 is the parameter count, since this query binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop, so the mapping does not depend
      // on the table's column order; a missing column throws.
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfJti = CursorUtil.getColumnIndexOrThrow(_cursor, "jti");
      final int _cursorIndexOfMrole = CursorUtil.getColumnIndexOrThrow(_cursor, "mrole");
      final int _cursorIndexOfVIds = CursorUtil.getColumnIndexOrThrow(_cursor, "vIds");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<LoginEntity> _result = new ArrayList<LoginEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginEntity _item;
        _item = new LoginEntity();
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpAccess_token;
        _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
        _item.setAccess_token(_tmpAccess_token);
        final String _tmpToken_type;
        _tmpToken_type = _cursor.getString(_cursorIndexOfTokenType);
        _item.setToken_type(_tmpToken_type);
        final String _tmpRefresh_token;
        _tmpRefresh_token = _cursor.getString(_cursorIndexOfRefreshToken);
        _item.setRefresh_token(_tmpRefresh_token);
        final int _tmpExpires_in;
        // Numeric columns are read with getInt, which yields 0 for a NULL value rather than
        // failing.
        _tmpExpires_in = _cursor.getInt(_cursorIndexOfExpiresIn);
        _item.setExpires_in(_tmpExpires_in);
        final String _tmpScope;
        _tmpScope = _cursor.getString(_cursorIndexOfScope);
        _item.setScope(_tmpScope);
        final String _tmpUId;
        _tmpUId = _cursor.getString(_cursorIndexOfUId);
        _item.setUId(_tmpUId);
        final String _tmpEmpId;
        _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        _item.setEmpId(_tmpEmpId);
        final String _tmpCoId;
        _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
        _item.setCoId(_tmpCoId);
        final String _tmpJti;
        _tmpJti = _cursor.getString(_cursorIndexOfJti);
        _item.setJti(_tmpJti);
        final int _tmpMrole;
        _tmpMrole = _cursor.getInt(_cursorIndexOfMrole);
        _item.setMrole(_tmpMrole);
        final List<String> _tmpVIds;
        final String _tmp;
        // The vIds text is decoded back into a List by ListStringConverter.revertDate, reversing
        // the JSON written on insert and update; ["a","b"] gives a two-element list.
        _tmp = _cursor.getString(_cursorIndexOfVIds);
        _tmpVIds = ListStringConverter.revertDate(_tmp);
        _item.setVIds(_tmpVIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled RoomSQLiteQuery even when a
      // row fails to map, for example because vIds holds text that is not a JSON array.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoginEntity queryLoginBean() {
    // Offset 0 and count 1 return at most one row. With no ORDER BY, when several logins are
    // stored, SQLite decides which one comes back.
    final String _sql = "select * from LoginEntity limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfCoId = CursorUtil.getColumnIndexOrThrow(_cursor, "coId");
      final int _cursorIndexOfJti = CursorUtil.getColumnIndexOrThrow(_cursor, "jti");
      final int _cursorIndexOfMrole = CursorUtil.getColumnIndexOrThrow(_cursor, "mrole");
      final int _cursorIndexOfVIds = CursorUtil.getColumnIndexOrThrow(_cursor, "vIds");
      final LoginEntity _result;
      // An empty table gives null, so callers must handle the case where no login is stored.
      if(_cursor.moveToFirst()) {
        _result = new LoginEntity();
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpAccess_token;
        _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
        _result.setAccess_token(_tmpAccess_token);
        final String _tmpToken_type;
        _tmpToken_type = _cursor.getString(_cursorIndexOfTokenType);
        _result.setToken_type(_tmpToken_type);
        final String _tmpRefresh_token;
        _tmpRefresh_token = _cursor.getString(_cursorIndexOfRefreshToken);
        _result.setRefresh_token(_tmpRefresh_token);
        final int _tmpExpires_in;
        _tmpExpires_in = _cursor.getInt(_cursorIndexOfExpiresIn);
        _result.setExpires_in(_tmpExpires_in);
        final String _tmpScope;
        _tmpScope = _cursor.getString(_cursorIndexOfScope);
        _result.setScope(_tmpScope);
        final String _tmpUId;
        _tmpUId = _cursor.getString(_cursorIndexOfUId);
        _result.setUId(_tmpUId);
        final String _tmpEmpId;
        _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        _result.setEmpId(_tmpEmpId);
        final String _tmpCoId;
        _tmpCoId = _cursor.getString(_cursorIndexOfCoId);
        _result.setCoId(_tmpCoId);
        final String _tmpJti;
        _tmpJti = _cursor.getString(_cursorIndexOfJti);
        _result.setJti(_tmpJti);
        final int _tmpMrole;
        _tmpMrole = _cursor.getInt(_cursorIndexOfMrole);
        _result.setMrole(_tmpMrole);
        final List<String> _tmpVIds;
        final String _tmp;
        // The same JSON decoding as in queryAllLoginBean turns the stored text back into the vIds
        // list.
        _tmp = _cursor.getString(_cursorIndexOfVIds);
        _tmpVIds = ListStringConverter.revertDate(_tmp);
        _result.setVIds(_tmpVIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool whether mapping succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
