/*
 * Seeds March 2024 with weekend overtime, a weekday of leave and an April record, and sets a
 * monthly salary and a weekend rate. It then opens the calendar, steps back to March and checks
 * the summary figures. The records go straight into the database and the settings through
 * SaveShare, all before the activity is built.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static com.example.a14409.overtimerecord.ui.fragment.OvertimeFragmentTest.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

public class CalendarActivityTest extends AppTestCase {

    /**
     * Builds a record at local midnight of the given 2024 date; type is stored as the enum's
     * ordinal and hourMoney is stored unchanged.
     */
    private static void store(Constents.OverTime_Type type, int month, int dayOfMonth, int hour, int hourMoney) {
        Calendar day = Calendar.getInstance();
        // clear() zeroes the time-of-day fields left by getInstance, so the stored time is exactly
        // the start of the day.
        day.clear();
        day.set(2024, month, dayOfMonth);
        Overtime overtime = new Overtime();
        overtime.type = type.ordinal();
        overtime.time = day.getTimeInMillis();
        overtime.hour = hour;
        overtime.hourMoney = hourMoney;
        DB.overtimeDao().insert(overtime);
    }

    @Test
    public void showsTheSummaryOfMarch2024() {
        // no "checking" day: the attendance period is the calendar month
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), Constents.OverTime.WEEKEND.getMoneyKey(), "20");
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), SalaryUtils.SALARY, "5000");
        store(Constents.OverTime_Type.WORK, Calendar.MARCH, 9, 2, 0);     // Saturday
        store(Constents.OverTime_Type.WORK, Calendar.MARCH, 31, 1, 0);    // Sunday
        store(Constents.OverTime_Type.LEAVE, Calendar.MARCH, 5, 4, 2000); // Tuesday, 20.00 an hour
        store(Constents.OverTime_Type.WORK, Calendar.APRIL, 1, 5, 0);     // next period
        View root = Robolectric.buildActivity(CalendarActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CalendarActivity.class).putExtra("time", "标题")).setup().get().findViewById(R.id.main_view);
        // The "time" extra is shown as the title on first display, before any navigation.
        assertEquals("标题", text(root, R.id.checking_time));

        Calendar now = Calendar.getInstance();
        // Months are counted as year*12+month, giving one click per month back to March; if now is
        // May 2024, i runs from 2024*12+4 down to 2024*12+3, which is two clicks.
        for (int i = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH); i > 2024 * 12 + Calendar.MARCH; i--) {
            click(root, R.id.calendar_left);
        }
        // The period label changes only after the clicks are handled, so the test waits rather
        // than reading at once.
        waitFor(() -> text(root, R.id.checking_time).equals("03.01 — 03.31"));
        // 21 weekdays less the day of leave, plus the two weekend days with overtime
        assertEquals("22", text(root, R.id.attendence));
        assertEquals("2", text(root, R.id.overtimes_days));
        assertEquals("1", text(root, R.id.leave_days));
        assertEquals("3H", text(root, R.id.overtimes_hour));
        // The figures fit 3 weekend hours at 20 less 4 leave hours at 20.00, giving -20.00, and
        // 5000 - 20 = 4980.00.
        assertEquals("-20.00", text(root, R.id.overtimes_money));
        assertEquals("4980.00", text(root, R.id.income_month));
    }
}
