/*
 * Drives HourWorkActivity one date at a time: loading, editing and deleting a day's record,
 * refusing an empty price, offering the last price again and saving the chosen subsidy type. Each
 * test starts from reset, with the property overtime.api.url pointed at port 1 on the loopback
 * address. save moves the clock before clicking, and settle waits for running network calls and
 * the main looper before the database or toasts are read.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

public class HourWorkActivityTest extends AppTestCase {

    /**
     * Captured at class load, so reset can restore the default zone if a test changes it.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    /** No sync backend: every caller takes its local path. */
    @Before
    public void setUp() throws Exception {
        // Runs the after-test cleanup first, so state left by an earlier test class does not leak
        // in.
        reset();
        System.setProperty("overtime.api.url", "http://127.0.0.1:1/");
    }

    /** Static state that outlives a test. */
    @After
    public void reset() throws Exception {
        // Flushes messages still queued by the finished test before the static state below is
        // reset.
        shadowOf(getMainLooper()).idle();
        TimeZone.setDefault(ZONE);
        System.clearProperty("overtime.api.url");
        // AppTestCase is abstract, so an empty anonymous subclass is created to call its instance
        // method.
        new AppTestCase() {
        }.clearStaticState();
    }

    /**
     * Polls every 10 ms, up to 500 rounds (about five seconds), until no OkHttp call is running
     * and done is true; the looper is idled each round so callbacks posted to the main thread run.
     */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        boolean quiet = false;
        // quiet starts false, so at least one sleep and one idle happen even when done is already
        // true.
        for (int i = 0; !quiet || !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            Thread.sleep(10);
            quiet = OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
            shadowOf(getMainLooper()).idle();
        }
    }

    public static void save(HourWorkActivity activity) {
        // Moving the clock two seconds forward gets past the click guard, whose last time
        // AppTestCase resets, so consecutive saves are not dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.hour_work_save).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** utilcode's toast text is in its own view. */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static HourWorkActivity open(String date) {
        // The date goes in the "selectDate" extra as a yyyy-MM-dd string.
        return Robolectric.buildActivity(HourWorkActivity.class, new Intent().putExtra("selectDate", date)).setup().get();
    }

    private static TextView view(HourWorkActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void editThenDeleteTheDaysRecord() throws Exception {
        HourlyWorkBean bean = new HourlyWorkBean();
        // The record's time is that date's milliseconds as a string, which the activity then finds
        // when opened for "2024-03-05".
        bean.setTime(DateUtils.getLongDate("2024-03-05", "yyyy-MM-dd") + "");
        bean.setPrice(new BigDecimal("20"));
        bean.setWorkTime(7.5f);
        bean.setSubsidyPrice(BigDecimal.ZERO);
        // The generated id is set back on the bean so the row can be read by id after the update.
        bean.setId(DB.workDao().insert(bean));
        HourWorkActivity activity = open("2024-03-05");
        assertEquals("20.00", "" + view(activity, R.id.hour_work_price).getText());
        view(activity, R.id.hour_work_price).setText("30");
        view(activity, R.id.hour_work_subside).setText("5");
        // The total matches price times hours plus subsidy: 30 * 7.5 + 5 = 230.00.
        assertEquals("¥230.00", "" + view(activity, R.id.hour_work_all_price).getText());
        save(activity);
        settle(activity::isFinishing);
        assertEquals("更新成功", toast());
        HourlyWorkBean row = DB.workDao().selectId(bean.getId());
        // The same row now holds price 30, subsidy 5 and version 1, having been inserted with no
        // version set.
        assertEquals("30 5 1", row.getPrice().intValue() + " " + row.getSubsidyPrice().intValue() + " " + row.getVersion());

        HourWorkActivity again = open("2024-03-05");
        // No is pressed first and the record must survive, as checked at the top of the second
        // round; Yes then deletes it.
        for (int button : new int[]{R.id.tv_yn_no, R.id.tv_yn_yes}) {
            assertEquals(1, DB.workDao().select().size());
            again.findViewById(R.id.hour_work_del).performClick();
            shadowOf(getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
        }
        settle(again::isFinishing);
        assertTrue(DB.workDao().select().isEmpty());
    }

    @Test
    public void emptyPriceIsRefusedAndTheLastPriceIsOfferedNextTime() throws Exception {
        HourWorkActivity activity = open("2024-03-05");
        // Saving with an empty price is refused with a toast and writes nothing.
        save(activity);
        assertEquals("请输入小时工资", toast());
        assertTrue(DB.workDao().select().isEmpty());

        view(activity, R.id.hour_work_price).setText("25");
        // A subsidy of only "." does not block saving.
        view(activity, R.id.hour_work_subside).setText(".");
        save(activity);
        settle(activity::isFinishing);
        assertEquals("新增成功", toast());
        // No hours were typed, so 1.5 is the value the screen starts with.
        assertEquals(1.5f, DB.workDao().select().get(0).getWorkTime(), 0.001f);
        // Another date with no record offers the last saved price.
        assertEquals("25", "" + view(open("2024-03-06"), R.id.hour_work_price).getText());
    }

    @Test
    public void pickedSubsidyTypeIsShownAndSavedWithTheRecord() throws Exception {
        HourWorkActivity activity = open("2024-03-05");
        activity.findViewById(R.id.tv_select_type).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.rv_subsidy_type);
        // A RecyclerView creates no view holders until it is measured and laid out, so it gets a
        // width of exactly 900 pixels and an unspecified height (spec 0) first.
        types.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), 0);
        types.layout(0, 0, 900, 900);
        // Picking position 1 closes the dialog and puts that type's label on the selector.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("交通补贴", "" + view(activity, R.id.tv_select_type).getText());
        view(activity, R.id.hour_work_price).setText("20");
        save(activity);
        settle(activity::isFinishing);
        assertEquals("交通补贴", DB.workDao().select().get(0).getSubsidyType());
        // Reopening the same date shows the saved type, so it is loaded along with the record.
        assertEquals("交通补贴", "" + view(open("2024-03-05"), R.id.tv_select_type).getText());
    }
}
