package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Conversion between dates and strings
 */
public class DateUtils {

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String l2s(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String currentTime(String pattern) {
        return dateToString(new Date(), pattern);
    }

    public static long stringToLong(String time, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(time).getTime();
    }

    /**
     * null when the text does not match the pattern.
     */
    public static Date stringToDate(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stored rows hold the time as a millisecond string, server rows as text in the pattern; both
     * give milliseconds here, and anything else gives 0.
     */
    public static long getLongDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time);
        }
        try {
            return stringToLong(time, pattern);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd" of a millisecond string or of a "yyyy-MM-dd HH:mm:ss" text.
     */
    public static String getDate(String time) {
        return l2s(getLongDate(time, "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * Weekday name, "周一".."周日"
     */
    public static String weekStr(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
