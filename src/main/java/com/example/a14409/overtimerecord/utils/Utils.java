package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date texts of the overtime screens and the attendance periods.
 */
public class Utils {

    private static final String SHOW_DATE = "yyyy年MM月dd日";

    public static String getDateStr(long time) {
        return getDateStr(time, "yyyy-MM-dd");
    }

    public static String getDateStr(long time, String pattern) {
        return DateUtils.l2s(time, pattern);
    }

    /**
     * Two decimals, e.g. 135.0 gives "135.00".
     */
    public static String doubleToString(double value) {
        return String.format("%.2f", value);
    }

    /**
     * The day as shown on the overtime home, e.g. "2024年03月05日 周二"; getStrDate reads it back.
     */
    public static String getShowDate(Date date) {
        return DateUtils.dateToString(date, SHOW_DATE) + " " + DateUtils.weekStr(date.getTime());
    }

    /**
     * Midnight of the day a getShowDate text (or any text starting "yyyy年MM月dd日") names.
     */
    public static Date getStrDate(String showDate) {
        try {
            return new SimpleDateFormat(SHOW_DATE).parse(showDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Local midnight of the stored "checking" day in the month of the time, where the statistics
     * and the hourly-work calendar start their period.
     */
    public static Calendar getPeriodStart(long time) {
        return periodStart(time, checkingDay());
    }

    /**
     * Start of the attendance period holding the date: as getPeriodStart, a month earlier when
     * that lies after the date.
     */
    public static Calendar getCheckingStart(Date date) {
        return checkingStart(date.getTime(), checkingDay());
    }

    /**
     * Last millisecond of the period: one month after its start, less 1 ms.
     */
    public static long getPeriodEnd(Calendar start) {
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        end.add(Calendar.MILLISECOND, -1);
        return end.getTimeInMillis();
    }

    /**
     * The attendance period holding today for the checking day given, e.g. "16" on 2 April gives
     * "03.16 — 04.15".
     */
    public static String CheckingDate(String checking) {
        Calendar start = checkingStart(new Date().getTime(), TextUtils.isEmpty(checking) ? 1 : (int) Double.parseDouble(checking));
        return DateUtils.l2s(start.getTimeInMillis(), "MM.dd") + " — " + DateUtils.l2s(getPeriodEnd(start), "MM.dd");
    }

    private static int checkingDay() {
        return SaveShare.getNumberValue(com.blankj.utilcode.util.Utils.getApp(), "checking").intValue();
    }

    private static Calendar checkingStart(long time, int day) {
        Calendar start = periodStart(time, day);
        if (start.getTimeInMillis() > time) {
            start.add(Calendar.MONTH, -1);
        }
        return start;
    }

    /**
     * An unset day (0) counts as the 1st.
     */
    private static Calendar periodStart(long time, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, Math.max(1, day));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
