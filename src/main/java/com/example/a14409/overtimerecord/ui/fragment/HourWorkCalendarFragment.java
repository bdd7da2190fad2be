/*
 * Shows an hourly-work calendar screen: a month calendar marked with each day's worked hours,
 * totals for the pay period that starts on the stored "checking" day, a card for the selected day,
 * and a single clock-in/clock-out punch button. setDate fixes the pay-period bounds startTime and
 * endTime. loadData fetches the calendar month through NetUtils, or falls back to local workDao
 * rows on error, stores fetched rows locally and hands them to setCalenderData. setCalenderData
 * marks the days, sums the rows inside the pay period and asks OvertimeSql for the final income,
 * subsidy and deduction texts. onResume repeats the period, month and punch loads, so coming back
 * from another screen refreshes everything. Punching reads and writes punchDao records for the
 * current day, and the split at 12:00 decides whether a start or an end time is stamped.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.HourlyWorkResult;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.PunchBean;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;
import com.example.a14409.overtimerecord.event.EventMessage;
import com.example.a14409.overtimerecord.http.ActionHttp;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.GuidePunchRuleActivity;
import com.example.a14409.overtimerecord.ui.activity.HourWorkActivity;
import com.example.a14409.overtimerecord.ui.activity.SettingActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.ui.view.PunchSuccessDialog;
import com.example.a14409.overtimerecord.ui.view.SelectModeDialog;
import com.example.a14409.overtimerecord.utils.AdUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.PriceUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.haibin.calendarview.CalendarView;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.jalbedor.lib.ad.AdManager;
import com.jalbedor.lib.utils.VideoHelpAdUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to its own calendar for day selection and year changes, and routes every
 * ButterKnife-bound button in the layout through the single onClick below.
 */
public class HourWorkCalendarFragment extends Fragment implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, View.OnClickListener {

