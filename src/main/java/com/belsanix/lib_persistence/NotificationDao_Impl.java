package com.belsanix.lib_persistence;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import i.a.a.a.g.p_2;

import j.v.i_2;
import j.v.k_2;
import j.v.m_2;

import k.a.r;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDao_Impl implements NotificationDao {
  public final RoomDatabase __db;

  public final j.v.c<NotificationEntity> __insertionAdapterOfNotificationEntity;

  public final j.v.b<NotificationEntity> __deletionAdapterOfNotificationEntity;

  public final j.v.b<NotificationEntity> __updateAdapterOfNotificationEntity;

  public final m_2 __preparedStmtOfDelete;

  public final m_2 __preparedStmtOfRead;

  public final m_2 __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new j.v.c<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationEntity` (`id`,`module`,`service`,`topic`,`type`,`flag`,`title`,`profile`,`from`,`to`,`dateTime`,`importance`,`other`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(j.x.a.f_2 stmt, NotificationEntity value) {
        // values are bound directly on the statement's underlying SQLiteProgram
        if (value.getId() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(1);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(1, value.getId());
        }
        if (value.getModule() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(2);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(2, value.getModule());
        }
        if (value.getService() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(3);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(3, value.getService());
        }
        if (value.getTopic() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(4);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(4, value.getTopic());
        }
        if (value.getType() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(5);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(5, value.getType());
        }
        if (value.getFlag() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(6);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(6, value.getFlag());
        }
        if (value.getTitle() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(7);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(7, value.getTitle());
        }
        if (value.getProfile() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(8);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(8, value.getProfile());
        }
        if (value.getFrom() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(9);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(9, value.getFrom());
        }
        if (value.getTo() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(10);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(10, value.getTo());
        }
        if (value.getDateTime() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(11);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(11, value.getDateTime());
        }
        if (value.getImportance() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(12);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(12, value.getImportance());
        }
        if (value.getOther() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(13);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(13, value.getOther());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        ((j.x.a.g.e) stmt).a.bindLong(14, _tmp);
      }
    };
    this.__deletionAdapterOfNotificationEntity = new j.v.b<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(j.x.a.f_2 stmt, NotificationEntity value) {
        if (value.getId() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(1);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNotificationEntity = new j.v.b<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NotificationEntity` SET `id` = ?,`module` = ?,`service` = ?,`topic` = ?,`type` = ?,`flag` = ?,`title` = ?,`profile` = ?,`from` = ?,`to` = ?,`dateTime` = ?,`importance` = ?,`other` = ?,`read` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(j.x.a.f_2 stmt, NotificationEntity value) {
        if (value.getId() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(1);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(1, value.getId());
        }
        if (value.getModule() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(2);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(2, value.getModule());
        }
        if (value.getService() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(3);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(3, value.getService());
        }
        if (value.getTopic() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(4);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(4, value.getTopic());
        }
        if (value.getType() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(5);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(5, value.getType());
        }
        if (value.getFlag() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(6);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(6, value.getFlag());
        }
        if (value.getTitle() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(7);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(7, value.getTitle());
        }
        if (value.getProfile() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(8);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(8, value.getProfile());
        }
        if (value.getFrom() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(9);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(9, value.getFrom());
        }
        if (value.getTo() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(10);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(10, value.getTo());
        }
        if (value.getDateTime() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(11);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(11, value.getDateTime());
        }
        if (value.getImportance() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(12);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(12, value.getImportance());
        }
        if (value.getOther() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(13);
        } else {
          ((j.x.a.g.e) stmt).a.bindString(13, value.getOther());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        ((j.x.a.g.e) stmt).a.bindLong(14, _tmp);
        if (value.getId() == null) {
          ((j.x.a.g.e) stmt).a.bindNull(15);
        } else {
          ((j.x.a.g.e) stmt).a.bindLong(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new m_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationEntity WHERE NotificationEntity.id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRead = new m_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NotificationEntity SET read=1 WHERE NotificationEntity.id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationEntity... entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final j.x.a.f_2 _stmt = __preparedStmtOfDelete.acquire();
    ((j.x.a.g.e) _stmt).a.bindLong(1, id);
    __db.beginTransaction();
    try {
      // executes the update/delete statement
      ((j.x.a.g.f_2) _stmt).h();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public r<Integer> read(final long id) {
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final j.x.a.f_2 _stmt = __preparedStmtOfRead.acquire();
        ((j.x.a.g.e) _stmt).a.bindLong(1, id);
        __db.beginTransaction();
        try {
          final Integer _result = ((j.x.a.g.f_2) _stmt).h();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRead.release(_stmt);
        }
      }
    };
    k.a.x.b.b.a(_callable, "callable is null");
    return new k.a.x.e.d.a<>(_callable);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final j.x.a.f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      ((j.x.a.g.f_2) _stmt).h();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NotificationEntity> loadAll() {
    final String _sql = "SELECT * from NotificationEntity ORDER BY dateTime DESC";
    final i_2 _statement = i_2.l(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = j.v.q.b.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = p_2.N(_cursor, "id");
      final int _cursorIndexOfModule = p_2.N(_cursor, "module");
      final int _cursorIndexOfService = p_2.N(_cursor, "service");
      final int _cursorIndexOfTopic = p_2.N(_cursor, "topic");
      final int _cursorIndexOfType = p_2.N(_cursor, "type");
      final int _cursorIndexOfFlag = p_2.N(_cursor, "flag");
      final int _cursorIndexOfTitle = p_2.N(_cursor, "title");
      final int _cursorIndexOfProfile = p_2.N(_cursor, "profile");
      final int _cursorIndexOfFrom = p_2.N(_cursor, "from");
      final int _cursorIndexOfTo = p_2.N(_cursor, "to");
      final int _cursorIndexOfDateTime = p_2.N(_cursor, "dateTime");
      final int _cursorIndexOfImportance = p_2.N(_cursor, "importance");
      final int _cursorIndexOfOther = p_2.N(_cursor, "other");
      final int _cursorIndexOfRead = p_2.N(_cursor, "read");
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
      _statement.q();
    }
  }

  @Override
  public List<NotificationEntity> loadServiceList(final int service) {
    final String _sql = "SELECT * from NotificationEntity WHERE NotificationEntity.service=? ORDER BY dateTime DESC";
    final i_2 _statement = i_2.l(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = j.v.q.b.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = p_2.N(_cursor, "id");
      final int _cursorIndexOfModule = p_2.N(_cursor, "module");
      final int _cursorIndexOfService = p_2.N(_cursor, "service");
      final int _cursorIndexOfTopic = p_2.N(_cursor, "topic");
      final int _cursorIndexOfType = p_2.N(_cursor, "type");
      final int _cursorIndexOfFlag = p_2.N(_cursor, "flag");
      final int _cursorIndexOfTitle = p_2.N(_cursor, "title");
      final int _cursorIndexOfProfile = p_2.N(_cursor, "profile");
      final int _cursorIndexOfFrom = p_2.N(_cursor, "from");
      final int _cursorIndexOfTo = p_2.N(_cursor, "to");
      final int _cursorIndexOfDateTime = p_2.N(_cursor, "dateTime");
      final int _cursorIndexOfImportance = p_2.N(_cursor, "importance");
      final int _cursorIndexOfOther = p_2.N(_cursor, "other");
      final int _cursorIndexOfRead = p_2.N(_cursor, "read");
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
      _statement.q();
    }
  }

  @Override
  public k.a.d<List<NotificationEntity>> loadKindListAsync(final int service, final int limit,
      final int offset) {
    final String _sql = "SELECT * from NotificationEntity WHERE NotificationEntity.service=? ORDER BY dateTime DESC limit ? offset ?";
    final i_2 _statement = i_2.l(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return k_2.a(__db, false, new String[]{"NotificationEntity"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = j.v.q.b.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = p_2.N(_cursor, "id");
          final int _cursorIndexOfModule = p_2.N(_cursor, "module");
          final int _cursorIndexOfService = p_2.N(_cursor, "service");
          final int _cursorIndexOfTopic = p_2.N(_cursor, "topic");
          final int _cursorIndexOfType = p_2.N(_cursor, "type");
          final int _cursorIndexOfFlag = p_2.N(_cursor, "flag");
          final int _cursorIndexOfTitle = p_2.N(_cursor, "title");
          final int _cursorIndexOfProfile = p_2.N(_cursor, "profile");
          final int _cursorIndexOfFrom = p_2.N(_cursor, "from");
          final int _cursorIndexOfTo = p_2.N(_cursor, "to");
          final int _cursorIndexOfDateTime = p_2.N(_cursor, "dateTime");
          final int _cursorIndexOfImportance = p_2.N(_cursor, "importance");
          final int _cursorIndexOfOther = p_2.N(_cursor, "other");
          final int _cursorIndexOfRead = p_2.N(_cursor, "read");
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
        }
      }

      @Override
      public void finalize() {
        _statement.q();
      }
    });
  }

  @Override
  public List<NotificationEntity> loadServiceList(final int service, final int limit,
      final int offset) {
    final String _sql = "SELECT * from NotificationEntity WHERE NotificationEntity.service=? ORDER BY dateTime DESC limit ? offset ?";
    final i_2 _statement = i_2.l(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = j.v.q.b.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = p_2.N(_cursor, "id");
      final int _cursorIndexOfModule = p_2.N(_cursor, "module");
      final int _cursorIndexOfService = p_2.N(_cursor, "service");
      final int _cursorIndexOfTopic = p_2.N(_cursor, "topic");
      final int _cursorIndexOfType = p_2.N(_cursor, "type");
      final int _cursorIndexOfFlag = p_2.N(_cursor, "flag");
      final int _cursorIndexOfTitle = p_2.N(_cursor, "title");
      final int _cursorIndexOfProfile = p_2.N(_cursor, "profile");
      final int _cursorIndexOfFrom = p_2.N(_cursor, "from");
      final int _cursorIndexOfTo = p_2.N(_cursor, "to");
      final int _cursorIndexOfDateTime = p_2.N(_cursor, "dateTime");
      final int _cursorIndexOfImportance = p_2.N(_cursor, "importance");
      final int _cursorIndexOfOther = p_2.N(_cursor, "other");
      final int _cursorIndexOfRead = p_2.N(_cursor, "read");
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
      _statement.q();
    }
  }

  @Override
  public j.t.e.b<Integer, NotificationEntity> getKindListDataSourceFactory(
      final int service) {
    final String _sql = "SELECT * from NotificationEntity WHERE NotificationEntity.service=? ORDER BY dateTime DESC";
    final i_2 _statement = i_2.l(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    return new j.t.e.b<Integer, NotificationEntity>() {
      @Override
      public j.v.p.a<NotificationEntity> create() {
        return new j.v.p.a<NotificationEntity>(__db, _statement, false, new String[]{"NotificationEntity"}) {
          @Override
          public List<NotificationEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = p_2.N(cursor, "id");
            final int _cursorIndexOfModule = p_2.N(cursor, "module");
            final int _cursorIndexOfService = p_2.N(cursor, "service");
            final int _cursorIndexOfTopic = p_2.N(cursor, "topic");
            final int _cursorIndexOfType = p_2.N(cursor, "type");
            final int _cursorIndexOfFlag = p_2.N(cursor, "flag");
            final int _cursorIndexOfTitle = p_2.N(cursor, "title");
            final int _cursorIndexOfProfile = p_2.N(cursor, "profile");
            final int _cursorIndexOfFrom = p_2.N(cursor, "from");
            final int _cursorIndexOfTo = p_2.N(cursor, "to");
            final int _cursorIndexOfDateTime = p_2.N(cursor, "dateTime");
            final int _cursorIndexOfImportance = p_2.N(cursor, "importance");
            final int _cursorIndexOfOther = p_2.N(cursor, "other");
            final int _cursorIndexOfRead = p_2.N(cursor, "read");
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

  @Override
  public k.a.d<Integer> getUnreadCount(final int service) {
    final String _sql = "SELECT COUNT(*) FROM NotificationEntity WHERE NotificationEntity.service=? AND NotificationEntity.read=0";
    final i_2 _statement = i_2.l(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service);
    return k_2.a(__db, false, new String[]{"NotificationEntity"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = j.v.q.b.b(__db, _statement, false, null);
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

      @Override
      public void finalize() {
        _statement.q();
      }
    });
  }

  @Override
  public k.a.d<Integer> getUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM NotificationEntity WHERE NotificationEntity.read=0";
    final i_2 _statement = i_2.l(_sql, 0);
    return k_2.a(__db, false, new String[]{"NotificationEntity"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = j.v.q.b.b(__db, _statement, false, null);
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

      @Override
      public void finalize() {
        _statement.q();
      }
    });
  }
}
