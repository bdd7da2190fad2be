/*
 * Shows a monthly statistics screen with three tabs over one pay period. The period starts on a
 * day of the month read from the "checking" preference. setDate fixes the period and the selected
 * day in the shared fields mCalendar, startTime and dayTime, and both loaders read these fields.
 * loadData fetches money, hour, subsidy and deduction totals through an OvertimeSql callback.
 * loadPunchData marks punch days on the calendar and shows one day's punch record. The arrow
 * buttons, tab clicks, calendar selection and onResume all reset these fields and then reload, and
 * the export button snapshots the visible panel into the gallery.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.PunchBean;
import com.example.a14409.overtimerecord.event.EventMessage;
import com.example.a14409.overtimerecord.ui.activity.EditActivity;
import com.example.a14409.overtimerecord.ui.activity.SubsidyAndDeductionActivity;
import com.example.a14409.overtimerecord.ui.adapter.MonthlyMoneyAdapter;
import com.example.a14409.overtimerecord.utils.AdUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.SqlUtils;
import com.haibin.calendarview.CalendarView;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both calendar listeners so the punch calendar can report day selection back here; the
 * year-change and out-of-range callbacks do nothing.
 */
public class MonthlyFragment extends Fragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    /**
     * Holds the ButterKnife binding from onViewCreated; onDestroyView releases it, which nulls the
     * bound views that the async callbacks check before touching the UI.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;

    @BindView(R.id.the_right)
    ImageView the_right;
    @BindView(R.id.the_left)
    ImageView the_left;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_month_top_money)
    TextView tv_month_top_money;
    @BindView(R.id.ll_tab3)
    LinearLayout ll_tab3;
    @BindView(R.id.tv_month_center_hours)
    TextView tv_month_center_hours;
    @BindView(R.id.tv_month_center_hours_money)
    TextView tv_month_center_hours_money;
    @BindView(R.id.tv_month_center_subsidy)
    TextView tv_month_center_subsidy;
    @BindView(R.id.tv_month_bottom_hour_money)
    TextView tv_month_bottom_hour_money;
    @BindView(R.id.tv_month_bottom_hour_money2)
    TextView tv_month_bottom_hour_money2;
    @BindView(R.id.tv_month_bottom_subsidy)
    TextView tv_month_bottom_subsidy;
    @BindView(R.id.tv_month_bottom_deduction)
    TextView tv_month_bottom_deduction;
    /**
     * startTime is the exact millis last passed to setDate and is the period key for both queries
     * and for the exported "yyyyMM" date; dayTime is midnight of the selected day and is used for
     * the single-day punch lookup.
     */
    long startTime, dayTime;
    @BindView(R.id.rv_subsidy)
    RecyclerView rv_subsidy;
    @BindView(R.id.rv_deduction)
    RecyclerView rv_deduction;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_out)
    LinearLayout ll_out;
    /**
     * After setDate, holds the period start at 00:00 on the configured day; the arrow buttons move
     * it one month at a time.
     */
    Calendar mCalendar = Calendar.getInstance();
    @BindView(R.id.tv_punch_count)
    TextView tv_punch_count;
    @BindView(R.id.tv_punch_avg_time)
    TextView tv_punch_avg_time;
    @BindView(R.id.tv_punch_no_count)
    TextView tv_punch_no_count;
    @BindView(R.id.cv_punch)
    CalendarView cv_punch;
    @BindView(R.id.tv_month1)
    TextView tv_month1;
    @BindView(R.id.tv_month2)
    TextView tv_month2;
    @BindView(R.id.punch_layout)
    ScrollView punch_layout;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_punch_day_info)
    TextView tv_punch_day_info;
    @BindView(R.id.rl_punch_day_info)
    RelativeLayout rl_punch_day_info;
    @BindView(R.id.tv_punch_am_time)
    TextView tv_punch_am_time;
    @BindView(R.id.tv_punch_pm_time)
    TextView tv_punch_pm_time;
    @BindView(R.id.tv_add_subsidy)
    TextView tv_add_subsidy;
    @BindView(R.id.tv_add_deduction)
    TextView tv_add_deduction;
    @BindView(R.id.tv_punch_pm_address)
    TextView tv_punch_pm_address;
    @BindView(R.id.tv_punch_am_address)
    TextView tv_punch_am_address;
    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;
    @BindView(R.id.ll_month_layout)
    LinearLayout ll_month_layout;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.monthly_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Registration here is paired with the unregister in onDestroyView, so each view lifetime
        // registers exactly once.
        EventBus.getDefault().register(this);
        // Must run before cv_punch is used below, since the bound fields are null until then.
        unbinder = ButterKnife.bind(this, view);

        cv_punch.setOnCalendarSelectListener(this);//设置日期选择监听
        cv_punch.setOnYearChangeListener(this);//设置年份改变监听

        // Takes the start time from the host activity's "selectStartTime" extra, or now if it is
        // absent; setDate must run before setTab so startTime is set when loadData queries.
        setDate(getActivity().getIntent().getLongExtra("selectStartTime", new Date().getTime()));
        // Tab 1 is the initial tab; selecting it triggers loadData, and onResume loads again right
        // after, so the first display queries twice.
        setTab(1);


    }


    @SuppressLint("SimpleDateFormat")
    private void setDate(long time) {
        Double timeType = SaveShare.getNumberValue(Utils.getApp(), "checking");
        mCalendar.setTime(new Date(time));
        // Captured before the day is changed, so startTime equals the argument exactly, not the
        // period start.
        startTime = mCalendar.getTime().getTime();
        mCalendar.set(Calendar.DATE, timeType.intValue());
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(mCalendar.getTime());
        endCal.add(Calendar.MONTH, 1);
        // Subtracting 1 ms turns the next period's start into the last instant of this one, so the
        // end label shows the previous day.
        endCal.add(Calendar.MILLISECOND, -1);

        try {
            // Only the month number is compared. If the period start falls in the current month,
            // the selected day is today; otherwise it is the period's first day. For example, with
            // today in April and a period start of 04.26, dayTime becomes today.
            if (Calendar.getInstance().get(Calendar.MONTH) + 1 == Integer.parseInt(DateUtils.l2s(mCalendar.getTimeInMillis(), "MM"))) {
                // Formatting to "yyyyMMdd" and parsing back drops the time of day, leaving
                // midnight in the default time zone.
                dayTime = DateUtils.stringToLong(DateUtils.l2s(System.currentTimeMillis(), "yyyyMMdd"), "yyyyMMdd");
            } else {
                dayTime = DateUtils.stringToLong(DateUtils.l2s(mCalendar.getTimeInMillis(), "yyyyMMdd"), "yyyyMMdd");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        data.setText(sdf.format(mCalendar.getTime()) + " — " + sdf.format(endCal.getTime()));

        Log.i("snmitest", "dayTime===" + DateUtils.l2s(dayTime, "yyyyMMdd"));
    }

    @SuppressLint("SimpleDateFormat")
    private void loadData() {
        OvertimeSql.getOvertimeSql().getHourData(getActivity(), startTime, false, new OvertimeSql.DataCallBack() {
            @Override
            public void getHours(String[] lists, List<HourlyWorkBean> hourlyWorkBeans, List<PriceTypeBean> priceTypeBeans, List<PriceTypeBean> listSubsidy, List<PriceTypeBean> listDeduction) {
                // The callback can arrive after onDestroyView has unbound the views; in that case
                // it returns without touching the UI.
                if (rv_subsidy == null) {
                    return;
                }
                // Null lists become empty so the adapters and the click handlers below always have
                // a list to index.
                if (listSubsidy == null) {
                    listSubsidy = new ArrayList<>();
                }
                if (listDeduction == null) {
                    listDeduction = new ArrayList<>();
                }
                // A new adapter and layout manager are created on every load, replacing whatever
                // the list showed before.
                MonthlyMoneyAdapter monthlyMoneyAdapter = new MonthlyMoneyAdapter();
                monthlyMoneyAdapter.setNewData(listSubsidy);
                rv_subsidy.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_subsidy.setAdapter(monthlyMoneyAdapter);
                // A separate final variable is needed because the listSubsidy parameter is
                // reassigned above and so cannot be captured by the anonymous listener.
                List<PriceTypeBean> finalListSubsidy = listSubsidy;
                monthlyMoneyAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), EditActivity.class);
                        intent.putExtra("priceTypeBean", (Serializable) finalListSubsidy.get(position));
                        // Request code 2 edits a subsidy and 3 a deduction (0 and 1 are the add
                        // buttons); returning to this fragment runs onResume, which reloads both
                        // data sets.
                        startActivityForResult(intent, 2);
                    }
                });

                MonthlyMoneyAdapter monthlyMoneyAdapter1 = new MonthlyMoneyAdapter();
                monthlyMoneyAdapter1.setNewData(listDeduction);
                rv_deduction.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_deduction.setAdapter(monthlyMoneyAdapter1);
                List<PriceTypeBean> finalListDeduction = listDeduction;
                monthlyMoneyAdapter1.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), EditActivity.class);
                        intent.putExtra("priceTypeBean", (Serializable) finalListDeduction.get(position));
                        startActivityForResult(intent, 3);
                    }
                });


                // The callback's array must hold at least five entries, in the order total money,
                // total hours, hourly money, subsidy total and deduction total, as setView's
                // parameters map them.
                setView(lists[0], lists[1], lists[2], lists[3], lists[4]);
            }
        });
    }

    /**
     * 加载考勤签到统计数据
     */
    private void loadPunchData(long startTime, long dayTime) {
        tv_month1.setText(DateUtils.l2s(startTime, "MM") + "月汇总");
        tv_month2.setText("每月记录(" + DateUtils.l2s(startTime, "MM") + ")");
        SqlUtils.getSqlUtils().getPunchInfoByTime(this.startTime, new SqlUtils.PunchCallBack() {
            @Override
            public void getData(String[] lists, List<PunchBean> punchBeans) {
                if (punchBeans != null && punchBeans.size() > 0) {
                    // Keyed by the calendar day's string form, so several records on the same day
                    // collapse into one mark, and the last one read wins.
                    HashMap<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
                    for (int i = 0; i < punchBeans.size(); i++) {
                        PunchBean punchBean = punchBeans.get(i);
                        Log.i("snmitest", "punchBean-------@@" + DateUtils.l2s(punchBean.getDate(), "yyyy年MM月dd日 HH:mm:ss"));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(punchBean.getDate()));
                        com.haibin.calendarview.Calendar punchDay = new com.haibin.calendarview.Calendar();
                        punchDay.setYear(calendar.get(Calendar.YEAR));
                        // java.util.Calendar months are 0-based, while the calendar view's months
                        // are 1-based, hence the +1.
                        punchDay.setMonth(calendar.get(Calendar.MONTH) + 1);
                        punchDay.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                        punchDay.setSchemeColor(0xFFAACC44); // 如果单独标记颜色、则会使用这个颜色
                        punchDay.setScheme("");
                        com.haibin.calendarview.Calendar.Scheme scheme = new com.haibin.calendarview.Calendar.Scheme();
                        // Type 1 marks a punch day, and the PunchBean is attached as the scheme
                        // object so the record travels with the marked date; setting it after
                        // addScheme still works because the same object is referenced.
                        scheme.setType(1);
                        punchDay.addScheme(scheme);
                        scheme.setObj(punchBean);
                        map.put(punchDay.toString(), punchDay);
                    }
                    // Guards against the view having been unbound before this callback returns.
                    if (cv_punch != null) {
                        cv_punch.setSchemeDate(map);
                    }


                }
                // The stats must have exactly three entries (punch count, average time, missed
                // count); anything else shows zeros in all three.
                if (lists == null || lists.length != 3) {
                    tv_punch_count.setText(0 + "");
                    tv_punch_avg_time.setText(0 + "");
                    tv_punch_no_count.setText(0 + "");

                } else {
                    tv_punch_count.setText(lists[0]);
                    tv_punch_avg_time.setText(lists[1]);
                    tv_punch_no_count.setText(lists[2]);
                }


            }
        });
        Log.i("snmitest", "getPunchInfoByTime====" + DateUtils.l2s(dayTime, "yyyy-MM-dd HH:mm:ss"));

        // A synchronous query on the calling thread for records of the selected day; only the
        // first record is shown.
        List<PunchBean> punchBeans = DB.punchDao().selectDate(dayTime);
        if (punchBeans == null || punchBeans.size() <= 0) {
            rl_punch_day_info.setVisibility(View.INVISIBLE);
        } else {
            rl_punch_day_info.setVisibility(View.VISIBLE);
            PunchBean punchBean = punchBeans.get(0);
            int count = 0;
            // A day counts as one punch only when both start and end times are set; a
            // half-finished day shows 0.
            if (punchBean.getStartTime() > 0 && punchBean.getEndTime() > 0) {
                count = 1;
            }
            // "%.0f" rounds to whole hours, so 8.6 hours shows as 9.
            tv_punch_day_info.setText("共" + count + "次打卡，工时" + String.format("%.0f", SqlUtils.getSqlUtils().getPunchLeagh(punchBean)) + "小时");
            if (punchBean.getStartTime() > 0) {
                tv_punch_am_time.setText("上班" + DateUtils.l2s(punchBean.getStartTime(), "HH:mm"));
            } else {
                tv_punch_am_time.setText("无");
            }

            // Both address labels show the start address, and both are hidden together when it is
            // empty.
            if (!TextUtils.isEmpty(punchBean.getStartAddress())) {
                tv_punch_am_address.setText(punchBean.getStartAddress());
                tv_punch_pm_address.setText(punchBean.getStartAddress());
                tv_punch_am_address.setVisibility(View.VISIBLE);
                tv_punch_pm_address.setVisibility(View.VISIBLE);
            } else {
                tv_punch_am_address.setVisibility(View.INVISIBLE);
                tv_punch_pm_address.setVisibility(View.INVISIBLE);
            }
            if (punchBean.getEndTime() > 0) {
                tv_punch_pm_time.setText("下班" + DateUtils.l2s(punchBean.getEndTime(), "HH:mm"));
            } else {
                tv_punch_pm_time.setText("无");
            }


        }
    }

    /**
     * Writes the five totals into their labels; the hourly money appears in three places. It then
     * posts "updateHourlyWork" on the app's event bus so other subscribers can refresh.
     */
    private void setView(String moneyTotal, String hoursTotal, String hourMonthMoneyTotal, String subsidyTotal,
                         String deductionTotal) {
        tv_month_bottom_hour_money.setText(hourMonthMoneyTotal);
        tv_month_bottom_hour_money2.setText(hourMonthMoneyTotal);
        tv_month_bottom_subsidy.setText(subsidyTotal);
        tv_month_bottom_deduction.setText(deductionTotal);

        tv_month_center_hours.setText(hoursTotal);
        tv_month_center_hours_money.setText(hourMonthMoneyTotal);
        tv_month_center_subsidy.setText(subsidyTotal);

        tv_month_top_money.setText(moneyTotal);
        EventUtils.eventBus.post("updateHourlyWork");
    }


    @OnClick({R.id.iv_back, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.the_right, R.id.the_left, R.id.tv_right,
            R.id.tv_add_subsidy, R.id.tv_add_deduction
    })
    @SuppressLint("SimpleDateFormat")
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.ll_tab1:
                setTab(1);
                ApiUtils.report("btn_tongji_1");
                break;
            case R.id.ll_tab2:
                setTab(2);
                ApiUtils.report("btn_tongji_2");
                break;
            case R.id.ll_tab3:
                setTab(3);
                ApiUtils.report("btn_tongji_3");
                break;
            case R.id.tv_add_subsidy:
                intent = new Intent(getActivity(), SubsidyAndDeductionActivity.class);
                intent.putExtra("priceType", 0);
                // The "yyyyMM" date ties the new subsidy to the month of startTime; request code 0
                // is for adding a subsidy and 1 for adding a deduction.
                intent.putExtra("date", com.example.a14409.overtimerecord.utils.Utils.getDateStr(this.startTime, "yyyyMM"));
                startActivityForResult(intent, 0);
                ApiUtils.report("btn_month_add_subsidy");
                break;
            case R.id.tv_add_deduction:
                intent = new Intent(getActivity(), SubsidyAndDeductionActivity.class);
                intent.putExtra("priceType", 1);
                intent.putExtra("date", com.example.a14409.overtimerecord.utils.Utils.getDateStr(this.startTime, "yyyyMM"));
                startActivityForResult(intent, 1);
                ApiUtils.report("btn_month_add_deduction");
                break;
            case R.id.the_right:

                // Moves the period start forward one month, then lets setDate re-apply the
                // configured day and recompute dayTime before both loaders run. For example, a
                // period start of 03.26 becomes 04.26.
                mCalendar.add(Calendar.MONTH, 1);
                // Chained assignment: both fields take the new period-start millis, and setDate
                // then overwrites dayTime with today or that start at midnight.
                this.dayTime = this.startTime = mCalendar.getTimeInMillis();

                setDate(mCalendar.getTimeInMillis());
                loadData();
                loadPunchData(startTime, dayTime);
                break;
            case R.id.the_left:
                // Same as the right arrow, one month back.
                mCalendar.add(Calendar.MONTH, -1);
                this.dayTime = this.startTime = mCalendar.getTimeInMillis();
                setDate(mCalendar.getTimeInMillis());
                loadData();
                loadPunchData(startTime, dayTime);
                break;
            case R.id.tv_right:
                if (getActivity() == null) {
                    return;
                }
                Bitmap bitmap;
                ApiUtils.report("btn_month_checkout");
                // Controls are hidden so they do not appear in the snapshot; they are made visible
                // again immediately after capture.
                iv_back.setVisibility(View.INVISIBLE);
                tv_right.setVisibility(View.INVISIBLE);
                the_left.setVisibility(View.INVISIBLE);
                the_right.setVisibility(View.INVISIBLE);
                tv_add_subsidy.setVisibility(View.INVISIBLE);
                tv_add_deduction.setVisibility(View.INVISIBLE);
                ll_top.setVisibility(View.GONE
                );

                // Captures the panel that is showing: ll_out when punch_layout is gone (tabs 2 and
                // 3), otherwise punch_layout.
                if (punch_layout.getVisibility() == View.GONE) {
                    bitmap = ImageUtils.view2Bitmap(ll_out);
                } else {
                    bitmap = ImageUtils.view2Bitmap(punch_layout);
                }

                iv_back.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                the_left.setVisibility(View.VISIBLE);
                the_right.setVisibility(View.VISIBLE);
                tv_add_subsidy.setVisibility(View.VISIBLE);
                tv_add_deduction.setVisibility(View.VISIBLE); ll_top.setVisibility(View.VISIBLE);

                if (bitmap != null) {
                    try {
                        // Saves through a temporary PNG in the app's external cache directory; the
                        // success toast appears only when the save returns true, and any exception
                        // is only logged.
                        if (com.jalbedor.lib.utils.ImageUtils.saveImageToGallery(getActivity(), bitmap, new File(PathUtils.getExternalAppCachePath(), "temp_print.png"))) {
                            XToast.info(getActivity(), "导出成功，请进入图库查看").show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                break;

        }
    }

    /**
     * Position 1 shows punch_layout and loads money data; positions 2 and 3 both show
     * ll_month_layout and load punch data, differing only in which tab is highlighted. Any other
     * value changes nothing.
     */
    private void setTab(int position) {
        if (position == 1) {
            punch_layout.setVisibility(View.VISIBLE);
            ll_month_layout.setVisibility(View.GONE);
            tv_tab1.setBackgroundResource(R.drawable.background_circle_punch_tab);
            tv_tab1.setTextColor(getResources().getColor(R.color.white));

            tv_tab2.setBackgroundResource(R.color.color_F6F6F6);
            tv_tab2.setTextColor(getResources().getColor(R.color.black2));

            tv_tab3.setBackgroundResource(R.color.color_F6F6F6);
            tv_tab3.setTextColor(getResources().getColor(R.color.black2));
            loadData();
        } else if (position == 2) {
            punch_layout.setVisibility(View.GONE);
            ll_month_layout.setVisibility(View.VISIBLE);

            tv_tab2.setBackgroundResource(R.drawable.background_circle_punch_tab);
            tv_tab2.setTextColor(getResources().getColor(R.color.white));

            tv_tab1.setBackgroundResource(R.color.color_F6F6F6);
            tv_tab1.setTextColor(getResources().getColor(R.color.black2));

            tv_tab3.setBackgroundResource(R.color.color_F6F6F6);
            tv_tab3.setTextColor(getResources().getColor(R.color.black2));
            loadPunchData(startTime, dayTime);

        } else if (position == 3) {
            punch_layout.setVisibility(View.GONE);
            ll_month_layout.setVisibility(View.VISIBLE);

            tv_tab3.setBackgroundResource(R.drawable.background_circle_punch_tab);
            tv_tab3.setTextColor(getResources().getColor(R.color.white));

            tv_tab1.setBackgroundResource(R.color.color_F6F6F6);
            tv_tab1.setTextColor(getResources().getColor(R.color.black2));

            tv_tab2.setBackgroundResource(R.color.color_F6F6F6);
            tv_tab2.setTextColor(getResources().getColor(R.color.black2));
            loadPunchData(startTime, dayTime);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the register in onViewCreated; without it the bus would keep delivering events
        // to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        Log.i("snmitest", "test-----onDestroyView");
        // After unbind the bound views are null, which the null checks in the data callbacks rely
        // on.
        if (unbinder != null) {//页面销毁,避免内存泄露
            unbinder.unbind();
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

        try {
            // The same format-then-parse round trip as in setDate strips the time of day; on
            // failure the previous dayTime stays.
            dayTime = DateUtils.stringToLong(DateUtils.l2s(calendar.getTimeInMillis(), "yyyyMMdd"), "yyyyMMdd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isClick) {
            Log.i("snmitest", "getPunchInfoByTime--onCalendarSelect");
            loadPunchData(startTime, dayTime);
        } else {

            loadPunchData(startTime, dayTime);
        }


    }

    /**
     * Delivered on the main thread, so the ad container can be cleared directly when the "hide_ad"
     * message arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage eventMessage) {//接收到事件

        if (eventMessage.getMessage().equals("hide_ad")) {
            fl_ad.removeAllViews();

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        loadPunchData(startTime, dayTime);
        AdUtils.showBannerAd(getActivity(), getClass().getSimpleName(), fl_ad, iv_close);

    }

    @Override
    public void onYearChange(int i) {

    }


}
