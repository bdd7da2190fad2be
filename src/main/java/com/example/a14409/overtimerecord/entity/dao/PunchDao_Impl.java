/*
 * Implements the PunchDao interface over a RoomDatabase, moving PunchBean and PunchSetBean objects
 * to and from the `PunchBean` and `PunchSetBean` tables. The constructor builds six adapters:
 * insert, delete and update for each table. Each write method wraps one adapter call in a
 * transaction on the shared `db`, so a failure part-way through a batch is rolled back. The read
 * methods bind their arguments into a pooled RoomSQLiteQuery, run it, and copy each cursor row
 * column by column into a new bean. They then close the cursor and release the query in a
 * `finally` block.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.PunchBean;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared as raw types, so calls such as insertAndReturnIdsList on
 * them would raise unchecked-conversion warnings; this annotation silences those warnings for the
 * whole class.
 */
@SuppressWarnings("unchecked")
public final class PunchDao_Impl implements PunchDao {
    /**
     * The one database every adapter is built against and every method runs on; write methods open
     * and close their transactions on it, and read methods query it directly without a
     * transaction.
     */
    private final RoomDatabase db;

    /**
     * Shared by both insert overloads for PunchBean; one instance serves every call, so its SQL
     * text and bind order are fixed for the life of this object.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPunchBean;

    /**
     * Shared by both insertSet overloads; same role as the PunchBean insertion adapter but for the
     * 18-column PunchSetBean table.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPunchSetBean;

    /**
     * Used by both del overloads; it only reads the bean's id, so every other field of the passed
     * bean is ignored when deleting.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPunchBean;

    /**
     * Used by both delSet overloads; like the PunchBean deletion adapter it matches rows on id
     * alone.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPunchSetBean;

    /**
     * Used by upDate; rewrites every column of the row whose id equals the bean's id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfPunchBean;

    /**
     * Used by upDateSet; rewrites every column of the PunchSetBean row whose id equals the bean's
     * id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfPunchSetBean;

    /**
     * Only builds the adapters; no SQL runs here, so constructing this object is cheap. Each
     * adapter's bind order must line up with the column order in its createQuery string.
     */
    public PunchDao_Impl(RoomDatabase db) {
        this.db = db;
        // The bind method below fills the 21 placeholders of the insert statement in exactly the
        // order of the column list, so adding or reordering a column needs both strings and binds
        // changed together.
        this.__insertionAdapterOfPunchBean = new EntityInsertionAdapter<PunchBean>(db) {
            @Override
            public String createQuery() {
                // The id placeholder goes through nullif(?, 0), so a bean whose id is 0 stores
                // NULL there, and SQLite assigns a fresh rowid when the column is an integer
                // primary key. OR ABORT makes a constraint conflict, such as a duplicate id, raise
                // an error instead of replacing the row.
                return "INSERT OR ABORT INTO `PunchBean`(`id`,`date`,`startTime`,`endTime`,`startAddress`,`endAddress`,`lat`,`lng`,`distance`,`deductRestTime`,`userName`,`isCompany`,`isDistance`,`ruleType`,`ruleTypeOtherDetail`,`remake`,`userId`,`PunchId`,`CreateDT`,`LastVersion`,`Version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchBean value) {
                // Position 1 feeds nullif: for example, id 0 becomes NULL and a new key is
                // assigned, while id 42 is inserted as 42 and aborts if row 42 already exists.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDate());
                stmt.bindLong(3, value.getStartTime());
                stmt.bindLong(4, value.getEndTime());
                // Nullable text fields branch to bindNull instead of handing null to bindString,
                // so a missing address is stored as SQL NULL and reads back as null.
                if (value.getStartAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartAddress());
                }
                if (value.getEndAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndAddress());
                }
                // Coordinates are bound as doubles and read back with getDouble, so they
                // round-trip without narrowing.
                stmt.bindDouble(7, value.getLat());
                stmt.bindDouble(8, value.getLng());
                // Distance is bound as a long here but read back with getInt in the select
                // methods, so values outside the int range would not survive a round trip.
                stmt.bindLong(9, value.getDistance());
                // deductRestTime is bound as a double but the select methods read it back with
                // getFloat, so only float precision is kept when it is read.
                stmt.bindDouble(10, value.getDeductRestTime());
                if (value.getUserName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserName());
                }
                // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers
                // treat any non-zero value as true.
                final int _tmp;
                _tmp = value.isCompany() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                // isDistance gets its own 0/1 column at position 13; only the PunchBean table has
                // this flag.
                _tmp_1 = value.isDistance() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                stmt.bindLong(14, value.getRuleType());
                if (value.getRuleTypeOtherDetail() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRuleTypeOtherDetail());
                }
                if (value.getRemake() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRemake());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getUserId());
                }
                if (value.getPunchId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPunchId());
                }
                if (value.getCreateDT() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCreateDT());
                }
                // The two version counters fill the last two placeholders, 20 and 21, matching the
                // end of the column list.
                stmt.bindLong(20, value.getLastVersion());
                stmt.bindLong(21, value.getVersion());
            }
        };
        // Insert adapter for PunchSetBean; its bind order follows the 18 columns named in its
        // createQuery, with the same nullif handling for the id at position 1.
        this.__insertionAdapterOfPunchSetBean = new EntityInsertionAdapter<PunchSetBean>(db) {
            @Override
            public String createQuery() {
                // Same insert rules as for PunchBean: an id of 0 becomes NULL through nullif, and
                // a conflicting row aborts the statement instead of overwriting it.
                return "INSERT OR ABORT INTO `PunchSetBean`(`id`,`workTime`,`startTime`,`endTime`,`address`,`lat`,`lng`,`distance`,`deductRestTime`,`userName`,`isCompany`,`ruleType`,`ruleTypeOtherDetail`,`userId`,`PunchSetId`,`CreateDT`,`LastVersion`,`Version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchSetBean value) {
                stmt.bindLong(1, value.getId());
                // workTime is bound as a double and read back with getFloat in selectSetId and
                // selectSet.
                stmt.bindDouble(2, value.getWorkTime());
                stmt.bindLong(3, value.getStartTime());
                stmt.bindLong(4, value.getEndTime());
                // Unlike PunchBean, this table has a single address column, bound at position 5.
                if (value.getAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAddress());
                }
                stmt.bindDouble(6, value.getLat());
                stmt.bindDouble(7, value.getLng());
                stmt.bindLong(8, value.getDistance());
                stmt.bindDouble(9, value.getDeductRestTime());
                if (value.getUserName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserName());
                }
                // PunchSetBean has only the isCompany flag, stored as 1 or 0 at position 11; there
                // is no isDistance column in this table.
                final int _tmp;
                _tmp = value.isCompany() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                stmt.bindLong(12, value.getRuleType());
                if (value.getRuleTypeOtherDetail() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRuleTypeOtherDetail());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUserId());
                }
                // PunchSetId is a text identifier distinct from the numeric id primary key; a null
                // value is stored as SQL NULL.
                if (value.getPunchSetId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPunchSetId());
                }
                if (value.getCreateDT() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCreateDT());
                }
                // The version counters end the parameter list at positions 17 and 18.
                stmt.bindLong(17, value.getLastVersion());
                stmt.bindLong(18, value.getVersion());
            }
        };
        // Deletes by primary key alone: for a bean whose id is 7 it runs DELETE with 7 bound, and
        // if no row 7 exists nothing changes and no error is raised.
        this.__deletionAdapterOfPunchBean = new EntityDeletionOrUpdateAdapter<PunchBean>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PunchBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchBean value) {
                // Only the id is bound, so a bean built with just an id set is enough to delete a
                // row.
                stmt.bindLong(1, value.getId());
            }
        };
        // Same id-only delete for the PunchSetBean table.
        this.__deletionAdapterOfPunchSetBean = new EntityDeletionOrUpdateAdapter<PunchSetBean>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PunchSetBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchSetBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // The update statement sets every column, including id itself, and then locates the row by
        // id. The id is bound twice, so the key never changes through this path.
        this.__updateAdapterOfPunchBean = new EntityDeletionOrUpdateAdapter<PunchBean>(db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT raises an error on a constraint conflict instead of silently
                // skipping, so the surrounding transaction rolls back.
                return "UPDATE OR ABORT `PunchBean` SET `id` = ?,`date` = ?,`startTime` = ?,`endTime` = ?,`startAddress` = ?,`endAddress` = ?,`lat` = ?,`lng` = ?,`distance` = ?,`deductRestTime` = ?,`userName` = ?,`isCompany` = ?,`isDistance` = ?,`ruleType` = ?,`ruleTypeOtherDetail` = ?,`remake` = ?,`userId` = ?,`PunchId` = ?,`CreateDT` = ?,`LastVersion` = ?,`Version` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchBean value) {
                // Positions 1 to 21 mirror the SET list, which in turn mirrors the insert column
                // order; this keeps the bind logic identical to the insert adapter apart from the
                // final WHERE parameter.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getDate());
                stmt.bindLong(3, value.getStartTime());
                stmt.bindLong(4, value.getEndTime());
                if (value.getStartAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartAddress());
                }
                if (value.getEndAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndAddress());
                }
                stmt.bindDouble(7, value.getLat());
                stmt.bindDouble(8, value.getLng());
                stmt.bindLong(9, value.getDistance());
                stmt.bindDouble(10, value.getDeductRestTime());
                if (value.getUserName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserName());
                }
                final int _tmp;
                _tmp = value.isCompany() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isDistance() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                stmt.bindLong(14, value.getRuleType());
                if (value.getRuleTypeOtherDetail() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRuleTypeOtherDetail());
                }
                if (value.getRemake() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getRemake());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getUserId());
                }
                if (value.getPunchId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPunchId());
                }
                if (value.getCreateDT() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCreateDT());
                }
                stmt.bindLong(20, value.getLastVersion());
                stmt.bindLong(21, value.getVersion());
                // The 22nd placeholder is the WHERE id; it uses the same id as position 1, so the
                // update matches the existing row and rewrites it in place.
                stmt.bindLong(22, value.getId());
            }
        };
        // Update adapter for PunchSetBean: 18 SET parameters plus one WHERE id parameter.
        this.__updateAdapterOfPunchSetBean = new EntityDeletionOrUpdateAdapter<PunchSetBean>(db) {
            @Override
            public String createQuery() {
                // As with PunchBean, id is both set and matched, so the update cannot move a row
                // to a new key.
                return "UPDATE OR ABORT `PunchSetBean` SET `id` = ?,`workTime` = ?,`startTime` = ?,`endTime` = ?,`address` = ?,`lat` = ?,`lng` = ?,`distance` = ?,`deductRestTime` = ?,`userName` = ?,`isCompany` = ?,`ruleType` = ?,`ruleTypeOtherDetail` = ?,`userId` = ?,`PunchSetId` = ?,`CreateDT` = ?,`LastVersion` = ?,`Version` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchSetBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindDouble(2, value.getWorkTime());
                stmt.bindLong(3, value.getStartTime());
                stmt.bindLong(4, value.getEndTime());
                if (value.getAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAddress());
                }
                stmt.bindDouble(6, value.getLat());
                stmt.bindDouble(7, value.getLng());
                stmt.bindLong(8, value.getDistance());
                stmt.bindDouble(9, value.getDeductRestTime());
                if (value.getUserName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserName());
                }
                final int _tmp;
                _tmp = value.isCompany() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                stmt.bindLong(12, value.getRuleType());
                if (value.getRuleTypeOtherDetail() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRuleTypeOtherDetail());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUserId());
                }
                if (value.getPunchSetId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPunchSetId());
                }
                if (value.getCreateDT() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCreateDT());
                }
                stmt.bindLong(17, value.getLastVersion());
                stmt.bindLong(18, value.getVersion());
                // Position 19 is the WHERE id; a bean whose id matches no row updates zero rows.
                stmt.bindLong(19, value.getId());
            }
        };
    }

    /**
     * Inserts the whole list in one transaction and returns the new row ids in list order. If any
     * element aborts, for example on a duplicate id, the exception skips setTransactionSuccessful
     * and every earlier insert in the batch is rolled back.
     */
    @Override
    public List<Long> insert(List<PunchBean> bean) {
        // The transaction makes a batch all-or-nothing. It must begin before the adapter runs and
        // end in finally, or a thrown exception would leave the transaction open on this thread.
        this.db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfPunchBean.insertAndReturnIdsList(bean);
            // Marking success before returning lets endTransaction in finally commit. On any
            // exception this line is skipped and endTransaction rolls back instead.
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Inserts one PunchBean and returns its row id; for a bean with id 0 this is the key SQLite
     * assigned through the nullif rule.
     */
    @Override
    public long insert(PunchBean bean) {
        this.db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfPunchBean.insertAndReturnId(bean);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Batch insert of PunchSetBean rows with the same all-or-nothing transaction and in-order id
     * list as the PunchBean batch insert.
     */
    @Override
    public List<Long> insertSet(List<PunchSetBean> bean) {
        this.db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfPunchSetBean.insertAndReturnIdsList(bean);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Single PunchSetBean insert returning its row id; a conflicting id aborts the statement and
     * rolls the transaction back.
     */
    @Override
    public long insertSet(PunchSetBean bean) {
        this.db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfPunchSetBean.insertAndReturnId(bean);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deletes the row whose id matches the bean inside its own transaction; a missing row is not
     * an error.
     */
    @Override
    public void del(PunchBean bean) {
        this.db.beginTransaction();
        try {
            // handle returns the number of rows removed, but this method discards it and returns
            // nothing.
            this.__deletionAdapterOfPunchBean.handle(bean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deletes each bean's row by id inside one transaction, so either every delete commits or, if
     * one throws, none of them do.
     */
    @Override
    public void del(List<PunchBean> beans) {
        this.db.beginTransaction();
        try {
            // handleMultiple runs the same id-only DELETE once per element; an empty list runs
            // nothing and still commits an empty transaction.
            this.__deletionAdapterOfPunchBean.handleMultiple(beans);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deletes one PunchSetBean row by id in its own transaction; the affected-row count is
     * discarded.
     */
    @Override
    public void delSet(PunchSetBean bean) {
        this.db.beginTransaction();
        try {
            this.__deletionAdapterOfPunchSetBean.handle(bean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Batch delete of PunchSetBean rows by id; all deletes share one transaction.
     */
    @Override
    public void delSet(List<PunchSetBean> beans) {
        this.db.beginTransaction();
        try {
            this.__deletionAdapterOfPunchSetBean.handleMultiple(beans);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed, which is 1 when a row with the bean's id exists and 0
     * when it does not, because the WHERE clause matches on the key alone.
     */
    @Override
    public int upDate(PunchBean bean) {
        // The total starts at 0 and gets a single handle result added, so it equals that call's
        // affected-row count.
        int _total = 0;
        this.db.beginTransaction();
        try {
            _total +=this.__updateAdapterOfPunchBean.handle(bean);
            this.db.setTransactionSuccessful();
            return _total;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Same as upDate but for PunchSetBean: returns 1 when the id exists and 0 otherwise, and rolls
     * back on an aborted update.
     */
    @Override
    public int upDateSet(PunchSetBean bean) {
        int _total = 0;
        this.db.beginTransaction();
        try {
            _total +=this.__updateAdapterOfPunchSetBean.handle(bean);
            this.db.setTransactionSuccessful();
            return _total;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Looks up one PunchBean by id and returns null when no row matches.
     */
    @Override
    public PunchBean selectId(long id) {
        final String _sql = "SELECT * FROM PunchBean WHERE id=?";
        // acquire takes the SQL and its argument count (1 here) and hands back a pooled query
        // object; it must be released after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Reads run without a transaction, unlike the write methods.
        final Cursor _cursor = this.db.query(_statement);
        try {
            // Each column index is resolved once by name before reading rows;
            // getColumnIndexOrThrow throws if the table lacks that column, so a renamed column
            // fails here rather than silently reading the wrong slot.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfStartAddress = _cursor.getColumnIndexOrThrow("startAddress");
            final int _cursorIndexOfEndAddress = _cursor.getColumnIndexOrThrow("endAddress");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            final int _cursorIndexOfDeductRestTime = _cursor.getColumnIndexOrThrow("deductRestTime");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            final int _cursorIndexOfIsCompany = _cursor.getColumnIndexOrThrow("isCompany");
            final int _cursorIndexOfIsDistance = _cursor.getColumnIndexOrThrow("isDistance");
            final int _cursorIndexOfRuleType = _cursor.getColumnIndexOrThrow("ruleType");
            final int _cursorIndexOfRuleTypeOtherDetail = _cursor.getColumnIndexOrThrow("ruleTypeOtherDetail");
            final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("PunchId");
            final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
            final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
            final PunchBean _result;
            // Only the first row is read. If the cursor is empty, moveToFirst returns false and
            // the method returns null instead of an empty bean.
            if (_cursor.moveToFirst()) {
                _result = new PunchBean();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setDate(_cursor.getLong(_cursorIndexOfDate));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                // getString yields null for a NULL column, so nullable text written through
                // bindNull comes back as null.
                _result.setStartAddress(_cursor.getString(_cursorIndexOfStartAddress));
                _result.setEndAddress(_cursor.getString(_cursorIndexOfEndAddress));
                _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
                // The int-valued distance column feeds the int overload of setDistance.
                _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
                _result.setDeductRestTime(_cursor.getFloat(_cursorIndexOfDeductRestTime));
                _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
                // The stored 0/1 is turned back into a boolean by testing non-zero, so 1 (or any
                // other non-zero value) gives true and 0 gives false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCompany);
                _result.setCompany(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDistance);
                // The isDistance column becomes a boolean and is passed to the setDistance
                // overload that takes a boolean, which Java picks over the int one used for the
                // distance column.
                _result.setDistance(_tmp_1 != 0);
                _result.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
                _result.setRuleTypeOtherDetail(_cursor.getString(_cursorIndexOfRuleTypeOtherDetail));
                _result.setRemake(_cursor.getString(_cursorIndexOfRemake));
                _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _result.setPunchId(_cursor.getString(_cursorIndexOfPunchId));
                _result.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
                _result.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
                _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to its pool; both happen even
            // when mapping throws, so neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every PunchBean whose date column equals the argument exactly; no match gives an
     * empty list, never null.
     */
    @Override
    public List<PunchBean> selectDate(long date) {
        final String _sql = "SELECT * FROM PunchBean WHERE date=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Only one placeholder exists, at index 1, so the date is bound there.
        _statement.bindLong(_argIndex, date);
        final Cursor _cursor = this.db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfStartAddress = _cursor.getColumnIndexOrThrow("startAddress");
            final int _cursorIndexOfEndAddress = _cursor.getColumnIndexOrThrow("endAddress");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            final int _cursorIndexOfDeductRestTime = _cursor.getColumnIndexOrThrow("deductRestTime");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            final int _cursorIndexOfIsCompany = _cursor.getColumnIndexOrThrow("isCompany");
            final int _cursorIndexOfIsDistance = _cursor.getColumnIndexOrThrow("isDistance");
            final int _cursorIndexOfRuleType = _cursor.getColumnIndexOrThrow("ruleType");
            final int _cursorIndexOfRuleTypeOtherDetail = _cursor.getColumnIndexOrThrow("ruleTypeOtherDetail");
            final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("PunchId");
            final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
            final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
            // The list is sized to the cursor's row count up front, so adding rows does not need
            // to grow it.
            final List<PunchBean> _result = new ArrayList<PunchBean>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext both advances and stops the
            // loop when rows run out; an empty result skips the loop entirely.
            while(_cursor.moveToNext()) {
                final PunchBean _item;
                _item = new PunchBean();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setDate(_cursor.getLong(_cursorIndexOfDate));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setStartAddress(_cursor.getString(_cursorIndexOfStartAddress));
                _item.setEndAddress(_cursor.getString(_cursorIndexOfEndAddress));
                _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
                _item.setDeductRestTime(_cursor.getFloat(_cursorIndexOfDeductRestTime));
                _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCompany);
                _item.setCompany(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDistance);
                _item.setDistance(_tmp_1 != 0);
                _item.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
                _item.setRuleTypeOtherDetail(_cursor.getString(_cursorIndexOfRuleTypeOtherDetail));
                _item.setRemake(_cursor.getString(_cursorIndexOfRemake));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setPunchId(_cursor.getString(_cursorIndexOfPunchId));
                _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
                _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
                _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                // Each row becomes its own new PunchBean; no object is reused between iterations.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all PunchBean rows, newest date first.
     */
    @Override
    public List<PunchBean> select() {
        // ORDER BY date DESC sorts on the date column: stored dates 3, 1, 2 come back as 3, 2, 1.
        // Rows with equal dates have no defined order among themselves.
        final String _sql = "SELECT * FROM PunchBean  ORDER BY date DESC";
        // The argument count is 0 because the query has no placeholders, so nothing is bound
        // before running it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfStartAddress = _cursor.getColumnIndexOrThrow("startAddress");
            final int _cursorIndexOfEndAddress = _cursor.getColumnIndexOrThrow("endAddress");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            final int _cursorIndexOfDeductRestTime = _cursor.getColumnIndexOrThrow("deductRestTime");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            final int _cursorIndexOfIsCompany = _cursor.getColumnIndexOrThrow("isCompany");
            final int _cursorIndexOfIsDistance = _cursor.getColumnIndexOrThrow("isDistance");
            final int _cursorIndexOfRuleType = _cursor.getColumnIndexOrThrow("ruleType");
            final int _cursorIndexOfRuleTypeOtherDetail = _cursor.getColumnIndexOrThrow("ruleTypeOtherDetail");
            final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("PunchId");
            final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
            final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
            final List<PunchBean> _result = new ArrayList<PunchBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PunchBean _item;
                _item = new PunchBean();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setDate(_cursor.getLong(_cursorIndexOfDate));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setStartAddress(_cursor.getString(_cursorIndexOfStartAddress));
                _item.setEndAddress(_cursor.getString(_cursorIndexOfEndAddress));
                _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
                _item.setDeductRestTime(_cursor.getFloat(_cursorIndexOfDeductRestTime));
                _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCompany);
                _item.setCompany(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDistance);
                _item.setDistance(_tmp_1 != 0);
                _item.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
                _item.setRuleTypeOtherDetail(_cursor.getString(_cursorIndexOfRuleTypeOtherDetail));
                _item.setRemake(_cursor.getString(_cursorIndexOfRemake));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setPunchId(_cursor.getString(_cursorIndexOfPunchId));
                _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
                _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
                _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Despite the parameter names, the filter is on the date column, not on the startTime or
     * endTime columns.
     */
    @Override
    public List<PunchBean> selectByTime(long startTime, long endTime) {
        // Both bounds are inclusive: startTime 100 and endTime 200 return rows with date 100, 150
        // and 200. If startTime exceeds endTime, no row can satisfy both conditions and the list
        // is empty.
        final String _sql = "SELECT * FROM PunchBean WHERE date >= ? AND date <= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The lower bound goes to placeholder 1 and the upper bound to placeholder 2; swapping the
        // arguments would flip the range and usually return nothing.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        final Cursor _cursor = this.db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfStartAddress = _cursor.getColumnIndexOrThrow("startAddress");
            final int _cursorIndexOfEndAddress = _cursor.getColumnIndexOrThrow("endAddress");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            final int _cursorIndexOfDeductRestTime = _cursor.getColumnIndexOrThrow("deductRestTime");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            final int _cursorIndexOfIsCompany = _cursor.getColumnIndexOrThrow("isCompany");
            final int _cursorIndexOfIsDistance = _cursor.getColumnIndexOrThrow("isDistance");
            final int _cursorIndexOfRuleType = _cursor.getColumnIndexOrThrow("ruleType");
            final int _cursorIndexOfRuleTypeOtherDetail = _cursor.getColumnIndexOrThrow("ruleTypeOtherDetail");
            final int _cursorIndexOfRemake = _cursor.getColumnIndexOrThrow("remake");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfPunchId = _cursor.getColumnIndexOrThrow("PunchId");
            final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
            final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
            // As in selectDate, the result list is sized to the row count and an empty match
            // yields an empty list.
            final List<PunchBean> _result = new ArrayList<PunchBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PunchBean _item;
                _item = new PunchBean();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setDate(_cursor.getLong(_cursorIndexOfDate));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setStartAddress(_cursor.getString(_cursorIndexOfStartAddress));
                _item.setEndAddress(_cursor.getString(_cursorIndexOfEndAddress));
                _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
                _item.setDeductRestTime(_cursor.getFloat(_cursorIndexOfDeductRestTime));
                _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCompany);
                _item.setCompany(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDistance);
                _item.setDistance(_tmp_1 != 0);
                _item.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
                _item.setRuleTypeOtherDetail(_cursor.getString(_cursorIndexOfRuleTypeOtherDetail));
                _item.setRemake(_cursor.getString(_cursorIndexOfRemake));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setPunchId(_cursor.getString(_cursorIndexOfPunchId));
                _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
                _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
                _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one PunchSetBean by id; returns null when no row matches.
     */
    @Override
    public PunchSetBean selectSetId(long id) {
        final String _sql = "SELECT * FROM PunchSetBean WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = this.db.query(_statement);
        try {
            // The index lookups cover the 18 PunchSetBean columns, with no isDistance or remake
            // column as in the PunchBean readers.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            final int _cursorIndexOfDeductRestTime = _cursor.getColumnIndexOrThrow("deductRestTime");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            final int _cursorIndexOfIsCompany = _cursor.getColumnIndexOrThrow("isCompany");
            final int _cursorIndexOfRuleType = _cursor.getColumnIndexOrThrow("ruleType");
            final int _cursorIndexOfRuleTypeOtherDetail = _cursor.getColumnIndexOrThrow("ruleTypeOtherDetail");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfPunchSetId = _cursor.getColumnIndexOrThrow("PunchSetId");
            final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
            final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
            final PunchSetBean _result;
            // Only the first row is mapped; an empty cursor leads to the null branch below.
            if (_cursor.moveToFirst()) {
                _result = new PunchSetBean();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                // workTime is read with getFloat, the narrower counterpart of the double bound on
                // insert.
                _result.setWorkTime(_cursor.getFloat(_cursorIndexOfWorkTime));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
                _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
                _result.setDeductRestTime(_cursor.getFloat(_cursorIndexOfDeductRestTime));
                _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
                // isCompany is the only flag in this table; non-zero reads back as true.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCompany);
                _result.setCompany(_tmp != 0);
                _result.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
                _result.setRuleTypeOtherDetail(_cursor.getString(_cursorIndexOfRuleTypeOtherDetail));
                _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _result.setPunchSetId(_cursor.getString(_cursorIndexOfPunchSetId));
                _result.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
                _result.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
                _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup mirrors selectId: close the cursor, then release the pooled query, on both
            // normal and exceptional exit.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every PunchSetBean row. With no ORDER BY the row order is whatever SQLite returns,
     * so callers needing an order must sort themselves.
     */
    @Override
    public List<PunchSetBean> selectSet() {
        final String _sql = "SELECT * FROM PunchSetBean";
        // No placeholders, so the query is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfWorkTime = _cursor.getColumnIndexOrThrow("workTime");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            final int _cursorIndexOfDeductRestTime = _cursor.getColumnIndexOrThrow("deductRestTime");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            final int _cursorIndexOfIsCompany = _cursor.getColumnIndexOrThrow("isCompany");
            final int _cursorIndexOfRuleType = _cursor.getColumnIndexOrThrow("ruleType");
            final int _cursorIndexOfRuleTypeOtherDetail = _cursor.getColumnIndexOrThrow("ruleTypeOtherDetail");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfPunchSetId = _cursor.getColumnIndexOrThrow("PunchSetId");
            final int _cursorIndexOfCreateDT = _cursor.getColumnIndexOrThrow("CreateDT");
            final int _cursorIndexOfLastVersion = _cursor.getColumnIndexOrThrow("LastVersion");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("Version");
            // Preallocates the list to the row count; an empty table gives an empty list, not
            // null.
            final List<PunchSetBean> _result = new ArrayList<PunchSetBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PunchSetBean _item;
                _item = new PunchSetBean();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setWorkTime(_cursor.getFloat(_cursorIndexOfWorkTime));
                _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
                _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
                _item.setDeductRestTime(_cursor.getFloat(_cursorIndexOfDeductRestTime));
                _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCompany);
                _item.setCompany(_tmp != 0);
                _item.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
                _item.setRuleTypeOtherDetail(_cursor.getString(_cursorIndexOfRuleTypeOtherDetail));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setPunchSetId(_cursor.getString(_cursorIndexOfPunchSetId));
                _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
                _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
                _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                // Each row is mapped into a new PunchSetBean and appended in cursor order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block runs after the return value is computed, so the list is complete
            // before the cursor closes and the query is released.
            _cursor.close();
            _statement.release();
        }
    }
}
