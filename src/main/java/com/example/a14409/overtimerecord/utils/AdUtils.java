package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the banner ads: no ad network is built in, so the slot stays empty and its close
 * icon hidden.
 */
public class AdUtils {

    public static void showBannerAd(Activity activity, String page, FrameLayout flAd, ImageView ivClose) {
        flAd.removeAllViews();
        flAd.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
    }
}
