/*
 * Implements OvertimeDao against the Overtime table. Three statement adapters, built once in the
 * constructor, perform insert, delete and update, each inside its own transaction. selectTimeSpace
 * maps cursor rows into new Overtime objects. Insert and update share __bind for columns 1 to 10,
 * so both are tied to the column order of the Overtime table.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.Overtime;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OvertimeDao_Impl implements OvertimeDao {
  private final RoomDatabase __db;

  // Each adapter keeps a compiled statement for its SQL and reuses it across calls, so the
  // constructor builds each adapter only once per DAO.
  private final EntityInsertionAdapter __insertionAdapterOfOvertime;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOvertime;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOvertime;

  public OvertimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvertime = new EntityInsertionAdapter<Overtime>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved id of 0 into NULL so that SQLite assigns the next id:
        // inserting id 0 after rows 1 to 4 yields row 5. A nonzero id is stored as given and
        // aborts with a constraint error if that row already exists.
        return "INSERT OR ABORT INTO `Overtime`(`id`,`time`,`type`,`multiple`,`hour`,`minute`,`hourMoney`,`vacation`,`priceSubsidy`,`remake`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Overtime value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfOvertime = new EntityDeletionOrUpdateAdapter<Overtime>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Overtime` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Overtime value) {
        // Only id is bound: deletion matches the primary key and ignores every other field.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfOvertime = new EntityDeletionOrUpdateAdapter<Overtime>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Overtime` SET `id` = ?,`time` = ?,`type` = ?,`multiple` = ?,`hour` = ?,`minute` = ?,`hourMoney` = ?,`vacation` = ?,`priceSubsidy` = ?,`remake` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Overtime value) {
        __bind(stmt, value);
        // Parameter 11 is the WHERE id, bound after the ten SET values; because SET id receives
        // the same value, the row keeps its id.
        stmt.bindLong(11, value.id);
      }
    };
  }

  // Parameters 1 to 10 in column order, shared by the insert and the update statement.
  private static void __bind(SupportSQLiteStatement stmt, Overtime value) {
    stmt.bindLong(1, value.id);
    stmt.bindLong(2, value.time);
    stmt.bindLong(3, value.type);
    stmt.bindLong(4, value.multiple);
    stmt.bindLong(5, value.hour);
    stmt.bindLong(6, value.minute);
    stmt.bindLong(7, value.hourMoney);
    stmt.bindLong(8, value.vacation);
    // Null strings need bindNull, while the primitive columns above can never be null.
    if (value.getPriceSubsidy() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getPriceSubsidy());
    }
    if (value.remake == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.remake);
    }
  }

  @Override
  public long insert(Overtime overtime) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back;
    // otherwise the result is the new row's id.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOvertime.insertAndReturnId(overtime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(Overtime overtime) {
    __db.beginTransaction();
    try {
      // Deleting an id that has no row changes nothing and raises no error.
      __deletionAdapterOfOvertime.handle(overtime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(Overtime overtime) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the id exists, 0 when it does not.
      int _result = __updateAdapterOfOvertime.handle(overtime);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Overtime> selectTimeSpace(long startTime, long endTime) {
    final String _sql = "SELECT * FROM Overtime WHERE time >= ? AND time <= ? ORDER BY time";
    // Both bounds are inclusive: a start of 1000 and an end of 2000 return rows whose time is
    // 1000, 2000 or anything between, oldest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMultiple = _cursor.getColumnIndexOrThrow("multiple");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      final int _cursorIndexOfHourMoney = _cursor.getColumnIndexOrThrow("hourMoney");
      final int _cursorIndexOfVacation = _cursor.getColumnIndexOrThrow("vacation");
      final int _cursorIndexOfPriceSubsidy = _cursor.getColumnIndexOrThrow("priceSubsidy");
      final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
      // An empty range yields an empty list, never null.
      final List<Overtime> _result = new ArrayList<Overtime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Overtime _item;
        _item = new Overtime();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.multiple = _cursor.getInt(_cursorIndexOfMultiple);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.hourMoney = _cursor.getInt(_cursorIndexOfHourMoney);
        _item.vacation = _cursor.getInt(_cursorIndexOfVacation);
        final String _tmpPriceSubsidy;
        _tmpPriceSubsidy = _cursor.getString(_cursorIndexOfPriceSubsidy);
        _item.setPriceSubsidy(_tmpPriceSubsidy);
        _item.remake = _cursor.getString(_cursorIndexOfRemake);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
