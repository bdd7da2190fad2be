/*
 * Drives the statistics tab of MainActivity end to end under Robolectric. Rows are written
 * straight into DB before open() starts the activity and switches tabs, and the tab's TextViews
 * are then read back as one joined figure string. Forms reached from the tab are followed by
 * taking the next started Intent, building that activity with it, filling and saving, and then
 * cycling MainActivity through pause and resume before the figures are read again. The checking
 * value saved in setUp fixes where the period starts, which day() mirrors to place rows inside the
 * period or just outside it. open() must run before any helper that reads root.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.PunchBean;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;
import com.example.a14409.overtimerecord.ui.activity.EditActivity;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.SubsidyAndDeductionActivity;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.util.Calendar;

/**
 * The statistics screen as a user reaches it: MainActivity's second bar item, with the period
 * starting on the 5th ("checking") of the current month.
 */
public class MonthlyFragmentTest extends AppTestCase {
    /**
     * Set by open(); fill() and the delete step read the intents it started, and pause and resume
     * it so the stats are read again.
     */
    private ActivityController<MainActivity> main;
    /**
     * Content view of the fragment in mContentFrame after the tab switch; click, text and item all
     * look views up through it.
     */
    private View root;

    @Before
    public void setUp() {
        // Saved before open() so the screen reads it on first load; every expected figure assumes
        // the period begins on the 5th.
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "checking", "5");
    }

    /**
     * Clears the time fields so that stored times fall exactly on local day boundaries.
     */
    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Local midnight of the period start (the 5th of this month) plus days. */
    private static Calendar day(int days) {
        Calendar c = today();
        c.set(Calendar.DAY_OF_MONTH, 5);
        // For example, day(-1) gives the 4th, the last day before the period, and day(10) gives
        // the 15th.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // idle() lets the fragment transaction queued by the bar click run before mContentFrame is
        // queried.
        main.get().findViewById(R.id.ll_tab2).performClick();
        idle();
        root = main.get().getSupportFragmentManager().findFragmentById(R.id.mContentFrame).getView();
    }

    /**
     * Runs every task already due on the paused main looper, where clicks, transactions and loads
     * are queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife's click guard re-opens on the next main-looper turn. */
    private void click(int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Joins the five panel figures in a fixed order, which is total, hours, hours money, subsidy
     * and deduction, so a test compares the whole line at once.
     */
    private String figures() {
        return text(R.id.tv_month_top_money) + " " + text(R.id.tv_month_center_hours) + " "
                + text(R.id.tv_month_center_hours_money) + " " + text(R.id.tv_month_center_subsidy) + " "
                + text(R.id.tv_month_bottom_deduction);
    }

    /** Follows the intent the fragment started, fills the form and saves; then back on the stats. */
    private void fill(Class<? extends android.app.Activity> screen, String name, String price) {
        // Each call removes one intent from the shadow's queue, and the assertion fails if the
        // fragment started a different screen.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        android.app.Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A null name skips et_name, so an edit keeps whatever name the form already shows.
        if (name != null) {
            ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        }
        ((EditText) activity.findViewById(R.id.et_price)).setText(price);
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());
        // Pausing and resuming mimics the return from the form; the figure checks after fill()
        // rely on the stats being read again here.
        main.pause().resume();
        idle();
    }

    private View item(int recyclerId) {
        RecyclerView rv = root.findViewById(recyclerId);
        // RecyclerView creates no item views until it is measured and laid out. A fixed 800-pixel
        // width with up to 800 pixels of height gives room for the first row; without it the
        // holder lookup returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 800, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Price and subsidy are built from strings through BigDecimal, so values such as 15.5 stay
     * exact.
     */
    private static void work(Calendar day, String price, float hours, String subsidy) {
        HourlyWorkBean bean = new HourlyWorkBean();
        bean.setTime(String.valueOf(day.getTimeInMillis()));
        bean.setPrice(new BigDecimal(price));
        bean.setWorkTime(hours);
        bean.setSubsidyPrice(new BigDecimal(subsidy));
        DB.workDao().insert(bean);
    }

    @Test
    public void moneyTabTotalsFollowAddedEditedAndDeletedItems() {
        // Worked totals: 20 × 8 = 160 plus 15.5 × 4 = 62 gives 222.00 over 12.00 hours. The
        // subsidy of 5 lifts the top figure to 227.00, and the 100 on the 4th is left out.
        work(day(0), "20", 8f, "5");
        work(day(10), "15.5", 4f, "0");
        work(day(-1), "100", 1f, "0"); // the day before the period
        open();
        assertEquals("227.00 12.00 222.00 5.00 0.00", figures());

        click(R.id.tv_add_subsidy);
        fill(SubsidyAndDeductionActivity.class, "餐补", "30");
        click(R.id.tv_add_deduction);
        fill(SubsidyAndDeductionActivity.class, "迟到", "12.5");
        // The added 30 subsidy and 12.5 deduction give 5 + 30 = 35.00 and 12.50, so the top
        // becomes 222 + 35 − 12.5 = 244.50.
        assertEquals("244.50 12.00 222.00 35.00 12.50", figures());
        assertEquals("30元", ((TextView) item(R.id.rv_subsidy).findViewById(R.id.tv_price_money)).getText().toString());

        item(R.id.rv_subsidy).performClick();
        // Raising the first subsidy row from 30 to 40 moves the subsidy to 45.00 and the top to
        // 254.50.
        fill(EditActivity.class, null, "40");
        assertEquals("254.50 12.00 222.00 45.00 12.50", figures());

        // The deduction row is followed by hand because this path deletes through a confirm dialog
        // instead of saving.
        item(R.id.rv_deduction).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        assertEquals("迟到", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        edit.findViewById(R.id.tv_delete).performClick();
        // Delete asks first; tv_yn_yes on the latest dialog confirms, after which the activity
        // must be finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yn_yes).performClick();
        assertTrue(edit.isFinishing());
        main.pause().resume();
        idle();
        // With the 12.50 deduction gone, the top is 222 + 45 = 267.00.
        assertEquals("267.00 12.00 222.00 45.00 0.00", figures());
    }

    private static void punch(Calendar day, int startHour, int endHour) {
        PunchBean bean = new PunchBean();
        bean.setDate(day.getTimeInMillis());
        bean.setStartTime(day.getTimeInMillis() + startHour * 3600_000L);
        // An endHour of 0 stores 0 as the end time, which is how the test models a day with only a
        // start punch.
        bean.setEndTime(endHour == 0 ? 0 : day.getTimeInMillis() + endHour * 3600_000L);
        DB.punchDao().insert(bean);
    }

    @Test
    public void punchTabsCountAverageAndMissedDays() {
        PunchSetBean set = new PunchSetBean();
        // With 60 deducted per day, the complete days give 9 − 1 = 8 and 10 − 1 = 9 hours,
        // averaging 8.5. Day 3 counts as missed and the day before the period is ignored, giving
        // "2 8.5 1".
        set.setDeductRestTime(60);
        DB.punchDao().insertSet(set);
        punch(day(1), 9, 18);
        punch(day(2), 8, 18);
        punch(day(3), 9, 0); // no end punch
        punch(day(-1), 9, 18); // the day before the period
        open();
        click(R.id.ll_tab2);
        assertEquals("2 8.5 1", text(R.id.tv_punch_count) + " " + text(R.id.tv_punch_avg_time) + " " + text(R.id.tv_punch_no_count));

        // Calendar cells carry their yyyyMMdd string as a tag, so the tag finds the cell of day(1)
        // to tap.
        root.findViewById(R.id.cv_punch).findViewWithTag(DateUtils.l2s(day(1).getTimeInMillis(), "yyyyMMdd")).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_punch_day_info).getVisibility());
        assertEquals("共1次打卡，工时8小时", text(R.id.tv_punch_day_info));
        assertEquals("上班09:00 下班18:00", text(R.id.tv_punch_am_time) + " " + text(R.id.tv_punch_pm_time));
    }

    private static Calendar start(int months) {
        Calendar start = day(0);
        start.add(Calendar.MONTH, months);
        return start;
    }

    /**
     * Builds the expected header from the start to one millisecond before the same day next month,
     * for example 03.05 — 04.04.
     */
    private static String period(int months) {
        Calendar start = start(months);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        end.add(Calendar.MILLISECOND, -1);
        return DateUtils.l2s(start.getTimeInMillis(), "MM.dd") + " — " + DateUtils.l2s(end.getTimeInMillis(), "MM.dd");
    }

    @Test
    public void monthArrowsMoveThePeriod() {
        // Adds a start punch today with no end punch, which the assertion below expects the open
        // period's day detail to show.
        punch(today(), 7, 0);
        open();
        click(R.id.ll_tab2);
        assertEquals(period(0), text(R.id.data));
        assertEquals("上班07:00", text(R.id.tv_punch_am_time)); // this month's period opens on today
        click(R.id.the_right);
        assertEquals(period(1), text(R.id.data));
        // Moving to another period hides the day detail row.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.rl_punch_day_info).getVisibility());
        click(R.id.the_left);
        click(R.id.the_left);
        assertEquals(period(-1), text(R.id.data));
        // After two left taps, the header shows last month's period and the summary title shows
        // its month number.
        assertEquals(DateUtils.l2s(start(-1).getTimeInMillis(), "MM") + "月汇总", text(R.id.tv_month1));
    }

    @Test
    public void exportWritesThePanelAsAPicture() {
        open();
        click(R.id.tv_right);
        // A non-empty temp_print.png in the external app cache shows that the bitmap was written.
        assertTrue(new File(PathUtils.getExternalAppCachePath(), "temp_print.png").length() > 0);
        assertEquals("导出成功，请进入图库查看", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_right).getVisibility());
    }
}
