/*
 * Exercises OvertimeFragment hosted alone in a bare AppCompatActivity. Each test records, steps or
 * deletes through the fragment's buttons and its dialog popup, then polls with waitFor until the
 * asynchronous loads show their results. setUp saves 20 under the weekend rate key and a 5000
 * salary, so the expected money strings are multiples of 20 and the month income sits on 5000. The
 * static helpers take the view to search, so they serve both the fragment's root and a dialog's
 * decor view.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.CalendarActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

public class OvertimeFragmentTest extends AppTestCase {

    private AppCompatActivity activity;
    private View root;

    @Before
    public void setUp() {
        // no sync server answers: the screens read the local database
        System.setProperty("overtime.api.url", "http://127.0.0.1:1/");
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), Constents.OverTime.WEEKEND.getMoneyKey(), "20");
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), SalaryUtils.SALARY, "5000");
    }

    private void host() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously so main_view can be found at once. The
        // wait ends when either the empty-day button or a record row shows, that is, once the
        // first load is done.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OvertimeFragment()).commitNow();
        root = activity.findViewById(R.id.main_view);
        waitFor(() -> shown(root, R.id.btn_space) || shown(root, R.id.overtime_text_rel));
    }

    // runs the main looper (posts, animations, network replies) until the condition holds
    public static void waitFor(BooleanSupplier condition) {
        // Each round idles 100 ms of looper time and parks 20 ms of real time so network threads
        // can post their replies. After at most 100 rounds, the final assertion reports the
        // failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
            LockSupport.parkNanos(20_000_000);
        }
        // A last 1000 ms idle drains the posts and animations queued by the final reply before the
        // check.
        idle(1000);
        assertTrue(condition.getAsBoolean());
    }

    public static void click(View view, int id) {
        view.findViewById(id).performClick();
        // 300 ms of looper time covers the click handler and the short animations it starts.
        idle(300);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static boolean shown(View view, int id) {
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static View pop() {
        // Uses ShadowDialog's latest dialog, so pop() must be called after the click that shows
        // it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    // opens the form's wheels and scrolls one, as a finger does, to the number
    public static void pickWheel(View pop, int wheelId, int value) {
        // The wheels sit in ll_select_wheeltime, which is hidden until the hour field is tapped.
        if (!shown(pop, R.id.ll_select_wheeltime)) {
            click(pop, R.id.tv_time_set_hour);
        }
        ViewGroup wheel = pop.findViewById(wheelId);
        // The offset is value times the height of the wheel's first row, so for value 2 the wheel
        // moves two rows; this assumes every row has that height.
        wheel.scrollTo(0, value * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        // 500 ms lets the wheel settle on its row and pass the number to the form.
        idle(500);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static long midnight(int dayOffset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, dayOffset);
        // Passes the date through Utils' show-date string and back, giving the same day value for
        // both ends of the dao range queries below.
        return Utils.getStrDate(Utils.getShowDate(day.getTime())).getTime();
    }

    @Test
    public void recordTwoHoursOfWeekdayOvertime() {
        host();
        click(root, R.id.yesterday_btn);
        View pop = pop();
        pickWheel(pop, R.id.wheel_view_hour, 2);
        // Two hours at 20 per hour show 40.00 before saving.
        assertEquals("40.00", text(pop, R.id.money));
        click(pop, R.id.btn_save);

        // the totals and the day's record arrive by separate requests
        waitFor(() -> text(root, R.id.income).equals("40.00") && shown(root, R.id.overtime_text_rel));
        // Month income is the 5000 salary plus the 40 just recorded.
        assertEquals("5040.00", text(root, R.id.income_month));
        assertEquals("2H", text(root, R.id.work_hour));
        assertEquals("20元/小时", text(root, R.id.redouble));
        assertEquals("+40.00元", text(root, R.id.money));
        assertEquals(1, DB.overtimeDao().selectTimeSpace(midnight(0), midnight(0)).size());
    }

    @Test
    public void recordLeaveForAnotherDayAndStepDays() {
        String today = Utils.getShowDate(new Date());
        host();
        // triangle_right steps the shown day back to yesterday, as the awaited date text confirms.
        click(root, R.id.triangle_right);
        waitFor(() -> text(root, R.id.these_two_days).equals(Utils.getShowDate(new Date(midnight(-1)))));
        click(root, R.id.yesterday_leave);
        View pop = pop();
        pickWheel(pop, R.id.wheel_view_hour, 4);
        ((TextView) pop.findViewById(R.id.record_money_one_hour)).setText("20");
        assertEquals("80.00", text(pop, R.id.record_money));
        click(pop, R.id.record_btn_save);

        waitFor(() -> shown(root, R.id.leave_overtime));
        assertEquals("事假", text(root, R.id.leave_overtime_text));
        assertEquals("20.00元/小时", text(root, R.id.leave_redouble));
        assertEquals("-80.00元", text(root, R.id.leave_money));
        // the month figures cover the attendance period holding today
        boolean inPeriod = midnight(-1) >= Utils.getCheckingStart(new Date()).getTimeInMillis();
        waitFor(() -> text(root, R.id.income).equals(inPeriod ? "-80.00" : "0.00"));

        click(root, R.id.triangle_left_gray);
        // Stepping forward returns to today, which has no leave, so the leave button shows again
        // and the leave row is hidden.
        waitFor(() -> text(root, R.id.these_two_days).equals(today) && shown(root, R.id.yesterday_leave));
        assertEquals(View.GONE, root.findViewById(R.id.leave_overtime).getVisibility());
    }

    @Test
    public void deleteRecordAndOpenScreens() {
        Overtime overtime = new Overtime();
        // A 2-hour record for today, inserted before hosting, makes the first load show 40.00.
        overtime.time = midnight(0);
        overtime.hour = 2;
        DB.overtimeDao().insert(overtime);
        host();
        waitFor(() -> text(root, R.id.income).equals("40.00") && shown(root, R.id.overtime_text_rel));
        click(root, R.id.overtime_text_rel);
        // The popup opens prefilled with the record's 2 hours.
        assertEquals("2", text(pop(), R.id.tv_time_set_hour));
        click(pop(), R.id.btn_delete);

        waitFor(() -> text(root, R.id.income).equals("0.00") && !shown(root, R.id.overtime_text_rel));
        assertTrue(DB.overtimeDao().selectTimeSpace(midnight(0), midnight(0)).isEmpty());

        click(root, R.id.iv_calendar);
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        // The calendar screen receives the shown checking_time text as its time extra.
        assertEquals(text(root, R.id.checking_time), calendar.getStringExtra("time"));
        click(root, R.id.base_salary);
        assertEquals(SalaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
