package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.jalbedor.login.ui.RegisterActivity;
import com.jalbedor.login.ui.utils.SharedPUtils;

/**
 * The signed-in user.
 */
public class UserUtils {

    /**
     * The signed-in user's id, "" when nobody is signed in.
     */
    public static String getUserId() {
        if (!SharedPUtils.getUserSuccess(Utils.getApp())) {
            return "";
        }
        String userId = SharedPUtils.getUserLogin(Utils.getApp()).getUserid();
        return userId == null ? "" : userId;
    }

    public static void goToLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    /**
     * The task / reward centre is not part of this app: only the click is reported and the user
     * told so.
     */
    public static void goToTaskActivity(Activity activity, String reportKey, boolean needLogin) {
        ApiUtils.report(reportKey);
        ToastUtils.showShort("任务中心暂未开放");
    }
}
