package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * App settings kept as strings in one SharedPreferences file, e.g. "checking" (the attendance
 * day) and the salary rates.
 */
public class SaveShare {

    private static final String NAME = "save_share";

    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveValue(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The stored value as a number; unset gives 0.
     */
    public static Double getNumberValue(Context context, String key) {
        String value = getValue(context, key);
        return TextUtils.isEmpty(value) ? 0d : Double.valueOf(value);
    }
}
