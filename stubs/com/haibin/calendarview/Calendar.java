package com.haibin.calendarview;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A small replacement for the CalendarView library's Calendar (not the real library), holding only
 * the members this project calls. One day of the grid: month counts from 1, and toString gives the
 * "yyyyMMdd" key the scheme maps are keyed by.
 */
public class Calendar {

    private int year;

    private int month;

    private int day;

    private boolean currentDay;

    private String scheme;

    private int schemeColor;

    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public void addScheme(Scheme scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(scheme);
    }

    public boolean hasScheme() {
        return (schemes != null && schemes.size() != 0) || !TextUtils.isEmpty(scheme);
    }

    /**
     * Takes over the marks of the same day from a scheme map entry.
     */
    void mergeScheme(Calendar calendar) {
        scheme = calendar.getScheme();
        schemeColor = calendar.getSchemeColor();
        schemes = calendar.getSchemes();
    }

    void clearScheme() {
        scheme = "";
        schemeColor = 0;
        schemes = null;
    }

    /**
     * This day at the current time of day.
     */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(java.util.Calendar.MONTH, month - 1);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    /**
     * One mark on a day: type, colour, text and any object the caller hangs on it.
     */
    public static class Scheme {

        private int type;

        private String scheme;

        private Object obj;

        public Scheme() {
        }

        public Scheme(int type, int shcemeColor, String scheme) {
            this.type = type;
            this.scheme = scheme;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public Object getObj() {
            return obj;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }
    }
}
