/*
 * Logs SDK usage reports under the tag ApiReportedUtils.
 */
package com.jalbedor.login.ui.utils;

import android.util.Log;

/**
 * 登录模块使用上报。上报服务未接入，与 ApiUtils.report 一样只记日志
 */
public class ApiReportedUtils {

    public static void setSdkReport(String appName, String versionName, String pkgName, String sdkName) {
        // The arguments are joined with single spaces, and a null argument prints as "null".
        Log.i("ApiReportedUtils", "sdk report " + sdkName + ": " + appName + " " + versionName + " " + pkgName);
    }
}