    @BindView(R.id.cv_hour)
    CalendarView cv_hour;
    @BindView(R.id.sv_root)
    NestedScrollView sv_root;
    @BindView(R.id.rl_today)
    View rl_today;
    @BindView(R.id.tv_hour_work_show_month)
    TextView tv_hour_work_show_month;
    /**
     * Pay-period bounds in epoch ms, written by setDate; setCalenderData counts a row only when
     * its day lies in the inclusive range [startTime, endTime].
     */
    long startTime, endTime;
    @BindView(R.id.tv_month_work_time)
    TextView tv_month_work_time;
    @BindView(R.id.tv_income_month)
    TextView tv_income_month;
    @BindView(R.id.tv_month_subsidy)
    TextView tv_month_subsidy;
    @BindView(R.id.tv_month_deduction)
    TextView tv_month_deduction;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_hourinfo_today)
    LinearLayout ll_hourinfo_today;
    @BindView(R.id.tv_hour_remark)
    TextView tv_hour_remark;
    @BindView(R.id.tv_money_today)
    TextView tv_money_today;
    @BindView(R.id.tv_hour_time_today)
    TextView tv_hour_time_today;
    @BindView(R.id.tv_hour_money)
    TextView tv_hour_money;
    @BindView(R.id.tv_hour_add)
    View tv_hour_add;
    @BindView(R.id.iv_home_fuli_bottom)
    ImageView iv_home_fuli_bottom;
    @BindView(R.id.tv_punch)
    TextView tv_punch;
    @BindView(R.id.iv_home_guide_vip)
    ImageView iv_home_guide_vip;
    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rl_top_show)
    View rl_top_show;

    /**
     * First row from punchDao().selectSet(), cached by loadPunch; while it is null, setPunch skips
     * both the settings copy and the weekday rule check.
     */
    private PunchSetBean mPunchSetBean;
    /**
     * Selected day as "yyyy-MM-dd"; it drives the day card in setHourCurDayInfo and is passed to
     * HourWorkActivity under "selectDate".
     */
    private String date;
    /**
     * Taken from the "s4" entry in getActions; the bottom action image opens a page only once this
     * is non-empty.
     */
    private String actionUrl;
    Unbinder unbinder;

    /**
     * Set by setHourCurDayInfo: true while the selected day has no local hourly record, false once
     * a record is shown.
     */
    boolean showGuide = true;
    /**
     * One-shot guard so a quick double tap opens HourWorkActivity only once; the first open clears
     * it and onResume sets it back.
     */
    boolean canClick = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's XML layout parameters are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_hourwork_calendar, null);
    }

    /**
     * Wall-clock snapshot, refreshed in onViewCreated and onResume, so punch logic uses the day
     * and hour from when the screen was last shown, not from when the fragment was constructed.
     */
    long nowTimeMillis = System.currentTimeMillis();
    /**
     * Reused by setDate; after each call it holds the start of the pay period at midnight.
     */
    Calendar mCalendar = Calendar.getInstance();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers with the default bus so onReceiveMsg gets the "hide_ad" message posted by
        // watchVideoAd; onDestroy undoes this registration.
        EventBus.getDefault().register(this);

        unbinder = ButterKnife.bind(this, view);
        EventUtils.eventBus.register(this);
        // 配置标题栏
        ViewUtils.configTitle(view);
        // Must follow ButterKnife.bind because it writes the bound title view; it computes the
        // first pay period from today, before the calendar has reported any selection.
        setDate(new Date().getTime());

        cv_hour.setOnCalendarSelectListener(this);
        cv_hour.setOnYearChangeListener(this);

        // Defaults the selected day to today, so the day card and the add screen work before any
        // calendar tap.
        date = DateUtils.dateToString(new Date(), "yyyy-MM-dd");

        View rl_recommend = view.findViewById(R.id.rl_recommend);
        ImageView iv_recommend = view.findViewById(R.id.iv_recommend);
        //关闭按钮
        iv_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the recommendation panel for the life of this view only; nothing is
                // stored, so the panel returns when the view is recreated.
                rl_recommend.setVisibility(View.GONE);

            }
        });
        nowTimeMillis = System.currentTimeMillis();
        // Today's key for punch records; loadPunch and setPunch parse it back to a long for
        // punchDao lookups and inserts.
        date_yyyymmdd = DateUtils.l2s(nowTimeMillis, "yyyyMMdd");
        nowCalendar = Calendar.getInstance();
        // Ranges from 0 to 23; every punch decision treats hours 0 to 11 as morning and 12 onward
        // as afternoon.
        nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        getActions();
    }

    /**
     * Builds the pay period that starts in the month of the given time, as the statistics do. It
     * starts at midnight on the day of month stored under "checking" and ends 1 ms before the same
     * day one month later. For example, with checking = 16 and a time in March, the title reads
     * "03.16 — 04.15". Calendar is lenient, so a day beyond the month's length rolls into the next
     * month.
     */
    private void setDate(long time) {
        Double checkingDay = SaveShare.getNumberValue(Utils.getApp(), "checking");
        mCalendar.setTime(new Date(time));
        mCalendar.set(Calendar.DAY_OF_MONTH, checkingDay.intValue());

        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("MM" + "." + "dd");
        String startMonth = sdf.format(mCalendar.getTime());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCalendar.getTime());
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        String endMonth = sdf.format(calendar.getTime());
        startTime = mCalendar.getTime().getTime();
        endTime = calendar.getTime().getTime();

        tv_hour_work_show_month.setText(startMonth + " — " + endMonth);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdUtils.showBannerAd(getActivity(), this.getClass().getSimpleName(), fl_ad, iv_close);
        // Recomputing here picks up a "checking" value that was changed while another screen was
        // open.
        setDate(cv_hour.getSelectedCalendar().getTimeInMillis());
        // The clock is re-read because the fragment can resume on a later day or after noon, and
        // either change alters the punch record key and the button label.
        nowTimeMillis = System.currentTimeMillis();
        date_yyyymmdd = DateUtils.l2s(nowTimeMillis, "yyyyMMdd");
        nowCalendar = Calendar.getInstance();
        nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        canClick = true;
        // setDate must run first, because setCalenderData filters rows by the startTime and
        // endTime that it sets.
        loadData(cv_hour.getSelectedCalendar());
        loadPunch();
        // The VIP entry is hidden only for these two package names; every other build keeps it
        // visible.
        if (MyApplication.getAppContext().getPackageName().equals("com.jalbedor.jkkqdk.hourworkrecord")
                || MyApplication.getAppContext().getPackageName().equals("com.beixiao.scheduling")) {
            iv_home_guide_vip.setVisibility(View.GONE);
        }
    }

    private PunchBean mPunchBean;
    String date_yyyymmdd;
    int nowHour;

    /**
     * Caches the settings row and today's punch record, then labels the punch button. In the
     * morning the label is clock-out if today's record already has a start time, and clock-in
     * otherwise; in the afternoon it is always clock-out, with or without a record. Only a
     * ParseException from the date key is caught, and it leaves the label as it was.
     */
    private void loadPunch() {
        try {

            List<PunchSetBean> punchSetBeans = DB.punchDao().selectSet();
            if (punchSetBeans != null && punchSetBeans.size() > 0) {
                mPunchSetBean = punchSetBeans.get(0);
                Log.i("snmitest", "loadPunch mPunchSetBean" + mPunchSetBean.toString());
            } else {
                Log.i("snmitest", "loadPunch mPunchSetBean = null");
            }

            // Looks up records by today's date parsed from date_yyyymmdd; only the first record
            // returned for the day is used.
            List<PunchBean> punchBeans = DB.punchDao().selectDate(DateUtils.stringToLong(date_yyyymmdd, "yyyyMMdd"));
            if (punchBeans != null && punchBeans.size() > 0) {
                mPunchBean = punchBeans.get(0);
                Log.i("snmitest", "loadPunch punchBeans" + mPunchBean.toString());
                if (nowHour >= 0 && nowHour < 12) {//上午

                    if (mPunchBean.getStartTime() > 0) {

                        tv_punch.setText("下班打卡");

                    } else {

                        tv_punch.setText("上班打卡");

                    }

                } else {//下午
                    //有了今日上下班记录

                    tv_punch.setText("下班打卡");

                }
            } else {
                // Clearing the cache makes the next setPunch create and insert a new record
                // instead of updating a record cached by an earlier load.
                mPunchBean = null;
                if (nowHour >= 0 && nowHour < 12) {//上午

                    tv_punch.setText("上班打卡");

                } else {
                    tv_punch.setText("下班打卡");
                }

                Log.i("snmitest", "loadPunch punchBeans = null");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the hourly records of the calendar month that holds the selected day. The bounds are
     * midnight of day 1 and midnight of the last day: in a 31-day month, a selected day 20 gives
     * day 1 at 00:00 and day 31 at 00:00, because day 1 plus one month minus one day is the 31st.
     * On success the rows are sorted, marked and stored; on failure the calendar is marked from
     * whatever the local table holds for the same span.
     */
    private void loadData(com.haibin.calendarview.Calendar selectedCalendar) {
        // Returns when the views are not bound, since cv_hour is set only by ButterKnife.bind in
        // onViewCreated.
        if (cv_hour == null) {
            return;
        }

        Calendar calendarSelect = Calendar.getInstance();
        // The library's month is 1-based while java.util.Calendar's is 0-based, hence the minus
        // one; the time of day stays the current one until it is zeroed below.
        calendarSelect.set(selectedCalendar.getYear(), selectedCalendar.getMonth() - 1, selectedCalendar.getDay());
        Calendar mCal = Calendar.getInstance();
        mCal.setTimeInMillis(calendarSelect.getTimeInMillis());
        mCal.set(Calendar.HOUR_OF_DAY, 0);
        mCal.set(Calendar.MINUTE, 0);
        mCal.set(Calendar.SECOND, 0);
        mCal.set(Calendar.MILLISECOND, 0);
        mCal.add(Calendar.MONTH, 0);
        mCal.set(Calendar.DAY_OF_MONTH, 1);
        long firstDay = mCal.getTime().getTime();
        mCal.add(Calendar.MONTH, 1);
        mCal.add(Calendar.DAY_OF_MONTH, -1);
        long lastDay = mCal.getTime().getTime();


        // 查询本月数据
        Log.i("snmitest", "totalMoney=====home" + DateUtils.l2s(startTime, "yyyy年MM月dd日 HH:mm:ss")
                + "    " + DateUtils.l2s(endTime, "yyyy年MM月dd日 HH:mm:ss"));
        //查询本月小时工数据，并更新月收入、时长、remark
        NetUtils.getHourlyWork("", firstDay, lastDay, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object response) {
                // A null result or an empty row list takes the else branch, which clears the marks
                // and totals.
                HourlyWorkResult.Data result = (HourlyWorkResult.Data) response;
                if (result != null && result.getRows() != null && result.getRows().size() > 0) {
                    List<HourlyWorkBean> rows = result.getRows();
                    if (rows != null && rows.size() > 0) {
                        // Newest first: a row at 18:00 sorts before one at 09:00 on the same day,
                        // and equal times compare as 0 and keep their order because
                        // Collections.sort is stable.
                        Collections.sort(rows, new Comparator<HourlyWorkBean>() {
                            @Override
                            public int compare(HourlyWorkBean o1, HourlyWorkBean o2) {
                                return DateUtils.stringToDate(o1.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() >
                                        DateUtils.stringToDate(o2.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() ? -1 :
                                        (DateUtils.stringToDate(o1.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() ==
                                                DateUtils.stringToDate(o2.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() ? 0 : 1);
                            }
                        });

                        // Marks are set while time still holds the server's date text, which
                        // setCalenderData parses with "yyyy-MM-dd"; the loop below then rewrites
                        // time in place.
                        setCalenderData(rows);

                        // Each row is upserted by id: it is updated when workDao already has that
                        // id and inserted otherwise, so fetching a month again does not duplicate
                        // rows.
                        for (HourlyWorkBean hourlyBean : rows) {
                            HourlyWorkBean hourWorkBean =
                                    DB.workDao().selectId(hourlyBean.getId());
                            // The stored time becomes the epoch-millisecond count written as a
                            // decimal string instead of the server's date text.
                            hourlyBean.setTime(DateUtils.stringToDate(hourlyBean.getTime(),
                                    "yyyy-MM-dd HH:mm:ss").getTime() + "");
                            if (hourWorkBean != null) {
                                DB.workDao().upDate(hourlyBean);
                            } else {
                                DB.workDao().insert(hourlyBean);
                            }
                        }
                        // Today's card reads the local table, so it is refreshed once the rows are in.
                        setHourCurDayInfo();
                    }
                } else {
                    // A month with no records clears the previous month's marks and totals.
                    setCalenderData(new ArrayList<>());
                }
            }

            @Override
            public void onError(String error) {
                // When the request fails, the calendar falls back to rows stored by earlier
                // successful loads for the same month span.
                List<HourlyWorkBean> hourWorkBeans =
                        DB.workDao().selectTimeSpace(firstDay, lastDay);
                setCalenderData(hourWorkBeans);
            }
        });
    }

    /**
     * Rebuilds the calendar marks and the pay-period totals from the given rows. Each row becomes
     * one scheme of type 1 on its day, labelled with its hours to one decimal, so 7.5 hours shows
     * "7.5h" and 8 shows "8.0h", and the row itself is attached as the scheme object.
     */
    private void setCalenderData(List<HourlyWorkBean> hourlyWorkBeans) {
        // The month's answer can come back after the user has left this screen.
        if (!isAdded()) {
            return;
        }
        Log.i("snmitest", "eric hourlyWorkBeans" + hourlyWorkBeans.size() + hourlyWorkBeans.toString());
        // 点+状态标记
        HashMap<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int i = 0; i < hourlyWorkBeans.size(); i++) {
            HourlyWorkBean hourlyWorkBean = hourlyWorkBeans.get(i);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(DateUtils.getLongDate(hourlyWorkBean.getTime(), "yyyy-MM-dd")));
            com.haibin.calendarview.Calendar calender = new com.haibin.calendarview.Calendar();
            calender.setYear(calendar.get(Calendar.YEAR));
            calender.setMonth(calendar.get(Calendar.MONTH) + 1);
            calender.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            calender.setSchemeColor(Color.WHITE);
            calender.setScheme("");
            com.haibin.calendarview.Calendar.Scheme scheme = new com.haibin.calendarview.Calendar.Scheme();
            scheme.setType(1);
            scheme.setScheme(String.format("%.1fh", hourlyWorkBean.getWorkTime()));
            calender.addScheme(scheme);
            scheme.setObj(hourlyWorkBean);
            map.put(calender.toString(), calender);
        }
        // Fallback when no pay period has been set yet: the selected day's time is used as the
        // start.
        if (startTime == 0) {
            startTime = cv_hour.getSelectedCalendar().getTimeInMillis();
        }
        // Replaces all previous marks, so an empty list clears the calendar.
        cv_hour.setSchemeDate(map);


        BigDecimal totalMonthMoney = BigDecimal.ZERO;
        BigDecimal totalMonthTime = BigDecimal.ZERO;
        List<HourlyWorkBean> hoursList = new ArrayList<>();
        for (HourlyWorkBean hourlyWorkBean : hourlyWorkBeans) {
            Log.i("snmitest", "eric hourlyWorkBeans----" + DateUtils.l2s(DateUtils.getLongDate(hourlyWorkBean.getTime(),
                    "yyyy-MM-dd"), "yyyy-MM-dd") + "    "
                    + DateUtils.l2s(startTime, "yyyy-MM-dd") + "    " +
                    DateUtils.l2s(endTime, "yyyy-MM-dd"));
            // Both ends are inclusive; the value compared is what getLongDate returns for the
            // row's time with the "yyyy-MM-dd" pattern.
            if (DateUtils.getLongDate(hourlyWorkBean.getTime(), "yyyy-MM-dd") >= startTime
                    && DateUtils.getLongDate(hourlyWorkBean.getTime(), "yyyy-MM-dd") <= endTime) {
                Log.i("snmitest", "eric hourlyWorkBeans----@@@" + DateUtils
                        .l2s(DateUtils.getLongDate(hourlyWorkBean.getTime(),
                                "yyyy-MM-dd"), "yyyy-MM-dd") + "    "
                        + DateUtils.l2s(startTime, "yyyy-MM-dd") + "    " +
                        DateUtils.l2s(endTime, "yyyy-MM-dd"));
                // Each row adds price × hours + subsidy to income and its hours to time; with a
                // price of 20, 8 hours and a subsidy of 10, a row adds 170 and 8.
                BigDecimal hours = BigDecimal.valueOf(hourlyWorkBean.getWorkTime());
                BigDecimal hourMoney = hourlyWorkBean.getPrice().multiply(hours);

                BigDecimal subsidyPrice = hourlyWorkBean.getSubsidyPrice();
                totalMonthMoney = totalMonthMoney
                        .add(hourMoney)
                        .add(subsidyPrice);
                totalMonthTime = totalMonthTime
                        .add(hours);
                hoursList.add(hourlyWorkBean);
            }

        }

        // Both totals round half up to two places, so 170 shows "170.00" and 7.125 hours shows
        // "7.13". The income text is provisional: setTotalMoney overwrites it with OvertimeSql's
        // figure when its callback runs.
        tv_income_month.setText("" + totalMonthMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tv_month_work_time.setText("" + totalMonthTime.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // Only the rows inside the pay period are passed on, together with the period's start.
        setTotalMoney(startTime, hoursList);
        // The day card is refreshed on this path too, so it follows every calendar reload, the
        // offline fallback included.
        setHourCurDayInfo();
    }

    /**
     * Delegates the pay-period money figures to OvertimeSql.getPriceData. In the callback's text
     * array, index 0 replaces the monthly income, index 3 fills the subsidy and index 4 the
     * deduction; the other lists it returns are not used here.
     */
    private void setTotalMoney(long startTime, List<HourlyWorkBean> hours) {
        Log.i("snmitest", "setTotalMoney" + DateUtils.l2s(startTime, "yyyy年MM月dd日 HH:mm:ss"));
        OvertimeSql.getOvertimeSql().getPriceData(getActivity(), startTime, hours, (list, hourlyWorkBeans, priceTypeBeans,
                                                                                    listSubsidy, listDeduction) -> {
            tv_income_month.setText(list[0]);
            tv_month_subsidy.setText(list[3]);
            tv_month_deduction.setText(list[4]);

        });
    }

    /**
     * Fills the day card from local rows only, using the first row that workDao().selectTime
     * returns for the selected date. The amount is price × hours rounded half up, so 25 per hour
     * for 7.5 hours gives "¥187.50". With no row, the empty view replaces the card and the remark
     * text is reset.
     */
    private void setHourCurDayInfo() {
        long date_long = DateUtils.getLongDate(date, "yyyy-MM-dd");
        Log.i("snmitest", "eric" + date + "   " + date_long);
        List<HourlyWorkBean> hourWorkBeans = DB.workDao().selectTime(date_long);
        if (hourWorkBeans != null && hourWorkBeans.size() > 0) {
            tv_hour_remark.setText("备注:" + hourWorkBeans.get(0).getRemake());
            tv_money_today.setText(hourWorkBeans.get(0).getPrice() + "元");
            tv_hour_time_today.setText(hourWorkBeans.get(0).getWorkTime() + "小时");
            BigDecimal price = new BigDecimal(PriceUtils.standardNumber(hourWorkBeans.get(0).getPrice() + ""));
            BigDecimal worktime = new BigDecimal(PriceUtils.standardNumber(hourWorkBeans.get(0).getWorkTime() + ""));
            BigDecimal money = price.multiply(worktime);
            tv_hour_money.setText("¥" + money.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            ll_hourinfo_today.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            showGuide = false;
        } else {
            tv_hour_remark.setText("备注:");
            ll_empty.setVisibility(View.VISIBLE);
            ll_hourinfo_today.setVisibility(View.GONE);
            showGuide = true;
        }
    }

    /**
     * ButterKnife routes all of these ids here; the class also implements View.OnClickListener, so
     * this one method serves both.
     */
    @OnClick({R.id.rl_today, R.id.iv_home_set, R.id.tv_punch, R.id.iv_home_guide_vip,
            R.id.iv_hour_work_top_month, R.id.iv_hour_work_next_month, R.id.ll_hourinfo_today,
            R.id.tv_hour_add, R.id.iv_home_fuli_bottom})
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.rl_today) {
            cv_hour.scrollToCurrent();
        } else if (view.getId() == R.id.iv_home_set) {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
            ApiUtils.report("btn_home_set");
        } else if (view.getId() == R.id.tv_punch) {
            ApiUtils.report("btn_punch");
            // Punching stays enabled unless "punchOpen" has been stored as false.
            if (!SPStaticUtils.getBoolean("punchOpen", true)) {
                ToastUtils.showLong("打卡功能未开启");
                return;
            }
            // The mode dialog keeps appearing until a choice is made; both branches store
            // "showSelectMode" as false.
            boolean isShowSelectModeDialog = SPStaticUtils.getBoolean("showSelectMode", true);
            if (isShowSelectModeDialog) {
                ApiUtils.report("SelectModeDialogShow");

                new SelectModeDialog(getActivity(), new SelectModeDialog.OnClick() {
                    @Override
                    public void onLeft() {

                        // Personal mode marks the settings row as non-company and punches at once
                        // with the settings cached by the last loadPunch.
                        SPStaticUtils.put("showSelectMode", false);
                        ApiUtils.report("btn_select_mode_person");
                        punchSet(false);
                        setPunch();

                    }

                    @Override
                    public void onRight() {

                        // Company mode stores the flag and opens the punch-rule guide instead of
                        // punching, so the punch waits for a later tap.
                        punchSet(true);

                        SPStaticUtils.put("showSelectMode", false);
                        ApiUtils.report("btn_select_mode_company");
                        Intent intent = new Intent(getActivity(), GuidePunchRuleActivity.class);
                        startActivity(intent);
                    }
                }).show();

            } else {
                setPunch();
            }
        } else if (view.getId() == R.id.iv_home_guide_vip) {
            ServiceUtils.goToVIP(getActivity(), "go_vip_ad");
        } else if (view.getId() == R.id.iv_hour_work_top_month) {
            // 滚动上个月数据
            cv_hour.scrollToPre();
            // Recomputes the pay period and reloads from whichever day the calendar reports as
            // selected after the scroll.
            setDate(cv_hour.getSelectedCalendar().getTimeInMillis());
            loadData(cv_hour.getSelectedCalendar());
        } else if (view.getId() == R.id.iv_hour_work_next_month) {
            // 滚动下个月数据
            cv_hour.scrollToNext();
            setDate(cv_hour.getSelectedCalendar().getTimeInMillis());
            loadData(cv_hour.getSelectedCalendar());
        } else if (view.getId() == R.id.ll_hourinfo_today || view.getId() == R.id.tv_hour_add) {
            // canClick blocks a second launch until onResume resets it.
            if (canClick) {
                canClick = false;
                if (view.getId() == R.id.tv_hour_add) {
                    ApiUtils.report("btn_hour_add");
                }
                startAddHourWorkActivity();
            }
        } else if (view.getId() == R.id.iv_home_fuli_bottom) {
            // The image does nothing until getActions has set a non-empty link.
            if (!TextUtils.isEmpty(actionUrl)) {
                Intent intent1 = new Intent(getActivity(), WebviewActivity.class);
                intent1.putExtra("url", actionUrl);
                // Passes the class object Sm.class under the "class" extra for WebviewActivity.
                intent1.putExtra("class", Sm.class);
                startActivity(intent1);
                ApiUtils.report("btn_action_click:choujiang1");
            }
        }
    }

    /**
     * Shows today's ad count from AdManager; confirming starts watchVideoAd, and cancelling only
     * closes the dialog.
     */
    private void showAdWatchCountDialog() {
        int todayCount = AdManager.getTodayAdCount();
        new MaterialDialog.Builder(getContext())
                .title("观看广告提示")
                .content("观看一次广告可获得1小时免广告特权。\n" +
                        "累计观看三次广告可获得24小时免广告特权。\n" +
                        "今日已观看 " + todayCount + " 次广告。")
                .positiveText("继续观看")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    watchVideoAd();
                })
                .show();
    }

    /**
     * Starts a rewarded video through VideoHelpAdUtils. Only a valid reward calls
     * AdManager.onAdWatched and posts "hide_ad", which onReceiveMsg answers by emptying the banner
     * container. A failure to load shows a retry toast, and the remaining callbacks do nothing.
     */
    private void watchVideoAd() {
        VideoHelpAdUtils.initVideoAd(new VideoHelpAdUtils.OnClickCallBack() {
            @Override
            public void onRewardArrived(boolean isRewardValid) {
                if (isRewardValid) {
                    ToastUtils.showLong("恭喜您获得免广告奖励");
                    AdManager.onAdWatched();
                    EventBus.getDefault().post(new EventMessage("hide_ad"));
                }
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdCloseForResult(int ableCredit) {

            }

            @Override
            public void onError() {
                ToastUtils.showLong("获取广告失败，请重试");
            }

            @Override
            public void onVideoComplete() {

            }
        });
    }

    /**
     * Stores the company flag on the first settings row and creates that row when none exists, so
     * repeated calls update the same first row instead of adding rows.
     */
    private void punchSet(boolean isEnterprise) {

        List<PunchSetBean> punchSetBeans = DB.punchDao().selectSet();
        if (punchSetBeans != null && punchSetBeans.size() > 0) {
            PunchSetBean punch_set = punchSetBeans.get(0);
            punch_set.setCompany(isEnterprise);
            DB.punchDao().upDateSet(punch_set);
        } else {
            PunchSetBean punch_set = new PunchSetBean();
            punch_set.setCompany(isEnterprise);
            DB.punchDao().insertSet(punch_set);
        }

    }

    /**
     * Stamps a punch for today and saves it. With no cached record, a new one gets today's date
     * key plus a start time before noon or an end time from noon on; the settings location fields
     * are copied and the weekday rule is checked before insert. With a cached record, a morning
     * punch is refused once a start time exists, and an afternoon punch overwrites any earlier end
     * time.
     */
    private void setPunch() {
        if (nowHour >= 0 && nowHour < 12) {//上午
            ApiUtils.report("btn_punch_am");
        } else {//下午
            ApiUtils.report("btn_punch_pm");
        }
        if (mPunchBean == null) {
            mPunchBean = new PunchBean();
            //获取当前日期
            try {
                mPunchBean.setDate(DateUtils.stringToLong(date_yyyymmdd, "yyyyMMdd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }


            if (nowHour >= 0 && nowHour < 12) {//上午
                mPunchBean.setStartTime(System.currentTimeMillis());

            } else {//下午
                mPunchBean.setEndTime(System.currentTimeMillis());

            }
            if (mPunchSetBean != null) {
                mPunchBean.setCompany(mPunchSetBean.isCompany());
                mPunchBean.setStartAddress(mPunchSetBean.getAddress());
                mPunchBean.setLat(mPunchSetBean.getLat());
                mPunchBean.setLng(mPunchSetBean.getLng());
                mPunchBean.setDistance(mPunchSetBean.getDistance());
                if (isCanPunchByRule(mPunchSetBean) == false) {
                    Toast.makeText(getActivity(), "不在打卡时间", Toast.LENGTH_SHORT).show();
                    // The refused record was never saved, so the next punch starts a new one.
                    mPunchBean = null;
                    return;
                }
            }
            Log.i("snmitest", "loadPunch insert punchBeans" + mPunchBean.toString());
            // The id returned by insert is kept on the cached record, so the next press takes the
            // update path.
            mPunchBean.setId(DB.punchDao().insert(mPunchBean));

            if (nowHour >= 0 && nowHour < 12) {//上午
                Toast.makeText(getActivity(), "打卡成功", Toast.LENGTH_SHORT).show();
                Log.i("snmietst", "punchsuccessam1");
            } else {
                //下午
                showPunchPMSuccess();
                Log.i("snmietst", "punchsuccesspm1");
            }


        } else {
            if (nowHour >= 0 && nowHour < 12) {//上午
                if (mPunchBean.getStartTime() > 0) {//上班已打卡
                    Toast.makeText(getActivity(), "还没到打卡时间", Toast.LENGTH_SHORT).show();
                    return;
                } else {//上班未打卡
                    mPunchBean.setStartTime(System.currentTimeMillis());
                    if (mPunchSetBean != null) {
                        mPunchBean.setCompany(mPunchSetBean.isCompany());
                        mPunchBean.setStartAddress(mPunchSetBean.getAddress());
                        mPunchBean.setLat(mPunchSetBean.getLat());
                        mPunchBean.setLng(mPunchSetBean.getLng());
                        mPunchBean.setDistance(mPunchSetBean.getDistance());
                        // Refuses with the out-of-range toast whenever the settings hold an
                        // address together with positive latitude, longitude and distance; the
                        // record is not saved in that case.
                        if (mPunchBean != null && !TextUtils.isEmpty(mPunchBean.getStartAddress()) &&
                                mPunchBean.getLat() > 0
                                && mPunchBean.getLng() > 0 && mPunchBean.getDistance() > 0) {
                            Toast.makeText(getActivity(), "不在打卡范围", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (isCanPunchByRule(mPunchSetBean) == false) {
                            Toast.makeText(getActivity(), "不在打卡时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    Log.i("snmitest", "loadPunch upDate 11punchBeans" + mPunchBean.toString());
                    DB.punchDao().upDate(mPunchBean);
                    Toast.makeText(getActivity(), "打卡成功", Toast.LENGTH_SHORT).show();
                    Log.i("snmietst", "punchsuccessam2");
                }

            } else {//下午
                // From noon on, each press moves the end time to now, so the last afternoon punch
                // of the day is the one kept.
                mPunchBean.setEndTime(System.currentTimeMillis());
                if (mPunchSetBean != null) {
                    mPunchBean.setCompany(mPunchSetBean.isCompany());
                    mPunchBean.setStartAddress(mPunchSetBean.getAddress());
                    mPunchBean.setLat(mPunchSetBean.getLat());
                    mPunchBean.setLng(mPunchSetBean.getLng());
                    mPunchBean.setDistance(mPunchSetBean.getDistance());
                    if (isCanPunchByRule(mPunchSetBean) == false) {
                        Toast.makeText(getActivity(), "不在打卡时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Log.i("snmitest", "loadPunch upDate 22punchBeans" + mPunchBean.toString());
                DB.punchDao().upDate(mPunchBean);

                //下午
                showPunchPMSuccess();
                Log.i("snmietst", "punchsuccesspm2");


            }


        }
        // Reached only on paths that save; every refusal returns earlier and leaves the label
        // unchanged.
        tv_punch.setText("下班打卡");

    }

    /**
     * Checks only the weekday, using DateUtils.weekStr on the current time. ruleType_15 refuses
     * Saturday and Sunday, ruleType_16 refuses Sunday only, and any other rule type always allows
     * the punch.
     */
    private boolean isCanPunchByRule(PunchSetBean punchBean) {
        long currentTimeMillis = System.currentTimeMillis();
        if (punchBean.getRuleType() == Constents.ruleType_15) {
            if (DateUtils.weekStr(currentTimeMillis).equals("周六") || DateUtils.weekStr(currentTimeMillis).equals("周日")) {
                return false;
            }

        } else if (punchBean.getRuleType() == Constents.ruleType_16) {
            if (DateUtils.weekStr(currentTimeMillis).equals("周日")) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Keeps the pay period and the selected day in step with the calendar. A tap opens the
     * add-hours screen for that day without reloading; a selection that is not a click reloads the
     * month through loadData.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        Calendar mCal = Calendar.getInstance();
        // The month minus one converts the library's 1-based month; the clock time is left as now,
        // and setDate zeroes it.
        mCal.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        setDate(mCal.getTimeInMillis());
        date = DateUtils.l2s(mCal.getTimeInMillis(), "yyyy-MM-dd");
        if (isClick) {
            if (canClick) {
                canClick = false;
                startAddHourWorkActivity();
            }
        } else {
            loadData(calendar);
        }

    }

    private void startAddHourWorkActivity() {
        // The report is sent on every open, whether the tap came from the calendar, the day card
        // or the add button.
        ApiUtils.report("btn_add_hourswork");
        // 点击跳转
        Intent intent = new Intent(getActivity(), HourWorkActivity.class);
        intent.putExtra("selectDate", date);
        startActivity(intent);
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches action links on an IO thread through ActionHttp.link and reads
     * ActionHttp.actionLinks in onSuccess, which ThreadUtils delivers on the main thread. The
     * bottom image is shown as an animated GIF only when both "s3" and "s4" are non-empty, and
     * "s4" becomes the link it opens. When the map is null, the image is left as it was.
     */
    private void getActions() {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                ActionHttp.link();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (ActionHttp.actionLinks != null) {
                    String checkThree = ActionHttp.actionLinks.get("s3");
                    String checkFour = ActionHttp.actionLinks.get("s4");
                    if (!TextUtils.isEmpty(checkThree) && !TextUtils.isEmpty(checkFour)) {
                        Glide.with(iv_home_fuli_bottom).asGif().load(R.drawable.icon_home_action_gif).into(iv_home_fuli_bottom);
                        iv_home_fuli_bottom.setVisibility(View.VISIBLE);
                        actionUrl = checkFour;
                    }else{
                        iv_home_fuli_bottom.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Static helper that titles a calendar month from any time: the period starts on day 1 at
     * midnight and ends 1 ms before day 1 of the next month, so a time in April gives "04.01 —
     * 04.30".
     */
    public static String getTitleDate(long time) {
        String strMonth = "";
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);

        SimpleDateFormat sdf = new SimpleDateFormat("MM" + "." + "dd");
        String startMonth = sdf.format(mCalendar.getTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCalendar.getTime());
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        String endMonth = sdf.format(calendar.getTime());
        strMonth = startMonth + " — " + endMonth;
        return strMonth;
    }

    /**
     * Writes the current clock time as "HH:mm:ss" into mTime_tv each time it runs; since it
     * touches a view, it has to run on the main thread while the view is bound.
     */
    private Runnable run = new Runnable() {

        @Override
        public void run() {

            SimpleDateFormat formatter = new SimpleDateFormat
                    ("HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = formatter.format(curDate);
            mTime_tv.setText(str);

        }
    };
    @BindView(R.id.arriver_timetv)
    TextView mTime_tv;
    @BindView(R.id.mDistance_tv)
    TextView mDistance_tv;
    /**
     * Set in onViewCreated and onResume; nowHour is read from it.
     */
    Calendar nowCalendar;

    /**
     * Shows the afternoon success dialog; only its left button reports an event.
     */
    private void showPunchPMSuccess() {
        new PunchSuccessDialog(getActivity(), new PunchSuccessDialog.OnClick() {
            @Override
            public void onLeft() {
                ApiUtils.report("btn_punch_success");
            }

            @Override
            public void onRight() {

            }
        }).show();


    }

    /**
     * Runs on the main thread, as the view change needs; any message other than "hide_ad" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage event) {
        if (event.getMessage().equals("hide_ad")) {
            fl_ad.removeAllViews();
        }
    }
}
