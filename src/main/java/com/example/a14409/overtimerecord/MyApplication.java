/*
 * Sets up process-wide state when the app starts. It keeps the application context for static
 * access and initializes the utility library. It then builds the Room database with the default
 * shift type callback and stores it in DB.db, where DB's DAO accessors read it.
 */
package com.example.a14409.overtimerecord;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.entity.AppDatabase;
import com.example.a14409.overtimerecord.entity.DB;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        // Pages query the database directly on the main thread
        DB.db = Room.databaseBuilder(this, AppDatabase.class, "overtime_record.db")
                .allowMainThreadQueries()
                .addCallback(AppDatabase.DEFAULT_PLAN_TYPES)
                .build();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return context;
    }
}
