/*
 * Converts a java.util.Date into the calendar view's year, month and day. It also turns a
 * calendar-view day back into its first and last millisecond in the default time zone.
 */
package com.example.a14409.overtimerecord.utils;

import com.haibin.calendarview.Calendar;

import java.util.Date;

/**
 * Between java dates and the calendar view's days (months 1-based).
 */
public class CalendarUtils {

    public static Calendar create(Date date) {
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.setTime(date);
        Calendar calendar = new Calendar();
        calendar.setYear(instance.get(java.util.Calendar.YEAR));
        // java.util.Calendar counts months from 0: March is 2 and becomes 3.
        calendar.setMonth(instance.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(instance.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /**
     * The day's 00:00:00.000.
     */
    public static Date obDayStartTime(Calendar calendar) {
        java.util.Calendar instance = java.util.Calendar.getInstance();
        // Back to 0-based months. set leaves the current time's milliseconds in place, which is
        // why the next line clears them.
        instance.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
        instance.set(java.util.Calendar.MILLISECOND, 0);
        return instance.getTime();
    }

    /**
     * The day's 23:59:59.999.
     */
    public static Date obDayEndTime(Calendar calendar) {
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.setTime(obDayStartTime(calendar));
        instance.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // One calendar day later minus 1 ms ends the day at local 23:59:59.999, even when the day
        // is not 24 hours long.
        instance.add(java.util.Calendar.MILLISECOND, -1);
        return instance.getTime();
    }
}
