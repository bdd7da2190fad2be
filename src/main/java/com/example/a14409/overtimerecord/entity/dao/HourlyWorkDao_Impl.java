/*
 * Implements HourlyWorkDao on Room, mapping HourlyWorkBean objects to rows of the HourlyWorkBean
 * table and back. The constructor builds three statement adapters: insert, delete by id, and
 * update by id. Their bind methods copy bean fields into SQL parameters in column order, and both
 * money fields pass through one shared BigDecimalConverter. Each write method runs its adapter
 * inside a transaction on the injected database. Each of the four read methods binds its
 * arguments, queries, and rebuilds beans column by column, turning stored text back into
 * BigDecimal, and closes the cursor and releases the query in a finally block.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.converter.BigDecimalConverter;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared as raw types, so the calls made on them raise unchecked
 * warnings, which this annotation silences.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HourlyWorkDao_Impl implements HourlyWorkDao {
  // Database that every adapter and query runs against; the write methods also open and end their
  // transactions on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert.
  private final EntityInsertionAdapter __insertionAdapterOfHourlyWorkBean;

  // Binds only the id, so a delete matches the row by primary key alone, whatever the bean's other
  // fields hold.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHourlyWorkBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHourlyWorkBean;

  // The converter has no fields, so this single instance serves every bind and every read in the
  // class.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // All three adapters capture this database and the shared converter, so the field must be set
  // before they are created.
  public HourlyWorkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourlyWorkBean = new EntityInsertionAdapter<HourlyWorkBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0: a bean with id 0 goes in as NULL,
        // one with id 7 goes in as 7. OR ABORT makes a constraint conflict fail the statement,
        // which surfaces as an exception in insert.
        return "INSERT OR ABORT INTO `HourlyWorkBean`(`id`,`time`,`price`,`workTime`,`remake`,`subsidyType`,`subsidyPrice`,`HourlyWork_ID`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
        // Parameter indexes follow the column list of the query, from 1 for id to 12 for CreateDT;
        // changing the order on one side only would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        // The price is stored as text rounded to two places, so 12.345 is written as "12.35"; a
        // null price is written as "0" by the converter.
        final String _tmp;
        _tmp = __bigDecimalConverter.bigDecimalToString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // workTime is a primitive float, so it has no null case and is widened to double for
        // binding.
        stmt.bindDouble(4, value.getWorkTime());
        if (value.getRemake() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemake());
        }
        if (value.getSubsidyType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubsidyType());
        }
        final String _tmp_1;
        _tmp_1 = __bigDecimalConverter.bigDecimalToString(value.getSubsidyPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getHourlyWork_ID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHourlyWork_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        // Both version fields are bound as longs here and read back with getInt in the select
        // methods.
        stmt.bindLong(10, value.getLastVersion());
        stmt.bindLong(11, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateDT());
        }
      }
    };
    this.__deletionAdapterOfHourlyWorkBean = new EntityDeletionOrUpdateAdapter<HourlyWorkBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HourlyWorkBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Same binding order as the insert adapter, plus one extra parameter for the WHERE clause.
    this.__updateAdapterOfHourlyWorkBean = new EntityDeletionOrUpdateAdapter<HourlyWorkBean>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the bean, so fields left null on the bean
        // overwrite stored values with NULL; OR ABORT fails the statement on a constraint
        // conflict.
        return "UPDATE OR ABORT `HourlyWorkBean` SET `id` = ?,`time` = ?,`price` = ?,`workTime` = ?,`remake` = ?,`subsidyType` = ?,`subsidyPrice` = ?,`HourlyWork_ID` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        final String _tmp;
        _tmp = __bigDecimalConverter.bigDecimalToString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindDouble(4, value.getWorkTime());
        if (value.getRemake() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemake());
        }
        if (value.getSubsidyType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubsidyType());
        }
        final String _tmp_1;
        _tmp_1 = __bigDecimalConverter.bigDecimalToString(value.getSubsidyPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getHourlyWork_ID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHourlyWork_ID());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        stmt.bindLong(10, value.getLastVersion());
        stmt.bindLong(11, value.getVersion());
        if (value.getCreateDT() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateDT());
        }
        // The 13th parameter fills WHERE `id` = ? from the same getId as parameter 1, so an update
        // never moves a row to another id. A bean whose id matches no row changes nothing.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long insert(HourlyWorkBean bean) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the insert back. On success the caller gets the new row id.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHourlyWorkBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(HourlyWorkBean bean) {
    // The affected-row count from handle is dropped, so deleting a bean whose id is not stored
    // passes silently.
    __db.beginTransaction();
    try {
      __deletionAdapterOfHourlyWorkBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(HourlyWorkBean bean) {
    // Returns the number of rows changed: 1 when the bean's id exists, 0 otherwise.
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfHourlyWorkBean.handle(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HourlyWorkBean selectId(long id) {
    // The single placeholder is filled with the id; acquire takes a query object sized for one
    // argument, and release in finally gives it back.
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before any row is read; getColumnIndexOrThrow
      // throws if the table lacks one of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfSubsidyType = _cursor.getColumnIndexOrThrow("subsidyType");
      final int _cursorIndexOfSubsidyPrice = _cursor.getColumnIndexOrThrow("subsidyPrice");
      final int _cursorIndexOfHourlyWorkID = _cursor.getColumnIndexOrThrow("HourlyWork_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      final HourlyWorkBean _result;
      // Only the first row is used, since id selects at most one row; with no matching row the
      // method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new HourlyWorkBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final BigDecimal _tmpPrice;
        final String _tmp;
        // The price is read as text and converted: "12.35" becomes 12.35, and NULL or empty text
        // becomes 0.
        _tmp = _cursor.getString(_cursorIndexOfPrice);
        _tmpPrice = __bigDecimalConverter.stringToBigDecimal(_tmp);
        _result.setPrice(_tmpPrice);
        final float _tmpWorkTime;
        // Read back as float to match the primitive field that insert bound as double.
        _tmpWorkTime = _cursor.getFloat(_cursorIndexOfWorkTime);
        _result.setWorkTime(_tmpWorkTime);
        final String _tmpRemake;
        _tmpRemake = _cursor.getString(_cursorIndexOfRemake);
        _result.setRemake(_tmpRemake);
        final String _tmpSubsidyType;
        _tmpSubsidyType = _cursor.getString(_cursorIndexOfSubsidyType);
        _result.setSubsidyType(_tmpSubsidyType);
        final BigDecimal _tmpSubsidyPrice;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubsidyPrice);
        _tmpSubsidyPrice = __bigDecimalConverter.stringToBigDecimal(_tmp_1);
        _result.setSubsidyPrice(_tmpSubsidyPrice);
        final String _tmpHourlyWork_ID;
        _tmpHourlyWork_ID = _cursor.getString(_cursorIndexOfHourlyWorkID);
        _result.setHourlyWork_ID(_tmpHourlyWork_ID);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpLastVersion;
        // Read with getInt although bound with bindLong, so the value fits the int setters on the
        // bean.
        _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _result.setLastVersion(_tmpLastVersion);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final String _tmpCreateDT;
        _tmpCreateDT = _cursor.getString(_cursorIndexOfCreateDT);
        _result.setCreateDT(_tmpCreateDT);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HourlyWorkBean> selectTime(long time) {
    // Returns every row whose time equals the argument, in no stated order; no match gives an
    // empty list, never null.
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE time=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfSubsidyType = _cursor.getColumnIndexOrThrow("subsidyType");
      final int _cursorIndexOfSubsidyPrice = _cursor.getColumnIndexOrThrow("subsidyPrice");
      final int _cursorIndexOfHourlyWorkID = _cursor.getColumnIndexOrThrow("HourlyWork_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // The list is presized to the row count, so adding every row needs no regrowth.
      final List<HourlyWorkBean> _result = new ArrayList<HourlyWorkBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final HourlyWorkBean _item;
        _item = new HourlyWorkBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final BigDecimal _tmpPrice;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPrice);
        _tmpPrice = __bigDecimalConverter.stringToBigDecimal(_tmp);
        _item.setPrice(_tmpPrice);
        final float _tmpWorkTime;
        _tmpWorkTime = _cursor.getFloat(_cursorIndexOfWorkTime);
        _item.setWorkTime(_tmpWorkTime);
        final String _tmpRemake;
        _tmpRemake = _cursor.getString(_cursorIndexOfRemake);
        _item.setRemake(_tmpRemake);
        final String _tmpSubsidyType;
        _tmpSubsidyType = _cursor.getString(_cursorIndexOfSubsidyType);
        _item.setSubsidyType(_tmpSubsidyType);
        final BigDecimal _tmpSubsidyPrice;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubsidyPrice);
        _tmpSubsidyPrice = __bigDecimalConverter.stringToBigDecimal(_tmp_1);
        _item.setSubsidyPrice(_tmpSubsidyPrice);
        final String _tmpHourlyWork_ID;
        _tmpHourlyWork_ID = _cursor.getString(_cursorIndexOfHourlyWorkID);
        _item.setHourlyWork_ID(_tmpHourlyWork_ID);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpLastVersion;
        _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _item.setLastVersion(_tmpLastVersion);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmpCreateDT;
        _tmpCreateDT = _cursor.getString(_cursorIndexOfCreateDT);
        _item.setCreateDT(_tmpCreateDT);
        // Each row gets its own new bean, so the list never holds one object twice.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HourlyWorkBean> selectTimeSpace(long startTime, long endTime) {
    // Both bounds are inclusive and the newest rows come first. With start 100 and end 200, rows
    // at 100 and at 200 are both returned; a start above the end returns an empty list.
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE time >= ? AND time <= ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are bound in the order the placeholders appear: start fills the >= test, end
    // fills the <= test.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfSubsidyType = _cursor.getColumnIndexOrThrow("subsidyType");
      final int _cursorIndexOfSubsidyPrice = _cursor.getColumnIndexOrThrow("subsidyPrice");
      final int _cursorIndexOfHourlyWorkID = _cursor.getColumnIndexOrThrow("HourlyWork_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // Presized from the cursor count, as in selectTime.
      final List<HourlyWorkBean> _result = new ArrayList<HourlyWorkBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HourlyWorkBean _item;
        _item = new HourlyWorkBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final BigDecimal _tmpPrice;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPrice);
        _tmpPrice = __bigDecimalConverter.stringToBigDecimal(_tmp);
        _item.setPrice(_tmpPrice);
        final float _tmpWorkTime;
        _tmpWorkTime = _cursor.getFloat(_cursorIndexOfWorkTime);
        _item.setWorkTime(_tmpWorkTime);
        final String _tmpRemake;
        _tmpRemake = _cursor.getString(_cursorIndexOfRemake);
        _item.setRemake(_tmpRemake);
        final String _tmpSubsidyType;
        _tmpSubsidyType = _cursor.getString(_cursorIndexOfSubsidyType);
        _item.setSubsidyType(_tmpSubsidyType);
        final BigDecimal _tmpSubsidyPrice;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubsidyPrice);
        _tmpSubsidyPrice = __bigDecimalConverter.stringToBigDecimal(_tmp_1);
        _item.setSubsidyPrice(_tmpSubsidyPrice);
        final String _tmpHourlyWork_ID;
        _tmpHourlyWork_ID = _cursor.getString(_cursorIndexOfHourlyWorkID);
        _item.setHourlyWork_ID(_tmpHourlyWork_ID);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpLastVersion;
        _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _item.setLastVersion(_tmpLastVersion);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmpCreateDT;
        _tmpCreateDT = _cursor.getString(_cursorIndexOfCreateDT);
        _item.setCreateDT(_tmpCreateDT);
        _result.add(_item);
      }
      // The list is built fully before return; the cursor cannot be used afterwards because
      // finally closes it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HourlyWorkBean> select() {
    // Returns the whole table, newest time first; an empty table gives an empty list.
    final String _sql = "SELECT * FROM HourlyWorkBean  ORDER BY time DESC";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      final int _cursorIndexOfSubsidyType = _cursor.getColumnIndexOrThrow("subsidyType");
      final int _cursorIndexOfSubsidyPrice = _cursor.getColumnIndexOrThrow("subsidyPrice");
      final int _cursorIndexOfHourlyWorkID = _cursor.getColumnIndexOrThrow("HourlyWork_ID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
      final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
      // The row mapping below matches selectTime field for field, so adding a column means
      // changing all four read methods and both write binds.
      final List<HourlyWorkBean> _result = new ArrayList<HourlyWorkBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HourlyWorkBean _item;
        _item = new HourlyWorkBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final BigDecimal _tmpPrice;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPrice);
        // Same text-to-BigDecimal rule as the other reads: NULL or empty text becomes zero.
        _tmpPrice = __bigDecimalConverter.stringToBigDecimal(_tmp);
        _item.setPrice(_tmpPrice);
        final float _tmpWorkTime;
        _tmpWorkTime = _cursor.getFloat(_cursorIndexOfWorkTime);
        _item.setWorkTime(_tmpWorkTime);
        final String _tmpRemake;
        _tmpRemake = _cursor.getString(_cursorIndexOfRemake);
        _item.setRemake(_tmpRemake);
        final String _tmpSubsidyType;
        _tmpSubsidyType = _cursor.getString(_cursorIndexOfSubsidyType);
        _item.setSubsidyType(_tmpSubsidyType);
        final BigDecimal _tmpSubsidyPrice;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubsidyPrice);
        _tmpSubsidyPrice = __bigDecimalConverter.stringToBigDecimal(_tmp_1);
        _item.setSubsidyPrice(_tmpSubsidyPrice);
        final String _tmpHourlyWork_ID;
        _tmpHourlyWork_ID = _cursor.getString(_cursorIndexOfHourlyWorkID);
        _item.setHourlyWork_ID(_tmpHourlyWork_ID);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpLastVersion;
        _tmpLastVersion = _cursor.getInt(_cursorIndexOfLastVersion);
        _item.setLastVersion(_tmpLastVersion);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmpCreateDT;
        _tmpCreateDT = _cursor.getString(_cursorIndexOfCreateDT);
        _item.setCreateDT(_tmpCreateDT);
        _result.add(_item);
      }
      // Rows are returned in the database's descending time order, which the loop keeps by
      // appending.
      return _result;
    } finally {
      // Runs on both normal return and exception, so no query leaves a cursor open.
      _cursor.close();
      _statement.release();
    }
  }
}
