/*
 * Builds the login endpoint URLs once from a base address.
 */
package com.jalbedor.login.ui.common;

import com.jalbedor.lib.utils.LibContants;

/**
 * 登录接口。地址在首次使用时取自设置 "standin.url"（如 -Dstandin.url=http://127.0.0.1:8765），
 * 未设置时用 LibContants.BASE_URL_APP；之后也可直接改这些字段。
 */
public class Conts {

    /**
     * Computed once, when the class loads, so changing the property after first use does not
     * change the URLs.
     */
    private static final String BASE_URL = baseUrl(LibContants.BASE_URL_APP);

    //获取验证码
    public static String PHONE_GETVCODE = BASE_URL + "api/PhoneGetVcode";

    //手机号登录
    public static String PHONE_LOGIN = BASE_URL + "api/PhoneLogin";

    private static String baseUrl(String def) {
        String url = System.getProperty("standin.url");
        if (url == null || url.isEmpty()) {
            return def;
        }
        // A missing trailing slash is added so the "api/..." paths join onto the base correctly.
        return url.endsWith("/") ? url : url + "/";
    }
}
