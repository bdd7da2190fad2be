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
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.ui.activity.*;
import com.example.a14409.overtimerecord.utils.DateUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class HourWorkCalendarFragmentTest {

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

    /** Starts where the local hour now is the given one. */
    private void start(int hour) throws InterruptedException {
        if (hour >= 0) {
            int offset = Math.floorMod(hour - LocalTime.now(ZoneOffset.UTC).getHour() + 11, 24) - 11;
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
        start(-1);
        fragment.cv_hour.findViewWithTag(DateUtils.currentTime("yyyyMMdd")).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause();
        HourWorkActivity editor = Robolectric.buildActivity(HourWorkActivity.class, intent).setup().get();
        RecyclerView hours = editor.findViewById(R.id.hour_work_time_list);
        hours.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), 0);
        hours.layout(0, 0, 20000, 200);
        hours.findViewHolderForAdapterPosition(14).itemView.performClick();
        ((TextView) editor.findViewById(R.id.hour_work_price)).setText("20");
        ((TextView) editor.findViewById(R.id.hour_work_subside)).setText("10");
        save(editor);
        settle(editor::isFinishing);
        controller.resume();
        settle(() -> true);

        assertEquals("7.5h", fragment.cv_hour.getSelectedCalendar().getSchemes().get(0).getScheme());
        assertEquals("160.00 7.50 10.00 ¥150.00", text(R.id.tv_income_month) + " " + text(R.id.tv_month_work_time)
                + " " + text(R.id.tv_month_subsidy) + " " + text(R.id.tv_hour_money));
    }

    @Test
    public void morningPersonalPunchSavesTheRowAndAsksForTheOffDutyPunch() throws Exception {
        start(9);
        assertEquals("上班打卡", text(R.id.tv_punch));
        click(R.id.tv_punch).findViewById(R.id.bt_left).performClick();
        assertTrue(DB.punchDao().select().get(0).getStartTime() > 0);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals("下班打卡", text(R.id.tv_punch));
    }

    @Test
    public void companyChoiceOpensTheRuleGuideAndPunchOffIsRefused() throws Exception {
        start(-1);
        Dialog mode = click(R.id.tv_punch);
        mode.findViewById(R.id.bt_right).performClick();
        assertEquals(GuidePunchRuleActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(DB.punchDao().selectSet().get(0).isCompany());

        SPStaticUtils.put("punchOpen", false);
        assertSame(mode, click(R.id.tv_punch));
        assertEquals("打卡功能未开启", toast());
        assertTrue(DB.punchDao().select().isEmpty());
    }
}
