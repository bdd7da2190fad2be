package com.jalbedor.lib.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

public class HelpUtils {

    /**
     * Ad settings page. No ad service is connected, so it only says there are no ad settings yet
     */
    public static void startAdSetActivity(Context context) {
        ToastUtils.showShort("暂无广告设置");
    }
}
