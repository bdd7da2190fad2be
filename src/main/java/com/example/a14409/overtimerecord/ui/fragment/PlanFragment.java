/*
 * Shows a month calendar of day plans, each a PlanBean of some PlanType, with a bottom panel for
 * the selected day and a list of types to assign. Plan data comes from NetUtils, and on a network
 * error it falls back to the local DB. loadMonthData and setData mark the month's days with
 * schemes. onCalendarSelect and setSelectData fill the day panel and cache the shown plan in
 * nowPlanBean. The visibility of plan_type_edits is the mode flag: VISIBLE means single-day mode,
 * and GONE means multi-select mode, where taps toggle type-1 marker schemes that select() and
 * delPlan() then act on. Async callbacks can arrive after the view is destroyed, so several
 * methods first check bound views for null.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PlanRequest;
import com.example.a14409.overtimerecord.calendar.ArrangeMonthView;
import com.example.a14409.overtimerecord.calendar.ArrangeSelectMonthView;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.event.AllEvent;
import com.example.a14409.overtimerecord.event.EventMessage;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.ui.activity.PlanTypeListActivity;
import com.example.a14409.overtimerecord.ui.adapter.PlanTypeSelectAdapter;
import com.example.a14409.overtimerecord.ui.view.YNDialog;
import com.example.a14409.overtimerecord.utils.AdUtils;
import com.example.a14409.overtimerecord.utils.CalendarUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.google.common.collect.Collections2;
import com.google.common.eventbus.Subscribe;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the calendar's select and month-change listener and as the type adapter's select
 * listener, so both widgets report back into this class.
 */
