/*
 * Holds the base addresses of remote services and the endpoint URLs built from them by string
 * concatenation.
 */
package com.jalbedor.lib.utils;

public class LibContants {

    public static String BASE_URL_APPIN = "https://appin.vendor-a.example/";

    public static String BASE_URL_PAY = "https://pay.vendor-a.example";

    public static String BASE_URL_L = "https://l.vendor-b.example/";

    public static String BASE_URL_APP = "https://app.vendor-a.example/";

    public static String BASE_URL_CS = "https://cs.vendor-a.example/";

    public static String BASE_URL_S = "https://s.vendor-a.example/";

    /**
     * Derived URLs are concatenated once, when the class initializes; reassigning a public base
     * field later does not change URL_AD, URL_REPORT_TRACKER, URL_REPORT_IDMAP or URL_API_REPORT.
     */
    public static String URL_AD = BASE_URL_APPIN + "api/wifiTask/getOrderAppSwtichConfig";


    public static final String URL_API_FEEDBACK = "https://203.0.113.10:96/";
    public static String URL_API_PRIVATE = "https://h5.vendor-c.example/rai/pa?q=";

    public static String URL_API_PRIVATE_NEW = "https://h5.vendor-c.example/upload/";

    public static String URL_REPORT_TRACKER = BASE_URL_APP + "sdk/tracker";

    //用于上报id 映射关系
    public static String URL_REPORT_IDMAP = BASE_URL_S + "ad/idmap";

    public static String URL_API_REPORT = BASE_URL_L + "te/tk/";


}
