/*
 * Declares the Room database over six entity tables and exposes one DAO per area. It also supplies
 * a creation callback that seeds the default shift types. Room runs that callback only when the
 * database file is first created, so changing the seeded list does not reach databases that
 * already exist.
 */
package com.example.a14409.overtimerecord.entity;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.a14409.overtimerecord.entity.converter.BigDecimalConverter;
import com.example.a14409.overtimerecord.entity.converter.DateConverter;
import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao;
import com.example.a14409.overtimerecord.entity.dao.PlanDao;
import com.example.a14409.overtimerecord.entity.dao.PunchDao;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.entity.original.PunchBean;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;

/**
 * Version 1 with exportSchema false: changing any entity's columns needs a new version and a
 * migration, or opening an existing file fails.
 */
@Database(entities = {HourlyWorkBean.class, PunchBean.class, PunchSetBean.class, PlanBean.class, PlanType.class, Overtime.class}, version = 1, exportSchema = false)
@TypeConverters({BigDecimalConverter.class, DateConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // Each accessor returns the same DAO instance for this database, built on first use.
    public abstract HourlyWorkDao workDao();

    public abstract PunchDao punchDao();

    public abstract PlanDao planDao();

    public abstract OvertimeDao overtimeDao();

    /**
     * Writes the default shift types, i.e. the ones typesDefault() returns, when the database is
     * created.
     */
    public static final Callback DEFAULT_PLAN_TYPES = new Callback() {
        // Runs after the tables exist, on the raw SQLite connection, so it writes with SQL rather
        // than through PlanDao.
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            // Four name and hex color pairs; each color is later parsed with Color.parseColor, so
            // each must stay a valid "#RRGGBB" value.
            String[][] types = {{"早班", "#4CAF50"}, {"中班", "#FF9800"}, {"晚班", "#3F51B5"}, {"休息", "#9E9E9E"}};
            for (String[] type : types) {
                // The pair fills the two placeholders, isDefault is the literal 1, and id is left
                // out so that AUTOINCREMENT numbers the rows 1 to 4 on a new file.
                db.execSQL("INSERT INTO PlanType (name, color, isDefault) VALUES (?, ?, 1)", type);
            }
        }
    };
}
