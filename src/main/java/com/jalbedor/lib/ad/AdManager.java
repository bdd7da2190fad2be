package com.jalbedor.lib.ad;

import com.blankj.utilcode.util.SPStaticUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 免广告计数：看一次激励视频免广告1小时，当天累计看满三次免广告24小时。
 */
public class AdManager {

    private static final String KEY_AD_DATE = "ad_watch_date";
    private static final String KEY_AD_COUNT = "ad_watch_count";
    private static final String KEY_AD_FREE_END = "ad_free_end_time";

    private static final long HOUR = 60 * 60 * 1000L;

    /**
     * 当前是否处于免广告时间内
     */
    public static boolean isAdFree() {
        return System.currentTimeMillis() < SPStaticUtils.getLong(KEY_AD_FREE_END, 0);
    }

    /**
     * 今日已观看广告次数，跨天归零
     */
    public static int getTodayAdCount() {
        if (!today().equals(SPStaticUtils.getString(KEY_AD_DATE, ""))) {
            return 0;
        }
        return SPStaticUtils.getInt(KEY_AD_COUNT, 0);
    }

    /**
     * 看完一次广告：计数加一，并延长免广告时间
     */
    public static void onAdWatched() {
        int count = getTodayAdCount() + 1;
        SPStaticUtils.put(KEY_AD_DATE, today());
        SPStaticUtils.put(KEY_AD_COUNT, count);
        long now = System.currentTimeMillis();
        long end = now + (count >= 3 ? 24 * HOUR : HOUR);
        // 已有更长的免广告时间时保留
        if (end > SPStaticUtils.getLong(KEY_AD_FREE_END, 0)) {
            SPStaticUtils.put(KEY_AD_FREE_END, end);
        }
    }

    /**
     * 是否已过审核时间，时间格式如 "2026年05月19日16时"；格式不对时按未过审核处理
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
