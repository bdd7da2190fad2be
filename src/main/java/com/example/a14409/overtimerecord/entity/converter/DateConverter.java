package com.example.a14409.overtimerecord.entity.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Date 查询参数按毫秒数传给 SQL。
 */
public class DateConverter {
    @TypeConverter
    public static Long dateToLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
