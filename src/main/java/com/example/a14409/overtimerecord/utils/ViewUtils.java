package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Title bar
 */
public class ViewUtils {

    /**
     * When the screen is laid out under the status bar, moves the page's title below it.
     */
    public static void configTitle(View view) {
        if (view.getContext() instanceof Activity) {
            int flags = ((Activity) view.getContext()).getWindow().getDecorView().getSystemUiVisibility();
            if ((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                        view.getPaddingRight(), view.getPaddingBottom());
            }
        }
    }
}
