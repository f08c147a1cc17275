/*
 * Implements AppDataBase over SupportSQLite for Room. createOpenHelper hands a RoomOpenHelper
 * delegate to the configured helper factory. That delegate creates, drops, opens and validates the
 * five tables, and it stores the identity hash that each later open is checked against.
 * createInvalidationTracker names the same five tables so that observed queries are told of
 * writes. Each DAO getter builds its *Dao_Impl on the first call and returns that one object
 * afterwards, and clearAllTables empties all tables in one transaction and then compacts the file.
 */
package com.belsanix.lib_persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The implementation that Room 2.2.5's processor generates for AppDataBase (the build runs no
 * annotation processor, so it is kept here as source). The CREATE TABLE statements follow the
 * entities' fields and must stay in step with the SQL of the *Dao_Impl classes; the identity hash
 * is the one Room computes for this schema, so a change to any entity needs a new version and hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO is built at most once, on first request; volatile lets the unlocked check in its
  // getter see a finished object.
  private volatile LoginDao _loginDao;

  private volatile LoginNameDao _loginNameDao;

  private volatile NotificationDao _notificationDao;

  private volatile DownloadDao _downloadDao;

  private volatile DateRecordDao _dateRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 given to the delegate must match the @Database version. The two strings after
    // the delegate are the identity hash that createAllTables writes and an older-style hash that
    // RoomOpenHelper also accepts when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // LoginEntity has one row per uId; only uId, expires_in and mrole reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginEntity` (`username` TEXT, `password` TEXT, `access_token` TEXT, `token_type` TEXT, `refresh_token` TEXT, `expires_in` INTEGER NOT NULL, `scope` TEXT, `uId` TEXT NOT NULL, `empId` TEXT, `coId` TEXT, `jti` TEXT, `mrole` INTEGER NOT NULL, `vIds` TEXT, PRIMARY KEY(`uId`))");
        // LoginName keeps each name once, because the name itself is the key, so saving a name
        // twice cannot add a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginName` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // id is AUTOINCREMENT, so SQLite assigns rising ids that are not reused after deletes.
        // Backticks let from and to, both SQL keywords, serve as column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `module` INTEGER, `service` INTEGER, `topic` TEXT, `type` INTEGER, `flag` TEXT, `title` TEXT, `profile` TEXT, `from` TEXT, `to` TEXT, `dateTime` TEXT, `importance` TEXT, `other` TEXT, `read` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntity` (`downloadId` INTEGER NOT NULL, `url` TEXT, `name` TEXT, `savePath` TEXT, PRIMARY KEY(`downloadId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DateRecordEntity` (`type` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`type`))");
        // room_master_table holds the identity hash in a single row. On each later open
        // RoomOpenHelper reads it and compares it with the hashes passed below, and a mismatch
        // fails the open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3040d4cfe4136b2aeb52f9f224215ec9')");
      }

      // Runs when Room recreates the database instead of migrating it. Every table is dropped and
      // each registered callback is told, before createAllTables builds the tables again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LoginEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginName`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DateRecordEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // For a new file the onCreate callbacks run only after createAllTables, so they can already
      // write to the tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker starts, because the tracker works
        // on it. The user callbacks run last, so they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Migrations run between this hook and onPostMigrate. This hook drops any triggers Room uses
      // to keep FTS tables in sync, and the post hook has nothing to do because no table here is
      // an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Used when an existing file has to be checked against this schema. For each table the
      // expected columns, keys and indices are built and compared with what TableInfo.read finds,
      // and the first table that differs fails the open with both descriptions. For example, a
      // file whose LoginEntity lacks vIds fails at the first table, and the other four are never
      // checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLoginEntity = new HashMap<String, TableInfo.Column>(13);
        // The Column arguments are name, type, not-null flag, primary-key position (0 when not
        // part of the key), default value and origin; each map's initial size is its column count.
        _columnsLoginEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("token_type", new TableInfo.Column("token_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("expires_in", new TableInfo.Column("expires_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uId is the only key column, at position 1, which matches PRIMARY KEY(`uId`) in
        // createAllTables.
        _columnsLoginEntity.put("uId", new TableInfo.Column("uId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("empId", new TableInfo.Column("empId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("coId", new TableInfo.Column("coId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("jti", new TableInfo.Column("jti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("mrole", new TableInfo.Column("mrole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginEntity.put("vIds", new TableInfo.Column("vIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table has no foreign keys or indices, so both sets stay empty. Adding an index to
        // the entity means adding it both here and in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginEntity = new TableInfo("LoginEntity", _columnsLoginEntity, _foreignKeysLoginEntity, _indicesLoginEntity);
        final TableInfo _existingLoginEntity = TableInfo.read(_db, "LoginEntity");
        // The comparison covers each column's type, nullability and key position, so a column that
        // differs in any of them fails the open too.
        if (! _infoLoginEntity.equals(_existingLoginEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginEntity(com.belsanix.lib_persistence.LoginEntity).\n"
                  + " Expected:\n" + _infoLoginEntity + "\n"
                  + " Found:\n" + _existingLoginEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginName = new HashMap<String, TableInfo.Column>(1);
        _columnsLoginName.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginName = new TableInfo("LoginName", _columnsLoginName, _foreignKeysLoginName, _indicesLoginName);
        final TableInfo _existingLoginName = TableInfo.read(_db, "LoginName");
        if (! _infoLoginName.equals(_existingLoginName)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginName(com.belsanix.lib_persistence.LoginName).\n"
                  + " Expected:\n" + _infoLoginName + "\n"
                  + " Found:\n" + _existingLoginName);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(14);
        // id is nullable and sits at key position 1: it is an INTEGER PRIMARY KEY column that
        // SQLite fills on insert when it is given null.
        _columnsNotificationEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("module", new TableInfo.Column("module", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("service", new TableInfo.Column("service", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("importance", new TableInfo.Column("importance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("other", new TableInfo.Column("other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // read is the only column of this table declared NOT NULL, as in createAllTables.
        _columnsNotificationEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEntity = new TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final TableInfo _existingNotificationEntity = TableInfo.read(_db, "NotificationEntity");
        if (! _infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(com.belsanix.lib_persistence.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsDownloadEntity.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEntity.put("savePath", new TableInfo.Column("savePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadEntity = new TableInfo("DownloadEntity", _columnsDownloadEntity, _foreignKeysDownloadEntity, _indicesDownloadEntity);
        final TableInfo _existingDownloadEntity = TableInfo.read(_db, "DownloadEntity");
        if (! _infoDownloadEntity.equals(_existingDownloadEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadEntity(com.belsanix.lib_persistence.DownloadEntity).\n"
                  + " Expected:\n" + _infoDownloadEntity + "\n"
                  + " Found:\n" + _existingDownloadEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDateRecordEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsDateRecordEntity.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateRecordEntity.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDateRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDateRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateRecordEntity = new TableInfo("DateRecordEntity", _columnsDateRecordEntity, _foreignKeysDateRecordEntity, _indicesDateRecordEntity);
        final TableInfo _existingDateRecordEntity = TableInfo.read(_db, "DateRecordEntity");
        if (! _infoDateRecordEntity.equals(_existingDateRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DateRecordEntity(com.belsanix.lib_persistence.DateRecordEntity).\n"
                  + " Expected:\n" + _infoDateRecordEntity + "\n"
                  + " Found:\n" + _existingDateRecordEntity);
        }
        // Reached only when all five tables match, and RoomOpenHelper then accepts the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3040d4cfe4136b2aeb52f9f224215ec9", "471d6c1d962083737379c8fc68cae013");
    // The helper is built for the database name from the builder, which is DB_NAME for
    // AppDataBase.getI, with the RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory creates the actual SQLite helper; this method only supplies the
    // name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that queries may observe; there are no shadow tables or views, so both maps
  // are empty. A new entity's table has to be named here too, or queries on it are not refreshed
  // after writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoginEntity","LoginName","NotificationEntity","DownloadEntity","DateRecordEntity");
  }

  // Deletes every row of all five tables in one transaction, so either all of them are emptied or
  // none are.
  @Override
  public void clearAllTables() {
    // This throws on the main thread unless main-thread queries were allowed, which
    // AppDataBase.getI does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LoginEntity`");
      _db.execSQL("DELETE FROM `LoginName`");
      _db.execSQL("DELETE FROM `NotificationEntity`");
      _db.execSQL("DELETE FROM `DownloadEntity`");
      _db.execSQL("DELETE FROM `DateRecordEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file, and
      // VACUUM then shrinks that file. VACUUM runs only outside a transaction because SQLite
      // refuses it inside one, for example when this method was called within an outer
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // All five getters use the same double-checked pattern: an unlocked read returns the cached DAO,
  // and the lock on this database makes sure only one LoginDao_Impl is ever created when threads
  // race.
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // LoginActivity reads the stored user names through this DAO.
  @Override
  public LoginNameDao loginNameDao() {
    if (_loginNameDao != null) {
      return _loginNameDao;
    } else {
      synchronized(this) {
        if(_loginNameDao == null) {
          _loginNameDao = new LoginNameDao_Impl(this);
        }
        return _loginNameDao;
      }
    }
  }

  // Built like loginDao: one NotificationDao_Impl per database, created on first use.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // DownloadDao_Impl is created lazily in the same way and kept in _downloadDao.
  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  // DateRecordDao_Impl is likewise built once and then returned from the volatile field without
  // locking.
  @Override
  public DateRecordDao dateRecordDao() {
    if (_dateRecordDao != null) {
      return _dateRecordDao;
    } else {
      synchronized(this) {
        if(_dateRecordDao == null) {
          _dateRecordDao = new DateRecordDao_Impl(this);
        }
        return _dateRecordDao;
      }
    }
  }
}
