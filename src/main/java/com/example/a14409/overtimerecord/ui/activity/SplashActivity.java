/*
 * Splash screen built on BaseSplashActivity: initSDK starts MySDK, and gotoMain opens MainActivity
 * with no page name. startApp sets a Constents flag and advances the "showADGuide" step when it
 * launches. Back leaves only when the privacy-dialog preference is set.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.MySDK;
import com.jalbedor.lib.ui.splash.BaseSplashActivity;
import com.jalbedor.lib.ui.splash.SplashActivityLifecycleCallBack;

public class SplashActivity extends BaseSplashActivity {
    @Override
    protected void initCode() {

    }

    @Override
    protected void initSDK() {
        MySDK.initSdk();
    }

    @Override
    protected void startAction() {
    }

    @Override
    protected boolean isTest() {
        return false;
    }

    @Override
    protected void gotoMain() {
            startApp("");
    }

    /**
     * Maps the last path segment of the launching intent's data URI (fuli, hourwork, home,
     * calendar, game) to a page name for startApp. Other segments, or no URI, start nothing, and
     * the result is false on every path.
     */
    private boolean openDeep() {
        if (this.getIntent() == null) {
            return false;
        }
        Uri uri = getIntent().getData();

        if (uri == null) {
            return false;
        }
        String lastPathSegment = uri.getLastPathSegment();
        if ("fuli".equals(lastPathSegment)) {
            startApp("fuli");
        } else if ("hourwork".equals(lastPathSegment)) {
            startApp("hourwork");
        } else if ("home".equals(lastPathSegment)) {
            startApp("home");
        } else if ("calendar".equals(lastPathSegment)) {
            startApp("calendar");
        } else if ("game".equals(lastPathSegment)) {
            startApp("game");
        }
        return false;
    }

    private void startApp(String page) {
        Constents.noOperate = true;
        SplashActivityLifecycleCallBack.NoPermission();
        Intent intent = new Intent(this, MainActivity.class);
        // The "from" extra is added only for a non-empty page, so gotoMain's empty name sends
        // none.
        if (!TextUtils.isEmpty(page)) {
            intent.putExtra("from", page);
        }
        startActivity(intent);
        // A guide state of 1 is moved to 2 on launch; other values stay as they are.
        if (SPStaticUtils.getInt("showADGuide", 0) == 1) {
            SPStaticUtils.put("showADGuide", 2);
        }
    }

    @Override
    public void onBackPressed() {
        // With the preference unset, back does nothing, since super is not called.
        if (SPStaticUtils.getBoolean("KEY_IS_SHOW_PRIVACYDIALOG", false)) {
            Constents.clickQuitBrowser = true;
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
