/*
 * Keeps the login flag and the logged-in user's profile in one private preferences file, read and
 * written through static helpers that each take a Context. The flag and the profile sit under
 * separate keys, so setUserSuccess and setUserLogin can run in either order and neither clears the
 * other. getUserLogin rebuilds a UserBean.User from the five profile strings, while getIsVip never
 * reads storage.
 */
package com.jalbedor.login.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalbedor.login.ui.bean.UserBean;

/**
 * 登录状态和用户信息，存在 SharedPreferences
 */
public class SharedPUtils {

    private static final String SP_NAME = "user_login";

    private static final String KEY_SUCCESS = "user_success";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_SEX = "sex";
    private static final String KEY_HEAD_IMG = "head_img_url";
    private static final String KEY_MOBILE = "mobile";

    /**
     * Every helper opens the file through here, so all keys share one file and the Context is used
     * only to reach it.
     */
    static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getUserSuccess(Context context) {
        return sp(context).getBoolean(KEY_SUCCESS, false);
    }

    public static void setUserSuccess(Context context, boolean success) {
        // apply() updates the in-memory copy at once and writes to disk later, so a getUserSuccess
        // right after already sees the new value.
        sp(context).edit().putBoolean(KEY_SUCCESS, success).apply();
    }

    public static void setUserLogin(Context context, String userId, String nickname, String sex, String headImgUrl, String mobile) {
        // All five values go in one edit, and a null value removes its key rather than storing
        // null.
        sp(context).edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_NICKNAME, nickname)
                .putString(KEY_SEX, sex)
                .putString(KEY_HEAD_IMG, headImgUrl)
                .putString(KEY_MOBILE, mobile)
                .apply();
    }

    public static UserBean.User getUserLogin(Context context) {
        SharedPreferences sp = sp(context);
        // A key never written, or removed, reads back as an empty string, so no field of the
        // returned user is null.
        return new UserBean.User(sp.getString(KEY_USER_ID, ""), sp.getString(KEY_NICKNAME, ""),
                sp.getString(KEY_SEX, ""), sp.getString(KEY_HEAD_IMG, ""), sp.getString(KEY_MOBILE, ""));
    }

    /**
     * 会员购买未接入，始终是非会员
     */
    public static boolean getIsVip(Context context) {
        return false;
    }
}
