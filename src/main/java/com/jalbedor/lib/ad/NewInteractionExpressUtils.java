package com.jalbedor.lib.ad;

import android.app.Activity;

/**
 * 插屏广告。广告服务未接入，不展示任何广告。
 */
public class NewInteractionExpressUtils {

    /**
     * 按间隔（分钟）展示插屏广告；没有广告服务，什么也不做
     */
    public static void showExpressAdByDay(Activity activity, int duration) {
    }
}
