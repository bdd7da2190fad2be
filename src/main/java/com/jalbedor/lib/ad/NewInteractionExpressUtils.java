package com.jalbedor.lib.ad;

import android.app.Activity;

/**
 * Interstitial ads. No ad service is connected, so no ad is ever shown.
 */
public class NewInteractionExpressUtils {

    /**
     * Shows an interstitial ad at an interval (minutes); with no ad service, does nothing
     */
    public static void showExpressAdByDay(Activity activity, int duration) {
    }
}
