package com.jalbedor.lib.ui.splash;

public class ADConstant {

    /**
     * 客服号码（替身值），意见反馈页的客服链接展示它
     */
    public static final String KF_NUMBER = "123456789";

    /**
     * 插屏广告间隔（分钟）：审核期过后 / 审核期间
     */
    public static final int AD_MIN_DURATION = 3;
    public static final int AD_AUDITING_DURATION = 30;
}
