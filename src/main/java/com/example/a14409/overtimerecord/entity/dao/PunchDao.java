/*
 * Room generates these queries over the punch-record and punch-setting tables. Inserts return the
 * new row ids, and updates return how many rows changed. Updates and deletes match rows by primary
 * key, so a bean must carry the id Room assigned.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.PunchBean;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;

import java.util.List;

@Dao
public interface PunchDao {
    @Insert
    List<Long> insert(List<PunchBean> bean);

    @Insert
    long insert(PunchBean bean);

    @Insert
    List<Long> insertSet(List<PunchSetBean> bean);

    @Insert
    long insertSet(PunchSetBean bean);

    @Delete
    void del(PunchBean bean);

    @Delete
    void del(List<PunchBean> beans);

    @Delete
    void delSet(PunchSetBean bean);

    @Delete
    void delSet(List<PunchSetBean> beans);

    @Update
    int upDate(PunchBean bean);

    @Update
    int upDateSet(PunchSetBean bean);

    /**
     * Null when no row matches; selectSetId behaves the same.
     */
    @Query("SELECT * FROM PunchBean WHERE id=:id")
    PunchBean selectId(long id);

    /**
     * Equality on date, so callers must pass exactly the stored midnight value.
     */
    @Query("SELECT * FROM PunchBean WHERE date=:date")
    List<PunchBean> selectDate(long date);

    @Query("SELECT * FROM PunchBean  ORDER BY date DESC")
    List<PunchBean> select();

    /**
     * Inclusive at both ends, filtered on date rather than the punch times, and unordered.
     */
    @Query("SELECT * FROM PunchBean WHERE date >= :startTime AND date <= :endTime")
    List<PunchBean> selectByTime(long startTime, long endTime);

    @Query("SELECT * FROM PunchSetBean WHERE id=:id")
    PunchSetBean selectSetId(long id);

    @Query("SELECT * FROM PunchSetBean")
    List<PunchSetBean> selectSet();
}
