package com.jalbedor.baselibrary.utils;

import android.util.Log;

/**
 * A small stand-in for the maker's base module ApiUtils (com.jalbedor.baselibrary, not the real
 * module), holding only the members this project calls: event reporting, which here only logs the
 * event.
 */
public class ApiUtils {

    public static void report(String event) {
        Log.i("ApiUtils", "report " + event);
    }
}
