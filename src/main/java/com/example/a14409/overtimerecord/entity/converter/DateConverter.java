package com.example.a14409.overtimerecord.entity.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Date query parameters are passed to SQL as milliseconds.
 */
public class DateConverter {
    @TypeConverter
    public static Long dateToLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
