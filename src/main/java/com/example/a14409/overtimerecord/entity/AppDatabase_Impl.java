/*
 * Concrete Room database behind AppDatabase. createOpenHelper defines how the SQLite file is built
 * and opened, createInvalidationTracker names the tables whose changes are observed, and the DAO
 * getters each hand out one lazily built DAO. On first creation, RoomOpenHelper runs
 * createAllTables and then onCreate, which hands control to registered callbacks such as
 * DEFAULT_PLAN_TYPES; every open then runs onOpen. The table definitions, the version 1 in the
 * delegate and the identity hash must stay in step with the entity classes, since Room compares
 * the stored hash with this one when opening.
 */
package com.example.a14409.overtimerecord.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao;
import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.PunchDao;
import com.example.a14409.overtimerecord.entity.dao.PunchDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.PlanDao;
import com.example.a14409.overtimerecord.entity.dao.PlanDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao_Impl;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter; volatile lets the
  // unlocked first read see a fully constructed DAO.
  private volatile HourlyWorkDao _hourlyWorkDao;

  private volatile PunchDao _punchDao;

  private volatile PlanDao _planDao;

  private volatile OvertimeDao _overtimeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here matches the @Database version; the two identical hash strings at the end are
    // what RoomOpenHelper writes and checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement harmless when the table is already there, and
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HourlyWorkBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `price` TEXT, `workTime` REAL NOT NULL, `remake` TEXT, `subsidyType` TEXT, `subsidyPrice` TEXT, `HourlyWork_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PunchBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `startAddress` TEXT, `endAddress` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `distance` INTEGER NOT NULL, `deductRestTime` REAL NOT NULL, `userName` TEXT, `isCompany` INTEGER NOT NULL, `isDistance` INTEGER NOT NULL, `ruleType` INTEGER NOT NULL, `ruleTypeOtherDetail` TEXT, `remake` TEXT, `userId` TEXT, `PunchId` TEXT, `CreateDT` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PunchSetBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workTime` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `address` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `distance` INTEGER NOT NULL, `deductRestTime` REAL NOT NULL, `userName` TEXT, `isCompany` INTEGER NOT NULL, `ruleType` INTEGER NOT NULL, `ruleTypeOtherDetail` TEXT, `userId` TEXT, `PunchSetId` TEXT, `CreateDT` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeId` INTEGER NOT NULL, `time` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `color` TEXT, `isDefault` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Overtime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `multiple` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `hourMoney` INTEGER NOT NULL, `vacation` INTEGER NOT NULL, `priceSubsidy` TEXT, `remake` TEXT)");
        // The master table stores the schema hash that later opens compare against; INSERT OR
        // REPLACE keeps a single row for it.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1660fcad6cf69db3a26b2af6a55da9ed')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes all six entity tables while leaving room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `HourlyWorkBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PunchBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PunchSetBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanType`");
        _db.execSQL("DROP TABLE IF EXISTS `Overtime`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so DEFAULT_PLAN_TYPES can insert into an existing PlanType
        // table; mCallbacks is null when the builder registered none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks' onOpen, so any
        // callback that writes already has its changes tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, "1660fcad6cf69db3a26b2af6a55da9ed", "1660fcad6cf69db3a26b2af6a55da9ed");
    // The helper takes the file name from the builder, "overtime_record.db" from MyApplication,
    // plus the open callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so only the six listed
    // tables are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HourlyWorkBean","PunchBean","PunchSetBean","PlanBean","PlanType","Overtime");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder enabled main-thread queries, as MyApplication's
    // builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six DELETEs commit together, or none do if one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HourlyWorkBean`");
      _db.execSQL("DELETE FROM `PunchBean`");
      _db.execSQL("DELETE FROM `PunchSetBean`");
      _db.execSQL("DELETE FROM `PlanBean`");
      _db.execSQL("DELETE FROM `PlanType`");
      _db.execSQL("DELETE FROM `Overtime`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Placed in finally so it runs even after a failed delete: the checkpoint flushes the
      // write-ahead log, and VACUUM, which SQLite refuses inside a transaction, runs only when no
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HourlyWorkDao workDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_hourlyWorkDao != null) {
      return _hourlyWorkDao;
    } else {
      synchronized(this) {
        if(_hourlyWorkDao == null) {
          _hourlyWorkDao = new HourlyWorkDao_Impl(this);
        }
        return _hourlyWorkDao;
      }
    }
  }

  @Override
  public PunchDao punchDao() {
    // Same lazy single-instance pattern as workDao.
    if (_punchDao != null) {
      return _punchDao;
    } else {
      synchronized(this) {
        if(_punchDao == null) {
          _punchDao = new PunchDao_Impl(this);
        }
        return _punchDao;
      }
    }
  }

  @Override
  public PlanDao planDao() {
    // Same lazy single-instance pattern as workDao.
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }

  @Override
  public OvertimeDao overtimeDao() {
    // Same lazy single-instance pattern as workDao.
    if (_overtimeDao != null) {
      return _overtimeDao;
    } else {
      synchronized(this) {
        if(_overtimeDao == null) {
          _overtimeDao = new OvertimeDao_Impl(this);
        }
        return _overtimeDao;
      }
    }
  }
}
