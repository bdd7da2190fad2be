/*
 * Checks the Mine tab of MainActivity under Robolectric. Each test starts the activity, switches
 * to the tab through its bar item and taps views, then reads either visibility and text or the
 * next Intent the activity started. Login state is seeded through SharedPUtils and SPStaticUtils
 * before the activity opens, so the tab first draws as logged in. Logging out goes through a
 * QuitTipDialog and is expected to clear both stores and switch the login views back.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.activity.CheckingActivity;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.view.QuitTipDialog;
import com.jalbedor.baselibrary.activity.CommonWebViewActivity;
import com.jalbedor.lib.ui.splash.ADConstant;
import com.jalbedor.login.ui.RegisterActivity;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.snmi_sugg.SuggestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MyFragmentTest extends AppTestCase {

    /** Opens the app's main screen and switches to Mine with its bar item. */
    private static MainActivity openMine() {
        // setup() brings the activity to resumed so the bar item can be clicked; idle() then runs
        // the tab's fragment transaction.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loggedOutMineOpensLoginScreen() {
        MainActivity activity = openMine();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unlogin_state).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_login_out).getVisibility());

        // While logged out, the header area leads to RegisterActivity.
        activity.findViewById(R.id.my_login_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logOutClearsState() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds a logged-in user whose name the header must show; login_complete is written too,
        // because the test later checks that it is removed.
        SharedPUtils.setUserLogin(app, "10001", "用户8000", "", "", "13800138000");
        SharedPUtils.setUserSuccess(app, true);
        SPStaticUtils.put("login_complete", true);
        MainActivity activity = openMine();
        assertEquals("用户8000", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.unlogin_state).getVisibility());

        activity.findViewById(R.id.tv_login_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuitTipDialog);
        // bt_left confirms in this dialog; idle() lets the logout work posted by the click run
        // before the checks.
        dialog.findViewById(R.id.bt_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(SharedPUtils.getUserSuccess(app));
        assertFalse(SPStaticUtils.contains("login_complete"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_login_out).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unlogin_state).getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
    }

    /**
     * Taps a row, runs the posted click, then removes the next started intent and checks its
     * target. Because each call consumes one intent, rows are checked one after another.
     */
    private static Intent open(MainActivity activity, int row, Class<?> screen) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity activity = openMine();
        open(activity, R.id.rl_kaoqing_set, CheckingActivity.class);
        open(activity, R.id.rl_salary_set, SalaryActivity.class);
        Intent feedback = open(activity, R.id.rl_my_feedback, SuggestionActivity.class);
        // The feedback screen receives the calling fragment's class name and the number from
        // ADConstant as extras.
        assertEquals(MyFragment.class.getName(), feedback.getStringExtra("clzName"));
        assertEquals(ADConstant.KF_NUMBER, feedback.getStringExtra("kfNumber"));
        Intent privacy = open(activity, R.id.rl_privacy_service, CommonWebViewActivity.class);
        // Both web rows open CommonWebViewActivity and differ only in their title extra.
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        // a row that the @OnClick list names by number
        assertEquals("用户协议", open(activity, R.id.rl_user_service, CommonWebViewActivity.class).getStringExtra("title"));
    }
}
