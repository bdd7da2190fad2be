/*
 * Implements PlanDao over the PlanBean and PlanType tables. Insert and delete adapters built in
 * the constructor each run inside their own transaction, and the three PlanType reads share one
 * cursor-mapping helper. selectFromTime converts its Date bounds to milliseconds through
 * DateConverter before binding them. The default shift types written by AppDatabase's creation
 * callback come back from typesDefault because their isDefault column is 1.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.converter.DateConverter;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_Impl implements PlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlanBean;

  private final EntityInsertionAdapter __insertionAdapterOfPlanType;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlanBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlanType;

  public PlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanBean = new EntityInsertionAdapter<PlanBean>(__db) {
      @Override
      public String createQuery() {
        // As with the other entities, an id of 0 becomes NULL so that SQLite picks the id, and a
        // nonzero id that already exists aborts the insert.
        return "INSERT OR ABORT INTO `PlanBean`(`id`,`typeId`,`time`,`LastVersion`,`Version`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTypeId());
        // time is a nullable String and is bound as NULL when unset.
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        stmt.bindLong(4, value.getLastVersion());
        stmt.bindLong(5, value.getVersion());
      }
    };
    this.__insertionAdapterOfPlanType = new EntityInsertionAdapter<PlanType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PlanType`(`id`,`name`,`color`,`isDefault`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 or 0 and read back in
        // __readTypes as nonzero.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfPlanBean = new EntityDeletionOrUpdateAdapter<PlanBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlanBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        // Deletion matches on id alone.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfPlanType = new EntityDeletionOrUpdateAdapter<PlanType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlanType` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanType value) {
        // Only the PlanType row is removed; PlanBean rows keep their typeId, so type(id) then
        // returns null for them.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(PlanBean bean) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id; a failing insert skips setTransactionSuccessful,
      // so endTransaction rolls back.
      long _result = __insertionAdapterOfPlanBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertType(PlanType type) {
    __db.beginTransaction();
    try {
      // Returns the new shift type's id, for example 5 on a new database that holds only the four
      // default types.
      long _result = __insertionAdapterOfPlanType.insertAndReturnId(type);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(PlanBean bean) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlanBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delType(PlanType type) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlanType.handle(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlanBean> selectFromTime(Date start, Date end) {
    final String _sql = "SELECT * FROM PlanBean WHERE time >= ? AND time <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // A null Date becomes a NULL parameter, and because no comparison with NULL is true in SQL,
    // the query then returns no rows.
    _tmp = DateConverter.dateToLong(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = DateConverter.dateToLong(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("typeId");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      // There is no ORDER BY, so rows come back in whatever order SQLite scans them.
      final List<PlanBean> _result = new ArrayList<PlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanBean _item;
        _item = new PlanBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTypeId;
        // typeId is read as a long to match setTypeId.
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpLastVersion;
        _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _item.setLastVersion(_tmpLastVersion);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanType> types() {
    final String _sql = "SELECT * FROM PlanType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // types and typesDefault differ only in their SQL; __readTypes maps the rows and releases the
    // statement.
    return __readTypes(_statement);
  }

  @Override
  public List<PlanType> typesDefault() {
    final String _sql = "SELECT * FROM PlanType WHERE isDefault = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __readTypes(_statement);
  }

  @Override
  public PlanType type(long id) {
    final String _sql = "SELECT * FROM PlanType WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final List<PlanType> _list = __readTypes(_statement);
    // id is the primary key, so at most one row matches; no row gives null, which
    // ArrangeMonthView's planType passes on unchanged.
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Takes ownership of the statement: it closes the cursor and releases the statement in finally,
  // so callers must not use the statement afterwards.
  private List<PlanType> __readTypes(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final List<PlanType> _result = new ArrayList<PlanType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanType _item;
        _item = new PlanType();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any nonzero stored value reads as true.
        _item.setDefault(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