public class PlanFragment extends Fragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, PlanTypeSelectAdapter.SelectListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_month_day)
    TextView tv_month_day;
    @BindView(R.id.plan_type_list)
    RecyclerView plan_type_list;
    /**
     * Bottom panel for the selected day. setSelectData and the add button show it; closing it or
     * picking a type hides it.
     */
    @BindView(R.id.plan_type_space)
    View plan_type_space;
    /**
     * Its visibility is read as the mode flag by delPlan, select and onCalendarSelect: GONE means
     * multi-select mode is active.
     */
    @BindView(R.id.plan_type_edits)
    View plan_type_edits;
    @BindView(R.id.plan_type_del)
    View plan_type_del;
    @BindView(R.id.plan_type)
    TextView plan_type;
    @BindView(R.id.plan_time)
    TextView plan_time;

    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.tv_checkout)
    TextView tv_checkout;
    @BindView(R.id.calendar_left)
    ImageView calendar_left;
    @BindView(R.id.calendar_right)
    ImageView calendar_right;
    /**
     * The area captured as a bitmap when the month is exported as an image.
     */
    @BindView(R.id.ll_checkout_plan)
    LinearLayout ll_checkout_plan;

    /**
     * Released in onDestroyView. ButterKnife then sets the bound view fields to null, and the null
     * checks in the async callbacks rely on that.
     */
    Unbinder unbinder;
    /**
     * Created with the fragment rather than the view, so it survives view recreation and is
     * re-attached to the list in each onCreateView.
     */
    PlanTypeSelectAdapter selectAdapter = new PlanTypeSelectAdapter();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.overtime_activity_plan, container, false);
        unbinder = ButterKnife.bind(this, view);
        ViewUtils.configTitle(view);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        selectAdapter.setRecyclerView(plan_type_list);
        plan_type_list.setAdapter(selectAdapter);
        // Lets onEvent reload the type list when a plan-type event is posted; onDestroyView
        // balances it with unregister.
        AllEvent.PlanTypeEvent.register(this);

        // The calendar's currently selected day decides which month is loaded first.
        Calendar calendar = calendarView.getSelectedCalendar();
        loadType();
        loadMonthData(calendar.getYear(), calendar.getMonth());
        // The panel starts hidden; setSelectData shows it once the day's data arrives.
        plan_type_space.setVisibility(View.GONE);

        // The first day load waits 500 ms and is skipped if the view was unbound by then. isClick
        // is false, so it always loads day data even in multi-select mode instead of toggling a
        // marker.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (calendarView != null) {
                    onCalendarSelect(calendarView.getSelectedCalendar(), false);
                }
            }
        }, 500);
        selectAdapter.setSelectListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the greenrobot bus for onReceiveMsg; onDestroyView unregisters it.
        EventBus.getDefault().register(this);

    }

    /**
     * Builds the selectable types. On success the list is the local default types followed by the
     * server's types, or only the defaults when the server returns none. On error it uses the
     * DAO's types() list instead.
     */
    private void loadType() {
        NetUtils.getPlanTypeList("", new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                List<PlanType> planTypes = new ArrayList<>();
                List<PlanType> serTypes = (List<PlanType>) data;
                if (serTypes != null && serTypes.size() > 0) {
                    planTypes.addAll(DB.planDao().typesDefault());
                    planTypes.addAll(serTypes);
                    selectAdapter.setNewData(planTypes);
                } else {
                    List<PlanType> planTypes2 = new ArrayList<>();
                    planTypes2.addAll(DB.planDao().typesDefault());
                    selectAdapter.setNewData(planTypes2);

                }

            }

            @Override
            public void onError(String message) {
                selectAdapter.setNewData(DB.planDao().types());
            }
        });


    }

    /**
     * Queries plans for the whole month as an inclusive millisecond range. The month parameter is
     * 1-based, as the calendar widget reports it, while java.util.Calendar months are 0-based.
     */
    private void loadMonthData(int year, int month) {
        if (calendarView == null) {
            return;
        }
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.set(year, month - 1, 1, 0, 0, 0);
        // set() leaves milliseconds untouched, so they are zeroed here. The second set() keeps
        // this zero, which makes the end exactly 1 ms before the next month.
        instance.set(java.util.Calendar.MILLISECOND, 0);
        Date monthStart = instance.getTime();
        // Passing the 1-based month as a 0-based index gives day 1 of the following month;
        // subtracting 1 ms gives the month's last instant. For month 3: start is March 1
        // 00:00:00.000 and end is March 31 23:59:59.999. For month 12, the lenient Calendar rolls
        // over into January of the next year.
        instance.set(year, month, 1, 0, 0, 0);
        instance.add(java.util.Calendar.MILLISECOND, -1);
        Date monthEnd = instance.getTime();
        NetUtils.getPlanList("", monthStart.getTime(), monthEnd.getTime(), "", new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                List<PlanBean> list = (List<PlanBean>) data;
                if (list != null && list.size() > 0) {
                    // An empty or null answer still calls setData with an empty list, so the
                    // month's old marks are replaced by nothing.
                    setData(list);
                } else {
                    List<PlanBean> planBeans = new ArrayList<>();
                    setData(planBeans);
                }
            }

            @Override
            public void onError(String message) {
                List<PlanBean> list = DB.planDao().selectFromTime(monthStart, monthEnd);
                setData(list);
            }
        });
    }

    /**
     * Turns plans into a scheme map keyed by Calendar.toString(), with one entry per day. Each
     * plan's time string is parsed with the "yyyy-MM-dd HH:mm:ss" pattern. If two plans fall on
     * the same day, the later one replaces the earlier in the map.
     */
    private void setData(List<PlanBean> list) {
        if (calendarView == null) {
            return;
        }
        HashMap<String, Calendar> map = new HashMap<>();
        for (PlanBean planBean : list) {
            Date nowTimeDate = new Date(DateUtils.getLongDate(planBean.getTime(), "yyyy-MM-dd HH:mm:ss"));
            Calendar item = CalendarUtils.create(nowTimeDate);
            Calendar.Scheme scheme = new Calendar.Scheme();
            // The scheme carries the PlanBean itself; delPlan later reads it back from the scheme.
            scheme.setObj(planBean);
            item.addScheme(scheme);
            map.put(item.toString(), item);
        }
        // The whole map is handed to the calendar in one call, rather than adding days one by one
        // as addSchemeDate does elsewhere.
        calendarView.setSchemeDate(map);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested on every resume, keyed by this class's simple name.
        AdUtils.showBannerAd(getActivity(), getClass().getSimpleName(), flAd, iv_close);
    }

    /**
     * Guava-style subscriber registered through AllEvent.PlanTypeEvent. The String content is
     * ignored, and any post reloads the types.
     */
    @Subscribe
    public void onEvent(String txt) {
        loadType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        AllEvent.PlanTypeEvent.unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. Only the "hide_ad" message has an effect.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        if (message.getMessage().equals("hide_ad")) {
            flAd.removeAllViews();
        }
    }


    /**
     * Plan of the day last shown in the panel. onCalendarSelect resets it to null for each
     * single-day load, setSelectData sets it to the first plan found, and single-day delete uses
     * it.
     */
    PlanBean nowPlanBean;


    @OnClick({R.id.plan_type_close, R.id.plan_edit, R.id.plan_type_edit, R.id.calendar_left, R.id.calendar_right, R.id.plan_type_del, R.id.plan_type_edits, R.id.tv_checkout})
    public void onClick(View view) {
        if (view.getId() == R.id.plan_type_close) {
            plan_type_space.setVisibility(View.GONE);
            // Leaving the panel also leaves multi-select mode. Reloading the month replaces every
            // scheme, which drops any leftover type-1 markers.
            calendarView.setMonthView(ArrangeMonthView.class);
            Calendar calendar = calendarView.getSelectedCalendar();
            loadMonthData(calendar.getYear(), calendar.getMonth());
            plan_type_edits.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.plan_edit) {
            plan_type_space.setVisibility(View.VISIBLE);
            // Reports an analytics key; the panel then offers types to assign to the selected day.
            ApiUtils.report("schedule_add");
        } else if (view.getId() == R.id.plan_type_edit) {
            startActivity(new Intent(getActivity(), PlanTypeListActivity.class));
        } else if (view.getId() == R.id.calendar_left) {
            calendarView.scrollToPre();
        } else if (view.getId() == R.id.calendar_right) {
            calendarView.scrollToNext();
        } else if (view.getId() == R.id.plan_type_del) {
            delPlan();
        } else if (view.getId() == R.id.plan_type_edits) {
            // Enters multi-select mode. Hiding this button is what flags the mode, and the delete
            // button is shown so marked days can be cleared.
            calendarView.setMonthView(ArrangeSelectMonthView.class);
            view.setVisibility(View.GONE);
            plan_type_del.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_checkout) {
            ApiUtils.report("schedule_download");
            new YNDialog(getActivity(), "导出会将本月排班表以图片形式保存到手机相册，确认操作吗？", new YNDialog.OnDefClick() {
                @Override
                public void onY() {
                    // The arrow buttons are hidden only while the bitmap is taken so they stay out
                    // of the image, then they are shown again. A null bitmap or a failed save ends
                    // silently with no message.
                    calendar_left.setVisibility(View.INVISIBLE);
                    calendar_right.setVisibility(View.INVISIBLE);
                    Bitmap bitmap = ImageUtils.view2Bitmap(ll_checkout_plan);
                    calendar_left.setVisibility(View.VISIBLE);
                    calendar_right.setVisibility(View.VISIBLE);
                    if (bitmap != null) {
                        if (com.jalbedor.lib.utils.ImageUtils.saveImageToGallery(getActivity(), bitmap, new File(PathUtils.getExternalAppCachePath(), "plan.png"))) {
                            XToast.info(getActivity(), "导出成功，请进入图库查看").show();
                        }
                    }
                }
            }).show();
        }
    }

    /**
     * Has two modes. In multi-select mode it deletes the plans of every marked day in the current
     * month. Otherwise it deletes nowPlanBean, the plan shown for the selected day.
     */
    private void delPlan() {
        if (plan_type_edits.getVisibility() == View.GONE) {
            List<Calendar> currentMonthCalendars = calendarView.getCurrentMonthCalendars();

            ArrayList<Calendar> selectedDays = new ArrayList<>();
            // The first pass collects days that carry a type-1 marker. The break keeps each day
            // from being added twice.
            for (Calendar calendar : currentMonthCalendars) {
                List<Calendar.Scheme> schemes = calendar.getSchemes();
                if (schemes != null) {
                    for (Calendar.Scheme scheme : schemes) {
                        if (scheme.getType() == 1) {
                            selectedDays.add(calendar);
                            break;
                        }
                    }
                }

            }
            // The second pass looks for the type-0 scheme that setSelectData creates, whose object
            // is the day's plan.
            for (Calendar selectedDay : selectedDays) {
                List<Calendar.Scheme> schemes = selectedDay.getSchemes();
                if (schemes != null) {
                    for (Calendar.Scheme scheme : schemes) {
                        if (scheme.getType() == 0) {
                            Object obj = scheme.getObj();
                            if (obj instanceof PlanBean) {
                                // The server is keyed by the plan's day as "yyyy-MM-dd".
                                // The local row is removed whether the call succeeds or fails.
                                NetUtils.deletePlan(DateUtils.getDate(((PlanBean) obj).getTime()), new NetUtils.ResponseCallBack() {
                                    @Override
                                    public void onSucces(Object data) {
                                        DB.planDao().del((PlanBean) obj);
                                        // The screen may have been left before the answer came.
                                        if (calendarView != null)
                                            onCalendarSelect(calendarView.getSelectedCalendar(), false);
                                        loadMonthData(selectedDay.getYear(), selectedDay.getMonth());
                                    }

                                    @Override
                                    public void onError(String message) {
                                        DB.planDao().del((PlanBean) obj);
                                        // The screen may have been left before the answer came.
                                        if (calendarView != null)
                                            onCalendarSelect(calendarView.getSelectedCalendar(), false);
                                        loadMonthData(selectedDay.getYear(), selectedDay.getMonth());
                                    }
                                });

                            }
                            // Stops at the first type-0 scheme whether or not it held a PlanBean,
                            // so only one plan per day is deleted.
                            break;
                        }
                    }
                }
            }
            // Back to single-day mode, then the month is reloaded (again after each delete) so
            // deleted days lose their schemes.
            plan_type_edits.setVisibility(View.VISIBLE);
            calendarView.setMonthView(ArrangeMonthView.class);
            Calendar calendar = calendarView.getSelectedCalendar();
            loadMonthData(calendar.getYear(), calendar.getMonth());
        } else if (nowPlanBean != null) {
            // The callbacks read the field when they run. Unlike multi-select deletion, the local
            // row is removed only when its id is positive.
            NetUtils.deletePlan(DateUtils.getDate(nowPlanBean.getTime()), new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object data) {
                    if (nowPlanBean != null && nowPlanBean.getId() > 0) {
                        DB.planDao().del(nowPlanBean);
                    }
                    // No month reload happens here. The refreshed day panel clears the day's
                    // schemes through emptyPlan when no plan remains.
                    if (calendarView != null)
                        onCalendarSelect(calendarView.getSelectedCalendar(), false);
                }

                @Override
                public void onError(String message) {
                    if (nowPlanBean != null && nowPlanBean.getId() > 0) {
                        DB.planDao().del(nowPlanBean);
                    }
                    if (calendarView != null)
                        onCalendarSelect(calendarView.getSelectedCalendar(), false);
                }
            });
        }
    }

    /**
     * Applies the picked type. In single-day mode it goes to the selected day. In multi-select
     * mode it first leaves that mode, then assigns the type to every current-month day still
     * holding a type-1 marker.
     */
    @Override
    public void select(PlanType type) {
        Log.i("snmitest", "planTypes1----" + type.toString());


        plan_type_space.setVisibility(View.GONE);
        if (plan_type_edits.getVisibility() == View.VISIBLE) {
            selectPlan(type, calendarView.getSelectedCalendar());
        } else {
            // The markers are still on the Calendar objects after the view swap, so the loop below
            // can still find them.
            calendarView.setMonthView(ArrangeMonthView.class);
            plan_type_edits.setVisibility(View.VISIBLE);
            List<Calendar> currentMonthCalendars = calendarView.getCurrentMonthCalendars();
            for (Calendar calendar : currentMonthCalendars) {

                List<Calendar.Scheme> schemes = calendar.getSchemes();
                if (schemes != null) {
                    for (Calendar.Scheme scheme : schemes) {
                        if (scheme.getType() == 1) {
                            selectPlan(type, calendar);
                            break;
                        }
                    }
                }

            }
        }
    }

    /**
     * Sends the day as "yyyy-MM-dd". Both outcomes then replace all local rows between the day's
     * start and end with one new plan, so each day keeps at most one local row.
     */
    private void selectPlan(PlanType type, Calendar select) {
            PlanRequest planRequest = new PlanRequest();
            planRequest.setTypeId((int) type.getId());
            planRequest.setUserId(UserUtils.getUserId());
            planRequest.setName("");
            planRequest.setRemark("");
            planRequest.setTime(DateUtils.dateToString(CalendarUtils.obDayStartTime(select), "yyyy-MM-dd"));
            NetUtils.setPlan(planRequest, new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object data) {
                    PlanBean planBean = new PlanBean();
                    planBean.setTypeId(type.getId());
                    // The local time is stored as epoch milliseconds in a string.
                    planBean.setTime(CalendarUtils.obDayStartTime(select).getTime() + "");

                    List<PlanBean> list = DB.planDao().selectFromTime(CalendarUtils.obDayStartTime(select), CalendarUtils.obDayEndTime(select));
                    for (PlanBean planBean1 : list) {
                        DB.planDao().del(planBean1);
                    }
                    planBean.setVersion(1);
                    // Only lastVersion differs between the branches: 1 after the server call
                    // succeeded, 0 after it failed.
                    planBean.setLastVersion(1);
                    DB.planDao().insert(planBean);
                    // Refreshes the panel and the day's scheme. isClick is false, so it reloads
                    // even in multi-select mode.
                    onCalendarSelect(select, false);
                }

                @Override
                public void onError(String message) {
                    PlanBean planBean = new PlanBean();
                    planBean.setTypeId(type.getId());
                    planBean.setTime(CalendarUtils.obDayStartTime(select).getTime() + "");
                    List<PlanBean> list = DB.planDao().selectFromTime(CalendarUtils.obDayStartTime(select), CalendarUtils.obDayEndTime(select));
                    for (PlanBean planBean1 : list) {
                        DB.planDao().del(planBean1);
                    }
                    planBean.setVersion(1);
                    planBean.setLastVersion(0);
                    DB.planDao().insert(planBean);
                    onCalendarSelect(select, false);
                }
            });

    }

    /**
     * Selections outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        // Returns when the view is already unbound, for example from the delayed start or a late
        // network callback.
        if (plan_type_edits == null) {
            return;
        }
        // Only real taps in multi-select mode toggle a marker. Such a tap returns without loading
        // the day's plan, so the panel stays unchanged.
        if (plan_type_edits.getVisibility() == View.GONE && isClick) {
            if (calendar.getSchemes() == null) {
                calendar.setSchemes(new ArrayList<>());
            }
            List<Calendar.Scheme> schemes = calendar.getSchemes();
            // toggle the selection marker (type 1) on this day
            Collection<Calendar.Scheme> selectMarkers = Collections2.filter(schemes, input -> {
                if (input == null) return false;
                return input.getType() == 1;
            });
            if (selectMarkers.isEmpty()) {
                schemes.add(new Calendar.Scheme(1, -1, "select"));
            } else {
                schemes.removeAll(selectMarkers);
            }
            // Pushes the edited scheme list back so the marker appears or disappears at once.
            calendarView.addSchemeDate(calendar);
            return;
        } else {
            // Drops the day's scheme entry. setSelectData adds it back only if a plan with a known
            // type is found.
            calendarView.removeSchemeDate(calendar);
        }
        nowPlanBean = null;

        Date date = CalendarUtils.obDayStartTime(calendar);
        // The header shows year and month, and the panel shows the full day with its weekday.
        tv_month_day.setText(DateUtils.l2s(date.getTime(), "yyyy年MM月"));
        plan_time.setText(DateUtils.l2s(date.getTime(), "yyyy/MM/dd") + " · " + DateUtils.weekStr(date.getTime()));
        // Uses the same success, empty and error pattern as loadMonthData, but over one day's
        // start-to-end range.
        NetUtils.getPlanList("", CalendarUtils.obDayStartTime(calendar).getTime(), CalendarUtils.obDayEndTime(calendar).getTime(), "", new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object data) {
                List<PlanBean> list = (List<PlanBean>) data;
                if (list != null && list.size() > 0) {
                    setSelectData(calendar, list);
                } else {
                    List<PlanBean> planBeans = new ArrayList<>();
                    setSelectData(calendar, planBeans);
                }
            }

            @Override
            public void onError(String message) {
                List<PlanBean> list = DB.planDao().selectFromTime(CalendarUtils.obDayStartTime(calendar), CalendarUtils.obDayEndTime(calendar));
                setSelectData(calendar, list);
            }
        });

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Called whenever the calendar pages to another month, including paging from the arrow
        // buttons.
        loadMonthData(year, month);
    }

    /**
     * Shows the panel even when there is no plan. Only the first returned plan is used.
     */
    private void setSelectData(Calendar calendar, List<PlanBean> list) {
        if (plan_type_space == null) {
            return;
        }
        plan_type_space.setVisibility(View.VISIBLE);
        if (list.isEmpty()) {
            emptyPlan(calendar);
        } else {
            nowPlanBean = list.get(0);
            // The type is looked up only in the local DB, so a plan whose type is not stored
            // locally is shown as no plan.
            PlanType planType = DB.planDao().type(nowPlanBean.getTypeId());
            if (planType == null) {
                emptyPlan(calendar);
            } else {
                plan_type.setText(planType.getName());
                ArrayList<Calendar.Scheme> arrayList = new ArrayList<>();
                Calendar.Scheme scheme = new Calendar.Scheme();
                scheme.setType(0);
                scheme.setObj(nowPlanBean);
                arrayList.add(scheme);
                // Replaces all of the day's schemes with this single type-0 scheme, so any type-1
                // marker on the day is dropped as well.
                calendar.setSchemes(arrayList);
                calendarView.addSchemeDate(calendar);
                plan_type_del.setVisibility(View.VISIBLE);

                if (nowPlanBean != null) {
                    Log.i("smtest", "PlanBean=" + nowPlanBean.toString());
                }
            }
        }
    }

    /**
     * Shows the no-plan label and hides delete. Clearing the scheme list in place needs no
     * calendar call, because onCalendarSelect already removed the day's entry.
     */
    private void emptyPlan(Calendar calendar) {
        plan_type.setText("无班次");
        if (calendar.getSchemes() != null) {
            calendar.getSchemes().clear();
        }
        plan_type_del.setVisibility(View.GONE);
    }
}
