package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class CheckingActivityTest extends AppTestCase {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void chosenDayStartsTheCalendarPeriod() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        TextView title = main.get().findViewById(R.id.tv_hour_work_show_month);
        assertTrue(title.getText().toString(), title.getText().toString().matches("\\d\\d\\.01 — \\d\\d\\.\\d\\d"));

        CheckingActivity checking = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        ListView days = checking.findViewById(R.id.lv_checking);
        assertEquals(28, days.getCount());
        assertEquals(0, days.getCheckedItemPosition());
        days.performItemClick(null, 15, 15);
        assertTrue(checking.isFinishing());
        assertEquals("16", SaveShare.getValue(checking, "checking"));

        main.pause().resume();
        idle();
        assertTrue(title.getText().toString(), title.getText().toString().matches("\\d\\d\\.16 — \\d\\d\\.15"));

        days = Robolectric.buildActivity(CheckingActivity.class).setup().get().findViewById(R.id.lv_checking);
        assertEquals(15, days.getCheckedItemPosition());
    }
}
