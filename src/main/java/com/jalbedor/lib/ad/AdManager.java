package com.jalbedor.lib.ad;

import com.blankj.utilcode.util.SPStaticUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Ad-free counter: each reward video watched gives 1 hour without ads; three in one day give 24
 * hours.
 */
public class AdManager {

    private static final String KEY_AD_DATE = "ad_watch_date";
    private static final String KEY_AD_COUNT = "ad_watch_count";
    private static final String KEY_AD_FREE_END = "ad_free_end_time";

    private static final long HOUR = 60 * 60 * 1000L;

    /**
     * Whether the ad-free time is running now
     */
    public static boolean isAdFree() {
        return System.currentTimeMillis() < SPStaticUtils.getLong(KEY_AD_FREE_END, 0);
    }

    /**
     * Number of ads watched today, reset to zero on a new day
     */
    public static int getTodayAdCount() {
        if (!today().equals(SPStaticUtils.getString(KEY_AD_DATE, ""))) {
            return 0;
        }
        return SPStaticUtils.getInt(KEY_AD_COUNT, 0);
    }

    /**
     * One ad watched: the count goes up by one and the ad-free time is extended
     */
    public static void onAdWatched() {
        int count = getTodayAdCount() + 1;
        SPStaticUtils.put(KEY_AD_DATE, today());
        SPStaticUtils.put(KEY_AD_COUNT, count);
        long now = System.currentTimeMillis();
        long end = now + (count >= 3 ? 24 * HOUR : HOUR);
        // Keeps an already set longer ad-free time
        if (end > SPStaticUtils.getLong(KEY_AD_FREE_END, 0)) {
            SPStaticUtils.put(KEY_AD_FREE_END, end);
        }
    }

    /**
     * Whether the store review time has passed, in a format like "2026年05月19日16时"; a malformed
     * time counts as not passed
     */
    public static boolean isOverAuditTime(String auditTime) {
        try {
            Date date = new SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA).parse(auditTime);
            return System.currentTimeMillis() >= date.getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
