package com.jalbedor.lib.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

public class HelpUtils {

    /**
     * 广告设置页。广告服务未接入，只提示当前无广告可设置
     */
    public static void startAdSetActivity(Context context) {
        ToastUtils.showShort("暂无广告设置");
    }
}
