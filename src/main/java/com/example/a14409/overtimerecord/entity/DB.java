package com.example.a14409.overtimerecord.entity;

import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao;
import com.example.a14409.overtimerecord.entity.dao.PlanDao;
import com.example.a14409.overtimerecord.entity.dao.PunchDao;

/**
 * Entry point to the local database. MyApplication creates the database and puts it into db.
 */
public class DB {
    public static AppDatabase db;

    public static HourlyWorkDao workDao() {
        return db.workDao();
    }

    public static PunchDao punchDao() {
        return db.punchDao();
    }

    public static PlanDao planDao() {
        return db.planDao();
    }

    public static OvertimeDao overtimeDao() {
        return db.overtimeDao();
    }
}
