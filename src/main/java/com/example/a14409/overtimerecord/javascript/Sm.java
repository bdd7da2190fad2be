package com.example.a14409.overtimerecord.javascript;

import android.app.Activity;

/**
 * The page bridge of the activity web pages. Its reward videos come from the ad network, which is
 * not part of this app, so there is none to load.
 */
public class Sm {

    public static void getHttpSMRewardVideo(Activity activity) {
    }
}
