/*
 * Declares the shift plan operations. PlanBean rows are inserted, deleted and read within a time
 * range. PlanType rows, the shift types, are inserted, deleted, listed in full, listed by
 * isDefault, or fetched one by id.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;

import java.util.Date;
import java.util.List;

@Dao
public interface PlanDao {
    @Insert
    long insert(PlanBean bean);

    @Delete
    void del(PlanBean bean);

    @Query("SELECT * FROM PlanBean WHERE time >= :start AND time <= :end")
    List<PlanBean> selectFromTime(Date start, Date end);

    @Insert
    long insertType(PlanType type);

    @Delete
    void delType(PlanType type);

    @Query("SELECT * FROM PlanType")
    List<PlanType> types();

    @Query("SELECT * FROM PlanType WHERE isDefault = 1")
    List<PlanType> typesDefault();

    /**
     * Returns null when no type has this id.
     */
    @Query("SELECT * FROM PlanType WHERE id=:id")
    PlanType type(long id);
}
