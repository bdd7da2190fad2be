/*
 * Tests the punch settings screen. The distance is typed on the app's keypad, the rest time is
 * picked on hour and minute wheels, the punch switch is toggled, and the values are saved on back
 * and shown again. The rows to the checking-day, punch-rule and salary screens are also covered.
 * Each test works on the first PunchSetBean row from the punch DAO, seeded before the screen opens
 * or created by opening it. open advances the main looper by 300 ms so delayed posts settle before
 * assertions.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

public class SettingActivityTest extends AppTestCase {

    private static String toast() {
        // The message is read from the toast's own view, where the app's toasts carry their text.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static void idle() {
        // Advances the clock by 300 ms rather than only running tasks already due, so work posted
        // with a short delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static ActivityController<SettingActivity> open() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        idle();
        return controller;
    }

    private static PunchSetBean stored() {
        // The rows test never seeds, yet it reads this after open, so opening the screen leaves a
        // settings row stored.
        return DB.punchDao().selectSet().get(0);
    }

    private static void seed(boolean company, int distance, float rest) {
        PunchSetBean set = new PunchSetBean();
        set.setCompany(company);
        set.setDistance(distance);
        set.setDeductRestTime(rest);
        DB.punchDao().insertSet(set);
    }

    /** Taps the range field and presses keys of the app's own keypad. */
    private static void type(SettingActivity a, String... keys) {
        a.et_punch_distance.requestFocus();
        // The caret is put at the end so each delete key removes the last character. For example,
        // a seeded "100" needs three deletes to clear.
        a.et_punch_distance.setSelection(a.et_punch_distance.length());
        for (String key : keys) {
            ArrayList<View> found = new ArrayList<>();
            a.salaryKeyboardView.findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
            // Keys are found by their visible text and the first match is clicked, so each key
            // label must be unique on the keypad.
            found.get(0).performClick();
        }
    }

    /** Back saves on a worker thread: waits until it finished the screen or showed a toast. */
    private static void back(SettingActivity a) throws InterruptedException {
        ShadowToast.reset();
        a.findViewById(R.id.back).performClick();
        // Up to 500 rounds of 10 ms, about five seconds of real time. Each round also advances the
        // looper so the worker's result can post back to the main thread.
        for (int i = 0; i < 500 && !a.isFinishing() && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void pick(WheelView wheel, int row) {
        // The row height is taken from the first item of the wheel's content, and scrolling to row
        // × height lands on that row. Hour 1 and minute 30 later store 90 minutes.
        int itemHeight = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight();
        wheel.scrollTo(0, row * itemHeight);
        idle();
    }

    @Test
    public void settingsAreSavedOnBackAndShownAgain() throws Exception {
        seed(true, 0, 0);
        SettingActivity a = open().get();
        assertEquals(View.VISIBLE, a.rl_punch_name.getVisibility());
        // The seeded distance 0 is one character: one delete, then 3, 0, 0 gives 300.
        type(a, "删除", "3", "0", "0");
        assertEquals(View.VISIBLE, a.salaryKeyboardView.getVisibility());
        // While the keypad is open the unit label is visible; the confirm key then hides the
        // keypad.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_mi).getVisibility());
        type(a, "确定");
        assertEquals(View.GONE, a.salaryKeyboardView.getVisibility());
        a.et_punch_name.setText("张三");
        a.findViewById(R.id.rl_punch_resttime).performClick();
        idle();
        pick(a.wheel_view_hour, 1);
        pick(a.wheel_view_min, 30);
        a.determine.performClick();
        idle();
        assertEquals(View.GONE, a.ll_wheel_view.getVisibility());
        // The freshly picked value shows a two-digit hour, while a reopened screen shows
        // "1小时30分钟". The test pins both formats.
        assertEquals("01小时30分钟", a.tv_punch_resttime.getText().toString());
        a.sc_punch_swich.performClick();
        // Switching punching off also disables the distance field, and the value is saved as
        // "punchOpen" false.
        assertFalse(a.et_punch_distance.isEnabled());
        back(a);
        assertTrue(a.isFinishing());

        assertEquals(300, stored().getDistance());
        assertEquals("张三", stored().getUserName());
        // One hour thirty is stored as 90 minutes.
        assertEquals(90f, stored().getDeductRestTime(), 0f);
        assertFalse(SPStaticUtils.getBoolean("punchOpen", true));

        SettingActivity b = open().get();
        assertFalse(b.sc_punch_swich.isChecked());
        assertFalse(b.et_punch_distance.isEnabled());
        assertEquals("300", b.et_punch_distance.getText().toString());
        assertEquals("张三", b.et_punch_name.getText().toString());
        assertEquals("1小时30分钟", b.tv_punch_resttime.getText().toString());
        // leaving again untouched keeps the stored rest time
        back(b);
        assertEquals(90f, stored().getDeductRestTime(), 0f);
    }

    @Test
    public void decimalRangeIsRefusedAndNotSaved() throws Exception {
        seed(false, 100, 0);
        SettingActivity a = open().get();
        assertEquals(View.GONE, a.rl_punch_name.getVisibility());
        // Three deletes clear "100" and then "1.5" is typed. The integer-only toast appears while
        // typing, before back is pressed.
        type(a, "删除", "删除", "删除", "1", ".", "5");
        idle();
        assertEquals("打卡范围请输入整数", toast());
        back(a);
        assertEquals("打卡范围请输入整数", toast());
        // Back repeats the refusal, does not finish, and the stored distance stays 100.
        assertFalse(a.isFinishing());
        assertEquals(100, stored().getDistance());
    }

    @Test
    public void restTimeIsShownInHoursAndMinutes() {
        seed(false, 0, 45);
        float[] rests = {45, 60};
        // 45 shows minutes only; 60 shows hours only, with no zero-minutes part.
        String[] shown = {"45分钟", "1小时"};
        for (int i = 0; i < rests.length; i++) {
            PunchSetBean set = stored();
            set.setDeductRestTime(rests[i]);
            // The row is updated before each open, and each iteration builds a new activity that
            // reads it.
            DB.punchDao().upDateSet(set);
            assertEquals(shown[i], open().get().tv_punch_resttime.getText().toString());
        }
    }

    @Test
    public void rowsOpenTheirScreensAndReturningRefreshes() {
        ActivityController<SettingActivity> controller = open();
        SettingActivity a = controller.get();

        a.findViewById(R.id.clocing_in).performClick();
        idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckingActivity.class.getName(), intent.getComponent().getClassName());
        // Stands in for the checking screen's result: the period start of 16 is later shown as
        // "16号-次月15号".
        SaveShare.saveValue(a, "checking", "16");

        PunchSetBean set = stored();
        // A stored type of 3 selects the fourth option in the guide, and tapping the third option
        // saves 2, so the option index is the type plus one.
        set.setRuleType(3);
        DB.punchDao().upDateSet(set);
        a.findViewById(R.id.rl_punch_rule).performClick();
        idle();
        intent = shadowOf(a).getNextStartedActivity();
        assertEquals(GuidePunchRuleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("set", intent.getStringExtra("page"));
        GuidePunchRuleActivity rule = Robolectric.buildActivity(GuidePunchRuleActivity.class, intent).setup().get();
        assertTrue(rule.findViewById(R.id.rl_check4).isSelected());
        rule.findViewById(R.id.rl_check3).performClick();
        idle();
        rule.findViewById(R.id.tv_right).performClick();
        idle();
        assertTrue(rule.isFinishing());
        assertEquals(2, stored().getRuleType());

        a.findViewById(R.id.wodecaoke).performClick();
        idle();
        intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SalaryActivity.class.getName(), intent.getComponent().getClassName());

        // Pause then resume makes the screen re-read the stored values for both labels; rule type
        // 2 shows the every-day label.
        controller.pause().resume();
        assertEquals("16号-次月15号", a.tv_clocing_in.getText().toString());
        assertEquals("打卡时间(周一到周日)", a.tv_punch_rule.getText().toString());
    }
}
