package com.example.a14409.overtimerecord.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbedor.baselibrary.utils.ApiUtils;

/**
 * Stand-in for the VIP purchase and welfare pages, which are not part of this app: the user is
 * told so and stays not paid.
 */
public class ServiceUtils {

    public static void goToVIP(Activity activity, String reportKey) {
        ApiUtils.report(reportKey);
        ToastUtils.showShort("会员服务暂未开放");
    }

    public static void goToFuli(Activity activity) {
        ToastUtils.showShort("福利活动暂未开放");
    }
}
