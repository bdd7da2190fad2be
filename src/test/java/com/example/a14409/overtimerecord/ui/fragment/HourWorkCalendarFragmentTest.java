/*
 * Tests the calendar fragment shown first on the main screen. It covers hours saved in the editor
 * appearing in the day cell and the month totals, punch rows and their dialogs, the company mode
 * choice, the punch switch, month arrows with a period starting on the 16th, and a server reply
 * with no rows clearing the totals. Setup and reset are delegated to an HourWorkActivityTest
 * instance, whose static helpers are imported. start fakes the local hour and weekday with a
 * fixed-offset default time zone, so results do not depend on when the tests run.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static android.os.Looper.getMainLooper;
import static com.example.a14409.overtimerecord.ui.activity.HourWorkActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.LoopbackServer;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.*;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.*;
import com.example.a14409.overtimerecord.ui.view.PunchSuccessDialog;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.math.BigDecimal;
import java.time.*;
import java.util.*;

public class HourWorkCalendarFragmentTest extends AppTestCase {

    /**
     * A plain instance, not one run by JUnit, so its setUp and reset are called by hand.
     */
    private final HourWorkActivityTest base = new HourWorkActivityTest();
    private ActivityController<MainActivity> controller;
    private HourWorkCalendarFragment fragment;

    @Before
    public void setUp() throws Exception {
        base.setUp();
    }

    @After
    public void tearDown() throws Exception {
        base.reset();
    }

    /** Starts where the local hour (and weekday, unless null) now is the given one. */
    private void start(DayOfWeek day, int hour) throws InterruptedException {
        // A negative hour keeps the real time zone.
        if (hour >= 0) {
            LocalDateTime utc = LocalDateTime.now(ZoneOffset.UTC);
            int offset = day == null ? -11 : -84;
            // Offsets are tried upward until UTC plus the offset has the wanted hour (and
            // weekday). Example: at UTC Tuesday 14:00 asking for Monday 9, the search starts at
            // -84 (Saturday 02:00) and stops at -29. With no weekday it starts at -11 and would
            // stop at -5.
            while (utc.plusHours(offset).getHour() != hour || day != null && utc.plusHours(offset).getDayOfWeek() != day) {
                offset++;
            }
            TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "test"));  // undone by reset
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (HourWorkCalendarFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.mContentFrame);
        settle(() -> true);
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private Dialog click(int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void addedWorkShowsOnTheCalendarAndInTheTotals() throws Exception {
        start(null, -1);
        // Day cells are tagged yyyyMMdd; tapping today's cell starts the hour editor.
        fragment.cv_hour.findViewWithTag(DateUtils.currentTime("yyyyMMdd")).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // The main activity is paused while the editor is open, so the later resume drives the
        // refresh as a real return would.
        controller.pause();
        HourWorkActivity editor = Robolectric.buildActivity(HourWorkActivity.class, intent).setup().get();
        RecyclerView hours = editor.findViewById(R.id.hour_work_time_list);
        hours.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), 0);
        // A 20000 px width lays out enough items for position 14 to have a view holder; the totals
        // below expect 7.5 hours from it.
        hours.layout(0, 0, 20000, 200);
        hours.findViewHolderForAdapterPosition(14).itemView.performClick();
        ((TextView) editor.findViewById(R.id.hour_work_price)).setText("20");
        ((TextView) editor.findViewById(R.id.hour_work_subside)).setText("10");
        save(editor);
        settle(editor::isFinishing);
        controller.resume();
        settle(() -> true);

        assertEquals("7.5h", fragment.cv_hour.getSelectedCalendar().getSchemes().get(0).getScheme());
        // Worked: 7.5 h × 20 = 150.00, plus 10.00 subsidy gives 160.00 income; hours 7.50, hour
        // money ¥150.00.
        assertEquals("160.00 7.50 10.00 ¥150.00", text(R.id.tv_income_month) + " " + text(R.id.tv_month_work_time)
                + " " + text(R.id.tv_month_subsidy) + " " + text(R.id.tv_hour_money));
    }

    @Test
    public void punchesOfOneVisitFillOneRowAndTheNextDayStartsANewOne() throws Exception {
        // Monday at 9:00, a weekday morning, so the button offers the start punch.
        start(DayOfWeek.MONDAY, 9);
        assertEquals("上班打卡", text(R.id.tv_punch));
        // The first tap shows a choice dialog whose left button records the start time.
        click(R.id.tv_punch).findViewById(R.id.bt_left).performClick();
        assertTrue(DB.punchDao().select().get(0).getStartTime() > 0);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals("下班打卡", text(R.id.tv_punch));

        // The field is set directly so the next tap counts as an afternoon punch without moving
        // the clock.
        fragment.nowHour = 15;  // still on the screen, past noon
        assertTrue(click(R.id.tv_punch) instanceof PunchSuccessDialog);
        List<PunchBean> rows = DB.punchDao().select();
        assertEquals(1, rows.size());
        // The second punch fills the end time of the same row instead of adding one.
        assertTrue(rows.get(0).getStartTime() > 0 && rows.get(0).getEndTime() > 0);

        // 72000000 ms is 20 hours, moving Monday 9:00 to Tuesday 5:00.
        TimeZone.setDefault(new SimpleTimeZone(TimeZone.getDefault().getRawOffset() + 72000000, "test"));  // 5:00 the next day
        controller.pause().resume();
        assertEquals("上班打卡", text(R.id.tv_punch));
        click(R.id.tv_punch);
        rows = DB.punchDao().select();
        assertEquals(2, rows.size());
        // Rows come back newest date first, and the earlier row keeps its end time.
        assertTrue(rows.get(0).getDate() > rows.get(1).getDate() && rows.get(1).getEndTime() > 0);
    }

    @Test
    public void companyChoiceOpensTheRuleGuideAndPunchOffIsRefused() throws Exception {
        start(null, -1);
        Dialog mode = click(R.id.tv_punch);
        mode.findViewById(R.id.bt_right).performClick();
        assertEquals(GuidePunchRuleActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The right button picks company mode, which is stored on the settings row and opens the
        // rule guide.
        assertTrue(DB.punchDao().selectSet().get(0).isCompany());

        SPStaticUtils.put("punchOpen", false);
        // With punching off, the latest dialog is still the mode dialog, so no new one opened.
        assertSame(mode, click(R.id.tv_punch));
        assertEquals("打卡功能未开启", toast());
        assertTrue(DB.punchDao().select().isEmpty());
    }

    /** The month (1-12) some months from now; the period title for it with "checking" = 16. */
    private static int month(int months) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        // Calendar months are 0-based, so one is added: month(-1) in January gives 12.
        return c.get(Calendar.MONTH) + 1;
    }

    private static String period(int months) {
        // The % 12 + 1 wraps December to January, e.g. 12 gives "12.16 — 01.15".
        return String.format("%02d.16 — %02d.15", month(months), month(months) % 12 + 1);
    }

    /** A local record of 7.5 hours at 20 for today. */
    private static void workToday() {
        HourlyWorkBean bean = new HourlyWorkBean();
        // Today's date is formatted and parsed back, giving the start of today in the default zone
        // as epoch milliseconds.
        bean.setTime(DateUtils.getLongDate(DateUtils.currentTime("yyyy-MM-dd"), "yyyy-MM-dd") + "");
        bean.setPrice(new BigDecimal("20"));
        bean.setWorkTime(7.5f);
        bean.setSubsidyPrice(BigDecimal.ZERO);
        DB.workDao().insert(bean);
    }

    @Test
    public void monthArrowsMoveThePeriodAndTodayComesBackWithItsRecord() throws Exception {
        // Saved before start so the first title already uses the 16th as the period start.
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "checking", "16");
        workToday();
        start(null, -1);
        assertEquals(period(0), text(R.id.tv_hour_work_show_month));

        // Pairs of arrow button and expected month offset: back one, forward to the current
        // period, forward to the next.
        int[][] steps = {{R.id.iv_hour_work_top_month, -1}, {R.id.iv_hour_work_next_month, 0},
                {R.id.iv_hour_work_next_month, 1}};
        for (int[] step : steps) {
            click(step[0]);
            settle(() -> true);
            assertEquals(period(step[1]), text(R.id.tv_hour_work_show_month));
            assertEquals(month(step[1]), fragment.cv_hour.getCurrentMonthCalendars().get(0).getMonth());
            // Today's info panel shows only while the current period is displayed.
            assertEquals(step[1] == 0 ? View.VISIBLE : View.GONE, fragment.getView().findViewById(R.id.ll_hourinfo_today).getVisibility());
        }

        click(R.id.rl_today);
        settle(() -> true);
        assertEquals(period(0), text(R.id.tv_hour_work_show_month));
        assertTrue(fragment.cv_hour.getSelectedCalendar().isCurrentDay());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_hourinfo_today).getVisibility());
        // 7.5 × 20 = ¥150.00.
        assertEquals("7.5小时 ¥150.00", text(R.id.tv_hour_time_today) + " " + text(R.id.tv_hour_money));
    }

    @Test
    public void aMonthTheServerHasNoRecordsForClearsTheTotals() throws Exception {
        workToday();
        start(null, -1);
        assertEquals("7.50", text(R.id.tv_month_work_time));
        LoopbackServer server = new LoopbackServer("{\"code\":0,\"data\":{\"rows\":[]}}");
        // Set after start, so the first month's totals come from the local record (7.50). Only the
        // next month's load goes to the server, which replies with an empty rows list.
        System.setProperty("overtime.api.url", server.url() + "/");
        click(R.id.iv_hour_work_next_month);
        settle(() -> true);
        server.stop();
        // The totals are zeroed instead of keeping the previous month's values.
        assertEquals("0.00 0.00", text(R.id.tv_income_month) + " " + text(R.id.tv_month_work_time));
    }

    @Test
    public void weekdayRuleGatesThePunchAndAnAfternoonPunchShowsTheSuccessDialog() throws Exception {
        // Turns off the mode choice so the first tap punches directly.
        SPStaticUtils.put("showSelectMode", false);
        PunchSetBean set = new PunchSetBean();
        set.setRuleType(Constents.ruleType_16);
        // insertSet returns the new row id, stored on the bean so the later upDateSet targets the
        // same row.
        set.setId(DB.punchDao().insertSet(set));
        // Saturday at 15:00: rule 16 allows Saturdays, and the afternoon hour makes the first
        // punch an end punch.
        start(DayOfWeek.SATURDAY, 15);
        Dialog success = click(R.id.tv_punch);
        assertTrue(success instanceof PunchSuccessDialog && success.isShowing());
        success.findViewById(R.id.bt_center).performClick();
        assertFalse(success.isShowing());
        PunchBean row = DB.punchDao().select().get(0);
        // Start stays 0 and only the end time is set.
        assertTrue(row.getStartTime() == 0 && row.getEndTime() > 0);
        assertEquals("下班打卡", text(R.id.tv_punch));

        set.setRuleType(Constents.ruleType_15);  // no Saturdays
        DB.punchDao().upDateSet(set);
        controller.pause().resume();
        assertSame(success, click(R.id.tv_punch));
        assertEquals("不在打卡时间", ShadowToast.getTextOfLatestToast());
        // The refused tap leaves the same dialog, shows a toast, and keeps the stored end time.
        assertEquals(row.getEndTime(), DB.punchDao().select().get(0).getEndTime());
    }
}
