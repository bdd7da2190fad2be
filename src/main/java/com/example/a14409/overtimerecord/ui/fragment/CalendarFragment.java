/*
 * Shows a calendar and the overtime summary for the attendance period around the selected day,
 * recalculated whenever a day is selected or the fragment resumes. select() turns a calendar day
 * into a local-midnight timestamp stored in selectTime. refresh() then runs showMonth(), which
 * marks the period's overtime and leave days and fills the totals, and showDay(), which shows the
 * selected day's record. Recording overtime or leave from the popups calls refresh again when the
 * popup reports back.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.activity.SettingActivity;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.ShowPopUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.haibin.calendarview.CalendarView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overtime calendar: the summary of the attendance period holding the selected day (attendance,
 * overtime and leave days, overtime money and hours, income with the base salary), that day's
 * overtime or leave record, and recording one for it. Its first title is the "time" argument.
 */
public class CalendarFragment extends Fragment implements CalendarView.OnCalendarSelectListener {

    /**
     * 86,400,000 ms. Adding it to a midnight timestamp gives the next midnight, ignoring
     * daylight-saving shifts.
     */
    private static final long DAY = 1000 * 60 * 60 * 24;

    ImageView finish;
    LinearLayout calendarLin;
    TextView attendence;
    TextView overtimesMoney;
    TextView overtimesHour;
    TextView overtimes_days;
    TextView leave_days;
    TextView income_month;
    View overtimeTextRel;
    View leave_overtime;
    LinearLayout ll_overtime_opt;
    TextView tv_overtime;
    TextView tv_leave;
    TextView overtime_text;
    TextView redouble;
    TextView money;
    TextView hour;
    TextView leave_overtime_text;
    TextView leave_redouble;
    TextView leave_money;
    TextView leave_hour;
    TextView base_salary;
    TextView checkingTime;
    View mainView;
    ImageView iv_fuli;
    Unbinder unbinder;
    CalendarView calendarView;

