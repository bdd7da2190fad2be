/*
 * Holds the token from device registration, filled by Gson from JSON.
 */
package com.jalbedor.snmi_sugg.bean;

/**
 * 设备注册返回：{"code":200,"token":"..."}
 */
public class FeedabackUserBean {

    private String token;

    public String getToken() {
        return token;
    }
}
