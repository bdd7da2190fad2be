/*
 * Declares the overtime operations: insert returns the new row id, upDate the number of rows
 * changed, and selectTimeSpace the rows whose time lies in an inclusive range, oldest first.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.Overtime;

import java.util.List;

@Dao
public interface OvertimeDao {
    @Insert
    long insert(Overtime overtime);

    @Delete
    void del(Overtime overtime);

    @Update
    int upDate(Overtime overtime);

    @Query("SELECT * FROM Overtime WHERE time >= :startTime AND time <= :endTime ORDER BY time")
    List<Overtime> selectTimeSpace(long startTime, long endTime);
}
