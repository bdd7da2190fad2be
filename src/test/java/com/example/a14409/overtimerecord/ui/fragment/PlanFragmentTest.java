/*
 * Tests the plan calendar tab of MainActivity, where each day can be given a plan type stored
 * through DB.planDao(). Every action is followed by settle(), which turns the main looper until
 * the OkHttp dispatcher has no call running or queued, because the screen's outcomes may arrive
 * through HTTP callbacks. Day cells are found by the tag their Calendar's toString() gives, and
 * their look is checked by drawing a cell into a bitmap and reading single pixels. That check
 * needs the native graphics mode and the fixed screen size set on the class. setUp leaves the
 * fragment shown, and the tests then read its view fields directly.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.LoopbackServer;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.adapter.PlanTypeSelectAdapter;
import com.example.a14409.overtimerecord.ui.view.YNDialog;
import com.example.a14409.overtimerecord.utils.CalendarUtils;
import com.blankj.utilcode.util.PathUtils;
import com.haibin.calendarview.Calendar;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import okhttp3.Dispatcher;

/**
 * NATIVE graphics makes Canvas drawing produce real pixels for pixel(), and the fixed 360×640 dp
 * screen keeps cell sizes stable between runs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PlanFragmentTest extends AppTestCase {
    private PlanFragment fragment;

    @Before
    public void setUp() throws Exception {
        // nothing answers there, so every request falls back to the local database
        System.setProperty("overtime.api.url", "http://127.0.0.1:1/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab4).performClick();
        settle();
        fragment = (PlanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mContentFrame);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps the URL from carrying into later tests in the same process.
        System.clearProperty("overtime.api.url");
    }

    /** Runs the main looper (delayed posts included) until no request is left in flight. */
    public static void settle() throws InterruptedException {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        boolean busy;
        do {
            // The real sleep gives OkHttp threads time to start or finish their calls.
            Thread.sleep(10);
            // Busy is sampled before idling and checked again after, since idling can run
            // callbacks that start new calls. The loop ends only when neither check finds a call.
            busy = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        } while (busy || dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0);
    }

    private void click(int id) throws InterruptedException {
        fragment.getView().findViewById(id).performClick();
        settle();
    }

    /** Taps a day of the shown month. */
    private Calendar tap(int day) throws InterruptedException {
        // Index day − 1 of the shown month's list is that day number; tap(10) uses index 9.
        Calendar calendar = fragment.calendarView.getCurrentMonthCalendars().get(day - 1);
        fragment.calendarView.findViewWithTag(calendar.toString()).performClick();
        settle();
        return calendar;
    }

    private PlanType pickType(int position) throws InterruptedException {
        RecyclerView list = fragment.plan_type_list;
        // The type is read from the adapter before the click, so the caller can compare its id and
        // colour afterwards.
        PlanType type = ((PlanTypeSelectAdapter) list.getAdapter()).getData().get(position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        return type;
    }

    private static List<PlanBean> plans(Calendar day) {
        // The range from the day's start to its end selects the plans of that one day.
        return DB.planDao().selectFromTime(CalendarUtils.obDayStartTime(day), CalendarUtils.obDayEndTime(day));
    }

    /** The colour the month view draws at (x, y) of the day's cell. */
    private int pixel(Calendar day, int x, float y) {
        View cell = fragment.calendarView.findViewWithTag(day.toString());
        // ARGB_8888 keeps alpha, which the selection and band checks compare against zero and
        // transparent.
        Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        // y is a fraction of the cell height, so 0.75 samples the lower quarter and 0.25 the
        // upper.
        return bitmap.getPixel(x, (int) (cell.getHeight() * y));
    }

    /** The type band under the day number; transparent when the day has no plan. */
    private int band(Calendar day) {
        return pixel(day, 8, 0.75f);
    }

    @Test
    public void giveDayTypeShowsInGridAndDetail() throws Exception {
        Calendar day = tap(10);
        click(R.id.plan_edit);
        pickType(0);
        // Picking type 0 and then type 1 on the same day must leave one plan, of type 1.
        PlanType type = pickType(1);

        // picking again replaces the day's plan
        List<PlanBean> plans = plans(day);
        assertEquals(1, plans.size());
        assertEquals(type.getId(), plans.get(0).getTypeId());
        assertEquals(type.getName(), fragment.plan_type.getText().toString());
        // The expected prefix is the year with two-digit month and day, then the weekday mark 周.
        assertTrue(fragment.plan_time.getText().toString().startsWith(
                String.format("%d/%02d/%02d · 周", day.getYear(), day.getMonth(), day.getDay())));
        assertEquals(View.VISIBLE, fragment.plan_type_del.getVisibility());
        assertEquals(Color.parseColor(type.getColor()), band(day));
        // The 11th, at index 10, has no plan, so its band stays transparent.
        assertEquals(Color.TRANSPARENT, band(fragment.calendarView.getCurrentMonthCalendars().get(10)));
    }

    @Test
    public void multiSelectGivesAndDeletesAtOnce() throws Exception {
        // plan_type_edits turns on multi-select, so the three taps collect days 3 to 5.
        click(R.id.plan_type_edits);
        Calendar[] days = {tap(3), tap(4), tap(5)};
        Calendar other = fragment.calendarView.getCurrentMonthCalendars().get(5);
        for (Calendar day : days) {
            // A selected cell's upper part is drawn with some opacity; day 6, at index 5, is not.
            assertNotEquals(0, Color.alpha(pixel(day, 8, 0.25f)));
        }
        assertEquals(0, Color.alpha(pixel(other, 8, 0.25f)));

        PlanType type = pickType(2);
        assertEquals(View.VISIBLE, fragment.plan_type_edits.getVisibility());
        for (Calendar day : days) {
            assertEquals(type.getId(), plans(day).get(0).getTypeId());
            assertEquals(Color.parseColor(type.getColor()), band(day));
        }
        assertTrue(plans(other).isEmpty());

        // the detail shows an empty day, yet multi-select still offers delete
        tap(20);
        assertEquals("无班次", fragment.plan_type.getText().toString());
        click(R.id.plan_type_edits);
        assertEquals(View.VISIBLE, fragment.plan_type_del.getVisibility());
        for (int i = 3; i <= 5; i++) {
            tap(i);
        }
        // From here, requests go to a LoopbackServer built with the body {"code":0}, so the delete
        // gets an answer and the requests it received can be read after stop().
        LoopbackServer server = new LoopbackServer("{\"code\":0}");
        System.setProperty("overtime.api.url", server.url() + "/");
        click(R.id.plan_type_del);
        server.stop();
        assertEquals(View.VISIBLE, fragment.plan_type_edits.getVisibility());
        // subList(2, 5) holds days 3, 4 and 5.
        for (Calendar day : fragment.calendarView.getCurrentMonthCalendars().subList(2, 5)) {
            assertTrue(plans(day).isEmpty());
            assertEquals(Color.TRANSPARENT, band(day));
            // the server's plan of that day is deleted by its date
            assertTrue(server.requests.toString().contains(
                    String.format("time=%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay())));
        }
    }

    @Test
    public void deleteOneDaysPlan() throws Exception {
        Calendar day = fragment.calendarView.getCurrentMonthCalendars().get(14);
        // Seeds a plan of default type index 3 on the 15th directly in the dao, with its time
        // stored as text in milliseconds of the day's start.
        PlanType type = DB.planDao().typesDefault().get(3);
        PlanBean bean = new PlanBean();
        bean.setTypeId(type.getId());
        bean.setTime(CalendarUtils.obDayStartTime(day).getTime() + "");
        DB.planDao().insert(bean);

        // the month arrows reload the month, stored plans included
        click(R.id.calendar_right);
        // Expected next month: month 12 gives 12 % 12 + 1 = 1 with the year plus one, and month 3
        // gives 4.
        int month = day.getMonth() % 12 + 1;
        assertEquals(String.format("%d年%02d月", day.getYear() + (month == 1 ? 1 : 0), month), fragment.tv_month_day.getText().toString());
        click(R.id.calendar_left);
        day = tap(15);
        assertEquals(Color.parseColor(type.getColor()), band(day));
        assertEquals(type.getName(), fragment.plan_type.getText().toString());

        // Deleting here clears only the shown day and hides the delete button.
        click(R.id.plan_type_del);
        assertTrue(plans(day).isEmpty());
        assertEquals("无班次", fragment.plan_type.getText().toString());
        assertEquals(View.GONE, fragment.plan_type_del.getVisibility());
        assertEquals(Color.TRANSPARENT, band(day));
    }

    @Test
    public void leavingBeforeTheDeleteAnswerStillDeletesThePlan() throws Exception {
        Calendar day = tap(15);
        click(R.id.plan_edit);
        pickType(3);
        FragmentActivity activity = fragment.getActivity();
        // Delete is tapped without settle(), so its work is still pending when the tab switches
        // away.
        fragment.getView().findViewById(R.id.plan_type_del).performClick();
        activity.findViewById(R.id.ll_tab1).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // A null calendarView shows the fragment's view was torn down before the pending work ran.
        assertNull(fragment.calendarView);
        settle();
        assertTrue(plans(day).isEmpty());
    }

    @Test
    public void exportWritesPictureOnlyAfterConfirm() throws Exception {
        File file = new File(PathUtils.getExternalAppCachePath(), "plan.png");
        // Removes any file left by earlier runs so the exists check below reflects only this test.
        file.delete();
        click(R.id.tv_checkout);
        assertTrue(ShadowDialog.getLatestDialog() instanceof YNDialog);
        // tv_yn_no declines, and no picture may be written.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yn_no).performClick();
        settle();
        assertFalse(file.exists());

        click(R.id.tv_checkout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yn_yes).performClick();
        settle();
        assertTrue(file.length() > 0);
        assertEquals("导出成功，请进入图库查看", ShadowToast.getTextOfLatestToast());
        // calendar_left is expected visible once the export has finished.
        assertEquals(View.VISIBLE, fragment.calendar_left.getVisibility());
    }
}
