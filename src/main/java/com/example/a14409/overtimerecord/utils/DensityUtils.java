/*
 * Converts between dp and pixels with the display density, and gives the screen height in dp.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;

/**
 * dp / px conversion, rounded to whole units.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest: 10 dp at density
        // 2.75 is 27.5, which gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen height in dip.
     */
    public static int getHeight(Context context) {
        // For example, 2340 px at density 3 gives 780.
        return px2dip(context, context.getResources().getDisplayMetrics().heightPixels);
    }
}
