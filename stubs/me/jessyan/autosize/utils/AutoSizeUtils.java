package me.jessyan.autosize.utils;

import android.content.Context;

/**
 * A small replacement for AndroidAutoSize's AutoSizeUtils (not the real library), holding only the
 * members this project calls.
 */
public class AutoSizeUtils {

    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
