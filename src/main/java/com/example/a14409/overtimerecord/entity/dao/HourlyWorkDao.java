/*
 * Declares the hourly-work operations Room implements: insert returns the new row id and upDate
 * the count of changed rows. The queries return rows by id, by an exact time, by an inclusive time
 * range newest first, or all rows newest first.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.util.List;

@Dao
public interface HourlyWorkDao {
    @Insert
    long insert(HourlyWorkBean bean);

    @Delete
    void del(HourlyWorkBean bean);

    @Update
    int upDate(HourlyWorkBean bean);

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM HourlyWorkBean WHERE id=:id")
    HourlyWorkBean selectId(long id);

    @Query("SELECT * FROM HourlyWorkBean WHERE time=:time")
    List<HourlyWorkBean> selectTime(long time);

    @Query("SELECT * FROM HourlyWorkBean WHERE time >= :startTime AND time <= :endTime ORDER BY time DESC")
    List<HourlyWorkBean> selectTimeSpace(long startTime, long endTime);

    @Query("SELECT * FROM HourlyWorkBean  ORDER BY time DESC")
    List<HourlyWorkBean> select();
}
