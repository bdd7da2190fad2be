package com.jalbedor.lib.ui.splash;

/**
 * Warm start splash. No splash ad service is connected, so no splash page is shown on return to
 * the foreground.
 */
public class SplashActivityLifecycleCallBack {

    /**
     * Skips the warm start splash for this jump; with no splash ad, does nothing
     */
    public static void NoPermission() {
    }
}
