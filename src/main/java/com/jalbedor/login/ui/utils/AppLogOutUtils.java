/*
 * Signs the user out by wiping the stored login data.
 */
package com.jalbedor.login.ui.utils;

import android.content.Context;

public class AppLogOutUtils {

    /**
     * 退出登录：清空登录状态和用户信息
     */
    public static void AppLogOut(Context context) {
        // clear drops every key in that preferences file, and apply writes the change in the
        // background.
        SharedPUtils.sp(context).edit().clear().apply();
    }
}
