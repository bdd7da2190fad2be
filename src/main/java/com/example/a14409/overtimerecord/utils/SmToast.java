/*
 * Shows any message as a short toast through ToastUtils.showShort.
 */
package com.example.a14409.overtimerecord.utils;

import com.blankj.utilcode.util.ToastUtils;

public class SmToast {

    public static void toast(String msg) {
        ToastUtils.showShort(msg);
    }
}
