/*
 * Writes the report fields into a single info log line: SDK name first, then app name, version and
 * package.
 */
package com.jalbedor.snmi_sugg.utils;

import android.util.Log;

/**
 * SDK使用上报。上报服务未接入，与 ApiUtils.report 一样只记日志
 */
public class ApiReportedUtils {

    public static void setSdkReport(String appName, String versionName, String pkgName, String sdkName) {
        Log.i("ApiReportedUtils", "sdk report " + sdkName + ": " + appName + " " + versionName + " " + pkgName);
    }
}
