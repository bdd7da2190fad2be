package com.example.a14409.overtimerecord.utils;

import android.os.SystemClock;

/**
 * Click guard.
 */
public class HelpUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    // No click yet
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when the click may go on: at least one second since the last accepted click.
     */
    public static boolean isFastClick() {
        long curClickTime = SystemClock.elapsedRealtime();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
