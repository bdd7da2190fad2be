/*
 * Holds a response code and message; only getters exist, so nothing in this class sets them.
 */
package com.jalbedor.login.ui.bean;

/**
 * 接口通用返回：{"code":200,"msg":"..."}
 */
public class HttpResoneBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
