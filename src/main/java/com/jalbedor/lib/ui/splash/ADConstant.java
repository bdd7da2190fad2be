package com.jalbedor.lib.ui.splash;

public class ADConstant {

    /**
     * Customer service number (stand-in value), shown by the customer service link on the
     * feedback page
     */
    public static final String KF_NUMBER = "123456789";

    /**
     * Interstitial ad interval (minutes): after the store review period / during it
     */
    public static final int AD_MIN_DURATION = 3;
    public static final int AD_AUDITING_DURATION = 30;
}
