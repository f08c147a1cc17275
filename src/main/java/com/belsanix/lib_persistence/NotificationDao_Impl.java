/*
 * Maps NotificationEntity objects to and from the NotificationEntity table through Room,
 * implementing NotificationDao over one shared RoomDatabase. Every write runs inside a
 * begin/mark-successful/end transaction, using either an entity adapter (insert, entity delete,
 * entity update) or a reusable SharedSQLiteStatement (delete by id, mark read, delete all). Every
 * read turns cursor rows into entities with the same column mapping: column indexes are looked up
 * once, then each row is copied field by field. The blocking methods return lists straight away.
 * read defers its update to subscription time. The Flowable and paging methods keep their bound
 * query alive and re-run it whenever Room reports that the NotificationEntity table changed.
 */
package com.belsanix.lib_persistence;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance serves all callers. The adapters and shared statements are built once in the
 * constructor and reused by every call, so each statement must be released after use before
 * another call can reuse it.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * The database every method runs against. Its transaction calls wrap all writes, and it is the
   * target of the table-change tracking used by the Flowable and paging queries.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. It is used by both insert overloads and binds
   * all fourteen columns.
   */
  public final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Deletes one row per entity, matched only on the entity's id. The other fields of the entity
   * are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id. The id is bound twice: once
   * as a SET value and once in the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  /**
   * Reusable statement for deleting by a raw id. Acquired and released inside delete(long).
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that sets read to 1 for one id. Acquired inside the callable that read
   * returns, so it is only used when that Single is subscribed.
   */
  public final SharedSQLiteStatement __preparedStmtOfRead;

  /**
   * Reusable statement that empties the whole table. It takes no bind arguments.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the adapters and statement holders here. Each one supplies its SQL through
   * createQuery, which the shared statements call the first time they are acquired.
   */
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // `from` and `to` are SQL keywords, so every column name is back-quoted. The fourteen
        // placeholders follow the same order as the bind indexes below. When a row with a
        // conflicting key already exists, OR REPLACE removes it and writes the new row instead of
        // failing.
        return "INSERT OR REPLACE INTO `NotificationEntity` (`id`,`module`,`service`,`topic`,`type`,`flag`,`title`,`profile`,`from`,`to`,`dateTime`,`importance`,`other`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Boxed fields that are null are bound as SQL NULL rather than unboxed, which would throw.
      // Integer and Long values go through bindLong, and text fields go through bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // values are bound directly on the statement's underlying SQLiteProgram
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getModule() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getModule());
        }
        if (value.getService() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getService());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopic());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlag());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getProfile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfile());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTo());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateTime());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImportance());
        }
        if (value.getOther() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOther());
        }
        // The boolean read flag has no SQL type of its own, so it is stored as an integer. For
        // example, isRead() true binds 1 and false binds 0, which matches the read=0 and read=1
        // tests used by getUnreadCount and read.
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary-key value decides which row is removed. An entity whose id matches no
        // row deletes nothing and does not fail.
        return "DELETE FROM `NotificationEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id = ? is the fifteenth placeholder, bound after the fourteen SET values. OR
        // ABORT makes a constraint violation fail the statement and undo its own change.
        return "UPDATE OR ABORT `NotificationEntity` SET `id` = ?,`module` = ?,`service` = ?,`topic` = ?,`type` = ?,`flag` = ?,`title` = ?,`profile` = ?,`from` = ?,`to` = ?,`dateTime` = ?,`importance` = ?,`other` = ?,`read` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getModule() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getModule());
        }
        if (value.getService() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getService());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopic());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlag());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getProfile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfile());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTo());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateTime());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImportance());
        }
        if (value.getOther() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOther());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // The WHERE value comes from the same getId() as the first SET value, so the row keeps its
        // id. For example, an entity with id 7 binds 7 at index 1 and at index 15.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Unlike the entity delete, this statement needs only a number, so callers can delete without
    // building an entity.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationEntity WHERE NotificationEntity.id=?";
        return _query;
      }
    };
    // Only the read column is changed. Running it again on a row that is already read still
    // matches that row.
    this.__preparedStmtOfRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NotificationEntity SET read=1 WHERE NotificationEntity.id=?";
        return _query;
      }
    };
    // There is no WHERE clause, so every row is removed regardless of service.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationEntity";
        return _query;
      }
    };
  }

  /**
   * All entities in the varargs array are written in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
   */
  @Override
  public void insert(final NotificationEntity... entitys) {
    // This is Room's check that a blocking call is not being made from inside a suspending
    // transaction. It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed. Without the earlier
      // setTransactionSuccessful it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch as the varargs overload, but it takes a List.
   */
  @Override
  public void insert(final List<NotificationEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the entity's id inside a transaction. handle returns the affected count, which is
   * not passed on here.
   */
  @Override
  public void delete(final NotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The row is located by the entity's current id, and every other column is overwritten with the
   * entity's values, including nulls.
   */
  @Override
  public void update(final NotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired and bound before the transaction begins. It is released only after
   * endTransaction, so it cannot be handed to another call while this one still uses it.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // executes the update/delete statement
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing returns the compiled statement to the shared holder. It sits in finally so an
      // exception during the delete does not leave the statement held.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Nothing touches the database when this method is called. The Single runs the callable on each
   * subscription, so two subscriptions run the update twice.
   */
  @Override
  public Single<Integer> read(final long id) {
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The acquire, bind, execute and release sequence runs on whatever thread the subscriber
        // uses, not on the caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRead.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // The emitted number is the count of rows the UPDATE matched. For example, an unknown id
          // yields 0, and a matching row yields 1 even if its read flag was already 1.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRead.release(_stmt);
        }
      }
    };
    // If the callable throws, fromCallable turns the exception into an error signal instead of
    // throwing it to the caller.
    return Single.fromCallable(_callable);
  }

  /**
   * Uses the same acquire, transaction and release pattern as delete(long), with nothing to bind.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Reads every notification on the calling thread and returns a new list. An empty table gives an
   * empty list, not null.
   */
  @Override
  public List<NotificationEntity> loadAll() {
    // dateTime is bound with bindString, so DESC follows string comparison. For example, "9" sorts
    // ahead of "10" because the character 9 is greater than 1.
    final String _sql = "SELECT * from NotificationEntity ORDER BY dateTime DESC";
    // The 0 is the number of bind arguments. The pooled query object is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means no CancellationSignal is used and the cursor is not copied before mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before the loop rather than once per row.
      // getColumnIndexOrThrow throws if the result set lacks that column, so a missing column
      // fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      // getCount presizes the list to the exact number of rows, so it does not grow during the
      // loop.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationEntity _item;
        _item = new NotificationEntity();
        final Long _tmpId;
        // isNull is checked first so that a NULL id becomes a null Long instead of being read as a
        // number. The same pattern applies to module, service and type.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpModule;
        if (_cursor.isNull(_cursorIndexOfModule)) {
          _tmpModule = null;
        } else {
          _tmpModule = _cursor.getInt(_cursorIndexOfModule);
        }
        _item.setModule(_tmpModule);
        final Integer _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getInt(_cursorIndexOfService);
        }
        _item.setService(_tmpService);
        // Text columns need no NULL check, because getString returns null for a NULL value and
        // that null is passed straight to the setter.
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        _item.setTopic(_tmpTopic);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpProfile;
        _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
        _item.setProfile(_tmpProfile);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpImportance;
        _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        _item.setImportance(_tmpImportance);
        final String _tmpOther;
        _tmpOther = _cursor.getString(_cursorIndexOfOther);
        _item.setOther(_tmpOther);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Any non-zero integer maps to true. For example, 1 gives true and 0 gives false, which
        // mirrors the 1/0 written by the adapters.
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both happen in finally, so a
      // mapping exception cannot leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as loadAll, but only rows whose service equals the argument are returned, newest
   * dateTime string first.
   */
  @Override
  public List<NotificationEntity> loadServiceList(final int service) {
    final String _sql = "SELECT * from NotificationEntity WHERE NotificationEntity.service=? ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one-based index 1 binds the service value to the single placeholder. The int is widened
    // to a long for bindLong.
    _statement.bindLong(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationEntity _item;
        _item = new NotificationEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpModule;
        if (_cursor.isNull(_cursorIndexOfModule)) {
          _tmpModule = null;
        } else {
          _tmpModule = _cursor.getInt(_cursorIndexOfModule);
        }
        _item.setModule(_tmpModule);
        final Integer _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getInt(_cursorIndexOfService);
        }
        _item.setService(_tmpService);
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        _item.setTopic(_tmpTopic);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpProfile;
        _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
        _item.setProfile(_tmpProfile);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpImportance;
        _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        _item.setImportance(_tmpImportance);
        final String _tmpOther;
        _tmpOther = _cursor.getString(_cursorIndexOfOther);
        _item.setOther(_tmpOther);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable of one page of a service's rows. It re-emits the page whenever the
   * NotificationEntity table changes, not only when that service's rows change.
   */
  @Override
  public Flowable<List<NotificationEntity>> loadKindListAsync(final int service, final int limit,
      final int offset) {
    // LIMIT sets the page size and OFFSET skips earlier rows. For example, limit 20 and offset 40
    // gives the 41st to 60th rows in dateTime order.
    final String _sql = "SELECT * from NotificationEntity WHERE NotificationEntity.service=? ORDER BY dateTime DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // The query is bound once here and reused for every emission. Room re-runs the callable after
    // each change to the named table, so the arguments cannot change during the Flowable's life.
    return RxRoom.createFlowable(__db, new String[]{"NotificationEntity"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        // No assertNotSuspendingTransaction call is made here, because the query runs inside the
        // Flowable's callable rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEntity _item;
            _item = new NotificationEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpModule;
            if (_cursor.isNull(_cursorIndexOfModule)) {
              _tmpModule = null;
            } else {
              _tmpModule = _cursor.getInt(_cursorIndexOfModule);
            }
            _item.setModule(_tmpModule);
            final Integer _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getInt(_cursorIndexOfService);
            }
            _item.setService(_tmpService);
            final String _tmpTopic;
            _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            _item.setTopic(_tmpTopic);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpFlag;
            _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            _item.setFlag(_tmpFlag);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpProfile;
            _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            _item.setProfile(_tmpProfile);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _item.setFrom(_tmpFrom);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final String _tmpImportance;
            _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
            _item.setImportance(_tmpImportance);
            final String _tmpOther;
            _tmpOther = _cursor.getString(_cursorIndexOfOther);
            _item.setOther(_tmpOther);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.setRead(_tmpRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound query stays alive because the next
          // table change runs the same callable again.
          _cursor.close();
        }
      }

      // The pooled query object is released only when the callable itself is finalized, so it
      // outlives any single emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of the same LIMIT/OFFSET query. It runs once on the calling thread and
   * returns an empty list when the offset is past the last row.
   */
  @Override
  public List<NotificationEntity> loadServiceList(final int service, final int limit,
      final int offset) {
    // The three placeholders are bound in order as service, limit and offset. Reordering the SQL
    // would require changing the indexes below.
    final String _sql = "SELECT * from NotificationEntity WHERE NotificationEntity.service=? ORDER BY dateTime DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // The arguments are bound before the check, and the query object is released in finally even
    // when the check throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationEntity _item;
        _item = new NotificationEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpModule;
        if (_cursor.isNull(_cursorIndexOfModule)) {
          _tmpModule = null;
        } else {
          _tmpModule = _cursor.getInt(_cursorIndexOfModule);
        }
        _item.setModule(_tmpModule);
        final Integer _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getInt(_cursorIndexOfService);
        }
        _item.setService(_tmpService);
        final String _tmpTopic;
        _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        _item.setTopic(_tmpTopic);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpProfile;
        _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
        _item.setProfile(_tmpProfile);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpImportance;
        _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        _item.setImportance(_tmpImportance);
        final String _tmpOther;
        _tmpOther = _cursor.getString(_cursorIndexOfOther);
        _item.setOther(_tmpOther);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a paging factory for one service's rows. Each DataSource that create returns loads
   * pages of this ordered query.
   */
  @Override
  public DataSource.Factory<Integer, NotificationEntity> getKindListDataSourceFactory(
      final int service) {
    // There is no LIMIT or OFFSET in the SQL itself. Instead, LimitOffsetDataSource adds its own
    // paging around this ordered query.
    final String _sql = "SELECT * from NotificationEntity WHERE NotificationEntity.service=? ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    // All DataSources created by this factory share the single bound statement made above.
    return new DataSource.Factory<Integer, NotificationEntity>() {
      @Override
      public LimitOffsetDataSource<NotificationEntity> create() {
        // The table-name array makes the data source invalidate itself when NotificationEntity
        // changes, so the pager creates a fresh one through create. false means no transaction is
        // used around the count and page reads.
        return new LimitOffsetDataSource<NotificationEntity>(__db, _statement, false, new String[]{"NotificationEntity"}) {
          @Override
          public List<NotificationEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(cursor, "module");
            final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(cursor, "service");
            final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(cursor, "importance");
            final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(cursor, "other");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationEntity _item;
              _item = new NotificationEntity();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Integer _tmpModule;
              if (cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = cursor.getInt(_cursorIndexOfModule);
              }
              _item.setModule(_tmpModule);
              final Integer _tmpService;
              if (cursor.isNull(_cursorIndexOfService)) {
                _tmpService = null;
              } else {
                _tmpService = cursor.getInt(_cursorIndexOfService);
              }
              _item.setService(_tmpService);
              final String _tmpTopic;
              _tmpTopic = cursor.getString(_cursorIndexOfTopic);
              _item.setTopic(_tmpTopic);
              final Integer _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getInt(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpFlag;
              _tmpFlag = cursor.getString(_cursorIndexOfFlag);
              _item.setFlag(_tmpFlag);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
              final String _tmpProfile;
              _tmpProfile = cursor.getString(_cursorIndexOfProfile);
              _item.setProfile(_tmpProfile);
              final String _tmpFrom;
              _tmpFrom = cursor.getString(_cursorIndexOfFrom);
              _item.setFrom(_tmpFrom);
              final String _tmpTo;
              _tmpTo = cursor.getString(_cursorIndexOfTo);
              _item.setTo(_tmpTo);
              final String _tmpDateTime;
              _tmpDateTime = cursor.getString(_cursorIndexOfDateTime);
              _item.setDateTime(_tmpDateTime);
              final String _tmpImportance;
              _tmpImportance = cursor.getString(_cursorIndexOfImportance);
              _item.setImportance(_tmpImportance);
              final String _tmpOther;
              _tmpOther = cursor.getString(_cursorIndexOfOther);
              _item.setOther(_tmpOther);
              final boolean _tmpRead;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp != 0;
              _item.setRead(_tmpRead);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Emits the number of unread rows for one service, and emits again after every change to the
   * table.
   */
  @Override
  public Flowable<Integer> getUnreadCount(final int service) {
    // read=0 matches the 0 that the adapters bind for a false read flag. A row marked by read
    // therefore stops being counted on the next emission.
    final String _sql = "SELECT COUNT(*) FROM NotificationEntity WHERE NotificationEntity.service=? AND NotificationEntity.read=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    // The bound query is reused for every re-run triggered by a table change, and the cursor is
    // closed after each run.
    return RxRoom.createFlowable(__db, new String[]{"NotificationEntity"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count is taken from the first column of the first row. If there is no first row,
          // or that value is NULL, the result is null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query object once the callable is finalized, the same way as in
      // loadKindListAsync.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same count across all services. No argument is bound, so the query uses zero bind slots.
   */
  @Override
  public Flowable<Integer> getUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM NotificationEntity WHERE NotificationEntity.read=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribers get a new total whenever any NotificationEntity row is inserted, updated or
    // deleted through Room.
    return RxRoom.createFlowable(__db, new String[]{"NotificationEntity"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object when the callable is finalized. Cursors are already
      // closed after each emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