    /**
     * Midnight of the selected day.
     */
    long selectTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        unbinder = ButterKnife.bind(this, view);
        ViewUtils.configTitle(view);
        // The calendar is found inside calendarLin rather than through the binder. The selection
        // listener is set before the first select so that later taps are handled.
        calendarView = calendarLin.findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(this);
        // Initialises selectTime from the calendar's current selection. No data is loaded here,
        // because onResume runs refresh afterwards.
        select(calendarView.getSelectedCalendar());
        finish.setOnClickListener(v -> requireActivity().finish());
        // The first title comes from the "time" argument. After a day is selected it is replaced
        // with the computed period range.
        checkingTime.setText(requireArguments().getString("time"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A base salary of exactly zero shows "设置底薪" (set base salary); any other value shows
        // "薪资设置" (salary settings). This runs on every resume, so a change made in SalaryActivity
        // appears on return.
        base_salary.setText(SalaryUtils.getSalary().compareTo(BigDecimal.ZERO) != 0 ? "薪资设置" : "设置底薪");
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, including checkingTime, which refresh() checks to
        // ignore late callbacks.
        unbinder.unbind();
    }

    public void onClick(View view) {
        // Every click formats the selected day, even for buttons that do not use it. The overtime
        // and leave popups receive this date string.
        String date = Utils.getShowDate(new Date(selectTime));
        switch (view.getId()) {
            case R.id.tv_overtime:
                // Both popups call refresh when they report back, so a saved record shows at once.
                ShowPopUtils.getInstance().showPopFormBottom(requireActivity(), mainView, date, v -> refresh());
                break;
            case R.id.tv_leave:
                ShowPopUtils.getInstance().showPopLeave(date, this::refresh);
                break;
            case R.id.base_salary:
                startActivity(new Intent(getActivity(), SalaryActivity.class));
                break;
            case R.id.iv_fuli:
                ServiceUtils.goToFuli(getActivity());
                break;
            case R.id.calendar_left:
                calendarView.scrollToPre();
                break;
            case R.id.calendar_right:
                calendarView.scrollToNext();
                break;
            case R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * A tap or a month arrow selects a day; the title follows its attendance period.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The timestamp must be set before the period and refresh computations, because both read
        // selectTime.
        select(calendar);
        // The title shows the period's first and last days as MM.dd joined by a dash, taken from
        // the same start and end that showMonth uses.
        Calendar start = Utils.getCheckingStart(new Date(selectTime));
        checkingTime.setText(DateUtils.l2s(start.getTimeInMillis(), "MM.dd") + " — " + DateUtils.l2s(Utils.getPeriodEnd(start), "MM.dd"));
        refresh();
    }

    private void select(com.haibin.calendarview.Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        // clear() zeroes the hour, minute, second and millisecond fields, so selectTime is local
        // midnight. The library's month is 1-based and java.util.Calendar's is 0-based, so month 3
        // becomes index 2.
        day.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        selectTime = day.getTimeInMillis();
    }

    private void refresh() {
        // A popup callback can arrive after onDestroyView has unbound the views. checkingTime is
        // then null, and updating would fail, so refresh returns early.
        if (checkingTime == null) {
            return;
        }
        showMonth();
        showDay();
    }

    /**
     * Marks the period's days ("加" / "假") and fills the summary. Attendance days are the weekdays
     * without leave plus the weekend days with overtime.
     */
    private void showMonth() {
        Calendar start = Utils.getCheckingStart(new Date(selectTime));
        // The period runs from start to end, both inclusive, and one query fetches every record in
        // that range.
        long end = Utils.getPeriodEnd(start);
        Set<Long> overtimeDays = new HashSet<>();
        Set<Long> leaveDays = new HashSet<>();
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        // Each record is put in exactly one set, so a day with both kinds is counted in both
        // totals. The sets hold record timestamps, so the day loop below matches a record only
        // when its time equals that day's midnight.
        for (Overtime overtime : DB.overtimeDao().selectTimeSpace(start.getTimeInMillis(), end)) {
            // Leave is recognised through the type field; every other type counts as overtime.
            boolean isLeave = Constents.OverTime_Type.getInstance(overtime.type) == Constents.OverTime_Type.LEAVE;
            (isLeave ? leaveDays : overtimeDays).add(overtime.time);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(overtime.time);
            com.haibin.calendarview.Calendar mark = new com.haibin.calendarview.Calendar();
            mark.setYear(day.get(Calendar.YEAR));
            mark.setMonth(day.get(Calendar.MONTH) + 1);
            mark.setDay(day.get(Calendar.DAY_OF_MONTH));
            mark.setSchemeColor(isLeave ? 0xFF2E7D32 : 0xFFE53935);
            mark.setScheme(isLeave ? "假" : "加");
            // Marks are keyed by their string form, and setSchemeDate replaces the calendar's
            // marks with this map. Days outside the period therefore lose their marks.
            map.put(mark.toString(), mark);
        }
        calendarView.setSchemeDate(map);
        int attendance = 0;
        // Steps one day at a time from the period start through end. Example: 22 weekdays with
        // leave on 1 of them, plus 2 weekend days with overtime, gives 21 + 2 = 23 attendance
        // days.
        for (Calendar day = (Calendar) start.clone(); day.getTimeInMillis() <= end; day.add(Calendar.DAY_OF_MONTH, 1)) {
            int week = day.get(Calendar.DAY_OF_WEEK);
            boolean isWeekday = week != Calendar.SATURDAY && week != Calendar.SUNDAY;
            // A weekday counts unless it has leave; a Saturday or Sunday counts only when it has
            // overtime.
            if (isWeekday ? !leaveDays.contains(day.getTimeInMillis()) : overtimeDays.contains(day.getTimeInMillis())) {
                attendance++;
            }
        }
        attendence.setText(String.valueOf(attendance));
        overtimes_days.setText(String.valueOf(overtimeDays.size()));
        leave_days.setText(String.valueOf(leaveDays.size()));
        // Totals come from OvertimeData. Slots 0 to 2 are hours for the first three OverTime
        // classes and are multiplied by their saved rates; slot 3 is added as money. For example,
        // 3 hours at a rate of 20 plus 15 in slot 3 gives 75.00.
        OvertimeSql.getOvertimeSql().OvertimeData(new Date(selectTime), doubles -> {
            // rate x hours of each salary-set class, plus slot 3, as on the overtime home
            BigDecimal overtime = BigDecimal.valueOf(doubles[3]);
            for (int i = 0; i < 3; i++) {
                overtime = overtime.add(SalaryUtils.getNumber(Constents.OverTime.values()[i].getMoneyKey()).multiply(BigDecimal.valueOf(doubles[i])));
            }
            // Rounded half up to 2 places before display and before it is added to income, so both
            // figures agree.
            overtime = overtime.setScale(2, BigDecimal.ROUND_HALF_UP);
            overtimesMoney.setText(overtime.toString());
            // The hour total adds slots 0, 1, 2 and 6. Slot 3 is money, not hours, so it is left
            // out.
            overtimesHour.setText(ComputeNumber.format(doubles[0] + doubles[1] + doubles[2] + doubles[6], "H"));
            // Income is the base salary plus the rounded overtime money. With a zero base salary
            // it equals the overtime money.
            income_month.setText(Utils.doubleToString(SalaryUtils.getSalary().add(overtime).doubleValue()));
        });
    }

    /**
     * The selected day's record, as on the overtime home.
     */
    private void showDay() {
        // The window runs from midnight to the last millisecond of the day. Only the first record
        // returned is shown.
        List<Overtime> overtimes = DB.overtimeDao().selectTimeSpace(selectTime, selectTime + DAY - 1);
        Overtime overtime = overtimes.isEmpty() ? null : overtimes.get(0);
        boolean isLeave = overtime != null && Constents.OverTime_Type.getInstance(overtime.type) == Constents.OverTime_Type.LEAVE;
        overtimeTextRel.setVisibility(overtime != null && !isLeave ? View.VISIBLE : View.GONE);
        leave_overtime.setVisibility(isLeave ? View.VISIBLE : View.GONE);
        if (overtime == null) {
            return;
        }
        // Hours and minutes become a decimal: 2 h 30 min gives 2.5.
        double time = overtime.hour + overtime.minute / 60.0;
        if (isLeave) {
            // hourMoney is read as an unscaled value with 2 decimal places, so 1550 becomes 15.50.
            BigDecimal rate = BigDecimal.valueOf(overtime.hourMoney, 2);
            leave_overtime_text.setText(Constents.OverTime_Vacation.getInstance(overtime.vacation).getShow());
            leave_redouble.setText(String.format("%.2f元/小时", rate.doubleValue()));
            leave_hour.setText(ComputeNumber.format(time, "小时"));
            // Leave is shown as a deduction: 15.50 per hour for 2.5 hours gives "-38.75元".
            leave_money.setText(String.format("-%.2f元", rate.multiply(BigDecimal.valueOf(time)).doubleValue()));
        } else {
            Constents.OverTime ot = Constents.OverTime.getInstance(overtime.multiple);
            // Only the OTHER class uses the rate stored on the record; the other classes use the
            // rate currently saved in SalaryActivity, so changing that rate changes past days too.
            BigDecimal rate = ot == Constents.OverTime.OTHER ? BigDecimal.valueOf(overtime.hourMoney, 2) : SalaryUtils.getNumber(ot.getMoneyKey());
            overtime_text.setText(ot.getShow());
            redouble.setText(ComputeNumber.format(rate.doubleValue(), "元/小时"));
            hour.setText(ComputeNumber.format(time, "小时"));
            // Pay is the rate times the hours plus the record's subsidy, rounded half up to 2
            // places. For example, 20 per hour for 2.5 hours plus 10 gives "+60.00元".
            money.setText("+" + rate.multiply(BigDecimal.valueOf(time)).add(new BigDecimal(overtime.getPriceSubsidy())).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        }
    }
}
