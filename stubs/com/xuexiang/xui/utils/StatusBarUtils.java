package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.View;

/**
 * A small replacement for XUI's StatusBarUtils (not the real library), holding only the members this
 * project calls: the colour of the status bar's icons and text.
 */
public class StatusBarUtils {

    /**
     * Light icons and text, for a dark status bar.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Dark icons and text, for a light status bar.
     */
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
