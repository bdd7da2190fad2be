package com.jalbedor.lib.ui.splash;

/**
 * 热启动开屏。开屏广告服务未接入，回到前台时不再展示开屏页。
 */
public class SplashActivityLifecycleCallBack {

    /**
     * 本次跳转不展示热启动开屏；没有开屏广告，什么也不做
     */
    public static void NoPermission() {
    }
}
