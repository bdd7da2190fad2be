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
import com.example.a14409.overtimerecord.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

public class CalendarActivityTest extends AppTestCase {

    private static Calendar day(int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), dayOfMonth, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static void store(Constents.OverTime_Type type, int dayOfMonth, int hour, int hourMoney) {
        Overtime overtime = new Overtime();
        overtime.type = type.ordinal();
        overtime.time = day(dayOfMonth).getTimeInMillis();
        overtime.hour = hour;
        overtime.hourMoney = hourMoney;
        DB.overtimeDao().insert(overtime);
    }

    @Test
    public void showsMonthSummaryAndRecordsDay() {
        // no "checking" day: the attendance period is this calendar month
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), Constents.OverTime.WEEKEND.getMoneyKey(), "20");
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), SalaryUtils.SALARY, "5000");
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int leaveDay = today == 1 ? 2 : 1;
        int pickDay = today <= 2 ? 3 : 2;
        store(Constents.OverTime_Type.WORK, today, 2, 0);
        store(Constents.OverTime_Type.LEAVE, leaveDay, 4, 2000);
        String time = Utils.CheckingDate("");
        View root = Robolectric.buildActivity(CalendarActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CalendarActivity.class).putExtra("time", time)).setup().get().findViewById(R.id.main_view);
        waitFor(() -> text(root, R.id.overtimes_days).equals("1"));

        assertEquals(time, text(root, R.id.checking_time));
        assertEquals("1", text(root, R.id.leave_days));
        assertEquals("-40.00", text(root, R.id.overtimes_money));
        assertEquals("2H", text(root, R.id.overtimes_hour));
        assertEquals("4960.00", text(root, R.id.income_month));
        // weekdays without leave, and weekend days with overtime
        int attendance = 0;
        for (int d = 1; d <= day(1).getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            int week = day(d).get(Calendar.DAY_OF_WEEK);
            attendance += (week != Calendar.SATURDAY && week != Calendar.SUNDAY ? d != leaveDay : d == today) ? 1 : 0;
        }
        assertEquals(String.valueOf(attendance), text(root, R.id.attendence));

        root.findViewWithTag(Utils.getDateStr(day(pickDay).getTimeInMillis(), "yyyyMMdd")).performClick();
        waitFor(() -> !shown(root, R.id.overtime_text_rel));
        click(root, R.id.tv_overtime);
        assertEquals(Utils.getShowDate(day(pickDay).getTime()), text(pop(), R.id.pop_time));
        pickWheel(pop(), R.id.wheel_view_hour, 3);
        click(pop(), R.id.btn_save);

        waitFor(() -> text(root, R.id.overtimes_days).equals("2"));
        assertEquals("20.00", text(root, R.id.overtimes_money));
        assertEquals("3小时", text(root, R.id.hour));

        click(root, R.id.calendar_right);
        waitFor(() -> text(root, R.id.overtimes_days).equals("0") && !text(root, R.id.checking_time).equals(time));
    }
}
