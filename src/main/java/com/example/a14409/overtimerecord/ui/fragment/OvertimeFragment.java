/*
 * Shows a running overtime summary and a card for one selected day, and sends taps to the salary,
 * settings, calendar and record pop-ups. DataUpdating asks OvertimeSql for totals at the current
 * time, turns them into income figures held in static Constents fields, and flips the three
 * summary views to the new text. setTriangle writes currentSelectTime into theseTwoDays, and
 * showDay parses that text back to load that day's records. It loads them from the network, or
 * from the local database on error, and setView then fills the work card or the leave card.
 * onResume and the date and record handlers run these steps; DataUpdating, setTriangle and setView
 * return early once onDestroyView has unbound the views.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.presenter.Interface.TakePhotoPopWinListener;
import com.example.a14409.overtimerecord.ui.activity.CalendarActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.activity.SettingActivity;
import com.example.a14409.overtimerecord.ui.view.RecordLeavePopWin;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.ShowPopUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.widget.guidview.FocusShape;
import com.xuexiang.xui.widget.guidview.GuideCaseView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OvertimeFragment extends Fragment {
    @BindView(R.id.base_salary)
    TextView base_salary;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.income_month)
    TextView incomeMonth;
    @BindView(R.id.work_hour)
    TextView workHour;
    @BindView(R.id.yesterday_btn)
    Button yesterdayBtn;
    @BindView(R.id.redouble)
    TextView redouble;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.iv_calendar)
    ImageView iv_calendar;
    @BindView(R.id.yesterday_leave)
    View yesterday_leave;
    /**
     * Set in onCreateView and used by onDestroyView to clear every bound view field and click
     * listener.
     */
    Unbinder unbinder;
    @BindView(R.id.main_view)
    View mainView;
    @BindView(R.id.these_two_days)
    TextView theseTwoDays;
    @BindView(R.id.leave_overtime_text)
    TextView leave_overtime_text;
    @BindView(R.id.leave_redouble)
    TextView leave_redouble;
    @BindView(R.id.leave_money)
    TextView leave_money;
    @BindView(R.id.leave_hour)
    TextView leave_hour;
    @BindView(R.id.triangle_right)
    ImageView triangleRight;
    @BindView(R.id.triangle_left_gray)
    ImageView triangleLeftGray;
    @BindView(R.id.checking_time)
    TextView checkingTime;
    @BindView(R.id.overtime_text_rel)
    View overtimeTextRel;
    @BindView(R.id.leave_overtime)
    View leave_overtime;
    @BindView(R.id.btn_space)
    View btn_space;
    @BindView(R.id.add_envelope)
    ImageView add_envelope;

    @BindView(R.id.iv_arrow)//红包引导
    ImageView iv_arrow;

    /**
     * Day shown in the record card. It starts as now and moves by exactly 24 hours per triangle
     * tap; setTriangle writes it into theseTwoDays, and showDay reads the date back from that text.
     */
    Date currentSelectTime = new Date();

    /**
     * Inflates the layout and binds it before returning, so every annotated field and click
     * handler is live by the time onViewCreated runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.overtime_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        ViewUtils.configTitle(view);
        return view;
    }

    /**
     * Runs on every return to the screen, so figures changed in the salary, settings or calendar
     * screens are shown again. setTriangle must run before showDay because showDay reads the date
     * that setTriangle has just written.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Picks one of two labels by whether a salary is set; compareTo is used so that a zero
        // with any scale, such as 0.00, still counts as unset.
        if (SalaryUtils.getSalary().compareTo(BigDecimal.ZERO)!=0){
            base_salary.setText("薪资设置");
        }else {
            base_salary.setText("设置底薪");
        }
        DataUpdating();
        setTriangle();
        showDay();
    }

    /**
     * Computes the summary from OvertimeSql for the present time, not from currentSelectTime, so
     * moving between days leaves these totals as they were.
     */
    private void DataUpdating() {
        // The async callback and later clicks can arrive after onDestroyView has nulled the views,
        // so the cleared checkingTime view stands for the whole layout.
        if (checkingTime==null){
            return;
        }
        String time =SaveShare.getValue(getActivity(),"checking");
        String checkingtime = Utils.CheckingDate(time);
        checkingTime.setText(checkingtime);
        OvertimeSql.getOvertimeSql().OvertimeData(Calendar.getInstance().getTime(), new OvertimeSql.OverTimeCallBack() {
            @Override
            public void getOverTimes(Double[] doubles) {
                // Work time is the sum of slots 0, 1, 2 and 6 of the returned array; slots 0 to 2
                // are the same hours that get rates below.
                Constents.WORKTIME=doubles[0]+doubles[1]+doubles[2]+doubles[6];
                BigDecimal weekend = SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMoneyKey());// 平时加班  元/时
                BigDecimal sunday = SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMoneyKey());// 周末加班  元/时
                BigDecimal festival = SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMoneyKey());// 节假日加班  元/时
                // Each rate is multiplied by its hours, slot 3 is added as an amount with no rate,
                // and the total is rounded half-up to two places. Example: a rate of 20 with 2
                // hours in slot 0, other hours 0 and slot 3 at 5 gives 45.00.
                Constents.OVERTIME = weekend.multiply(BigDecimal.valueOf(doubles[0])).add(sunday.multiply(BigDecimal.valueOf(doubles[1]))).add(festival.multiply(BigDecimal.valueOf(doubles[2]))).add(BigDecimal.valueOf(doubles[3])).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // Monthly figure is base salary plus the overtime just computed, added through
                // ComputeNumber from their string forms.
                Constents.MONTHLY = ComputeNumber.add(String.valueOf(SalaryUtils.getSalary().doubleValue()), String.valueOf(Constents.OVERTIME)).doubleValue();
                setViewAnimator(income, Utils.doubleToString(Constents.OVERTIME));
                setViewAnimator(incomeMonth, Utils.doubleToString(Constents.MONTHLY));
                setViewAnimator(workHour, ComputeNumber.format(Constents.WORKTIME, "H"));
            }
        });
    }

    /**
     * Flips a TextView to a new value by turning it edge-on, swapping the text, then turning it
     * back. It does nothing if the view is gone, shows empty text or already shows the value. So a
     * view that is still empty is never written here.
     */
    private void setViewAnimator(TextView textView, String value){
        //首先判断数值是否一致
        if (textView==null){
            return;
        }
        if (TextUtils.isEmpty(textView.getText())){
            return;
        }
        if (textView.getText().equals(value)){
            return;
        }
        // The first half turns the view from 0 to 90 degrees in 300 ms. At 90 degrees the view is
        // edge-on, so the text change is not seen.
        ObjectAnimator animator =  ObjectAnimator.ofFloat(textView, "rotationY", 0, 90).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setText(value);
                // The second half runs from 270 to 360 rather than 90 to 0, so the view seems to
                // keep turning the same way and ends facing front again.
                ObjectAnimator.ofFloat(textView, "rotationY", 270, 360).setDuration(300).start();
            }
        });
        animator.start();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the null checks in DataUpdating, setTriangle and setView stop
        // late callbacks from using a dead layout.
        unbinder.unbind();
    }

    /**
     * Ten ids are routed here through the generated binding. Every branch except the envelope one
     * resets Constents.noOperate to false after acting.
     */
    @OnClick({R.id.yesterday_btn, R.id.setting, R.id.add_envelope, R.id.iv_calendar, R.id.triangle_right, R.id.triangle_left_gray, R.id.overtime_text_rel, R.id.leave_overtime, R.id.yesterday_leave, R.id.base_salary})
    public void onViewClicked(View view) {
        FragmentActivity activity = getActivity();
        // A click can land after the fragment is detached; without an activity no intent or pop-up
        // can be created.
        if (activity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.base_salary:
                startActivity(new Intent(activity, SalaryActivity.class));
                ApiUtils.report("salary_setting_click");
                Constents.noOperate=false;
                break;
            case R.id.yesterday_btn:
            case R.id.overtime_text_rel:
                // The pop-up gets the displayed date text as its day. After a save it redraws
                // date, totals and card, because a new record changes all three.
                ShowPopUtils.getInstance().showPopFormBottom(activity, mainView, theseTwoDays.getText().toString(), new TakePhotoPopWinListener() {
                    @Override
                    public void onClick(View v) {
                        setTriangle();
                        DataUpdating();
                        showDay();
                    }
                });
                ApiUtils.report("btn_overtime_click");
                Constents.noOperate=false;
                break;
            case R.id.leave_overtime:
            case R.id.yesterday_leave:
                // Leave records do not move the selected date, so this callback refreshes only the
                // totals and the day card.
                ShowPopUtils.getInstance().showPopLeave(theseTwoDays.getText().toString(), new RecordLeavePopWin.CallBack() {
                    @Override
                    public void callBack() {
                        DataUpdating();
                        showDay();
                    }
                });
                ApiUtils.report("btn_vacate_click");
                Constents.noOperate=false;
                break;
            case R.id.setting:
                ApiUtils.report("btn_setting_click");
                startActivity(new Intent(activity, SettingActivity.class));
                Constents.noOperate=false;
                break;
            case R.id.triangle_right:
                // Steps back exactly 24 hours in milliseconds: 1000 * 60 * 60 * 24 is 86,400,000,
                // which fits in an int. The order matches onResume: totals, then the date text,
                // then the card read from that text.
                currentSelectTime = new Date(currentSelectTime.getTime() - 1000 * 60 * 60 * 24);
                DataUpdating();
                setTriangle();
                showDay();
                Constents.noOperate=false;
                break;
            case R.id.triangle_left_gray:
                // Steps forward exactly 24 hours. Nothing here stops the date from passing today.
                currentSelectTime = new Date(currentSelectTime.getTime() + 1000 * 60 * 60 * 24);
                DataUpdating();
                setTriangle();
                showDay();
                Constents.noOperate=false;
                break;
            case R.id.add_envelope:
                ServiceUtils.goToFuli(getActivity());
                break;
            case R.id.iv_calendar:
                Intent intent = new Intent(activity, CalendarActivity.class);
                // Hands the calendar the checking text as shown on screen, not a parsed date.
                intent.putExtra("time",checkingTime.getText().toString());
                startActivity(intent);
                ApiUtils.report("btn_calendar_click");
                Constents.noOperate=false;
                break;
        }
    }

    /**
     * Resets both arrows to their enabled images each time, then shows the selected day.
     * triangleLeftGray stands in for the whole layout in the unbind check.
     */
    private void setTriangle() {
        if (triangleLeftGray == null) {
            return;
        }
        triangleLeftGray.setImageResource(R.mipmap.home_right01);
        triangleLeftGray.setEnabled(true);
        triangleRight.setImageResource(R.mipmap.home_left01);
        triangleRight.setEnabled(true);
        // Writes the selected day as display text. showDay parses this text back, so the format from
        // getShowDate must round-trip through getStrDate.
        theseTwoDays.setText(Utils.getShowDate(currentSelectTime));
    }

    /**
     * Queries one day that starts at the parsed instant and ends 86,400,000 - 1 ms later, so the
     * next 24-hour window is not included. Only the first record returned is shown.
     */
    private void showDay() {
        String showDate = theseTwoDays.getText().toString();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(Utils.getStrDate(showDate));
        long startTime = startDate.getTimeInMillis();
        NetUtils.getOverTimeList("" , startTime , startTime + 60 * 60 * 24 * 1000 - 1 , new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object object) {
                List<Overtime> overtimes = (List<Overtime>) object;
                if (overtimes != null && overtimes.size() > 0) {
                    setView(overtimes.get(0));
                } else {
                    setView(null);
                }
            }

            // On a network failure the same time window is read from the local overtime table, so
            // the card still reflects the saved data.
            @Override
            public void onError(String msg) {
                // 网络失败时从本地数据库读取当天记录
                List<Overtime> overtimes = DB.overtimeDao().selectTimeSpace(startTime, startTime + 60 * 60 * 24 * 1000 - 1);
                if (overtimes != null && overtimes.size() > 0) {
                    setView(overtimes.get(0));
                } else {
                    setView(null);
                }
            }
        });
    }


    /**
     * Shows the work card or the leave card for a record, or both hidden plus the add-record
     * prompts when the record is null.
     */
    private void setView(Overtime overtime) {
        if (overtimeTextRel == null) {
            return;
        }
        if (overtime != null) {
            Log.i("snmitest", "overtime" + overtime.toString());
            Constents.OverTime ot = Constents.OverTime.getInstance(overtime.multiple);
            Constents.OverTime_Type typeOt = Constents.OverTime_Type.getInstance(overtime.type);
            // Hours and minutes become decimal hours. Example: 1 hour 30 minutes gives 1.5.
            double time = (double) overtime.hour + overtime.minute / 60.0f;
            // Only the WORK type gets the earnings card; every other type is drawn as leave.
            if (typeOt == Constents.OverTime_Type.WORK) {
                overtimeTextRel.setVisibility(View.VISIBLE);
                leave_overtime.setVisibility(View.GONE);
                double multiple;
                if (ot == Constents.OverTime.OTHER) {
                    // hourMoney is stored in hundredths. Example: 2550 gives 25.5.
                    redouble.setText(ComputeNumber.format(overtime.hourMoney / 100.0, "元/小时"));
                    multiple = overtime.hourMoney / 100.0;
                } else {
                    // Standard types take their rate from the salary settings for that type, not
                    // from the record, so changing a rate later changes how past records are
                    // shown.
                    redouble.setText(ComputeNumber.format(SalaryUtils.getNumber(ot.getMoneyKey()).floatValue(), "元/小时"));
                    multiple = SalaryUtils.getNumber(ot.getMoneyKey()).doubleValue();
                }
                hour.setText("" + ComputeNumber.format(time, "小时"));
                // Earnings are rate times hours plus the record's subsidy, rounded half-up to two
                // places. Example: rate 30, 1.5 hours, subsidy 10 gives 55.00.
                String income = BigDecimal.valueOf(multiple).multiply(BigDecimal.valueOf(time)).add(new BigDecimal(overtime.getPriceSubsidy())).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                money.setText("+" + income + "元");
            } else {
                leave_overtime.setVisibility(View.VISIBLE);
                overtimeTextRel.setVisibility(View.GONE);
                leave_hour.setText("" + ComputeNumber.format(time, "小时"));
                // Leave uses the record's own hourMoney in hundredths as a float. Example: 2000
                // gives 20.00 per hour, and 2 hours shows -40.00.
                float floatHourMoney = overtime.hourMoney / 100f;
                leave_redouble.setText("" + String.format("%.2f元/小时", floatHourMoney));
                BigDecimal value = ComputeNumber.add(String.valueOf(floatHourMoney)).multiply(BigDecimal.valueOf(time));
                leave_money.setText("" + String.format("-%.2f元", value.floatValue()));
                leave_overtime_text.setText("" + Constents.OverTime_Vacation.getInstance(overtime.vacation).getShow());
            }
            // A day that has a record hides the add-leave button, its spacer and the guide arrow.
            btn_space.setVisibility(View.GONE);
            yesterday_leave.setVisibility(View.GONE);
            iv_arrow.setVisibility(View.GONE);
        } else {
            overtimeTextRel.setVisibility(View.GONE);
            leave_overtime.setVisibility(View.GONE);
            btn_space.setVisibility(View.VISIBLE);
            yesterday_leave.setVisibility(View.VISIBLE);
            iv_arrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag defaults to true and is cleared before the guide is built, so the highlight on
        // the salary button appears only on the first view creation.
        if (SPStaticUtils.getBoolean("base_salary_mark",true)){
            //只显示一次
            SPStaticUtils.put("base_salary_mark",false);
            GuideCaseView build = new GuideCaseView.Builder(getActivity())
                    .picture(R.drawable.guide)
                    .focusOn(base_salary)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .roundRectRadius(AutoSizeUtils.dp2px(getContext(), 30))
                    .adjustHeight(AutoSizeUtils.dp2px(getContext(), 0))
                    .build();
            build.show();
        }
        // Loads the envelope image as an animated GIF into its own view; Glide ties the request to
        // that view's lifecycle.
        Glide.with(add_envelope).asGif().load(R.mipmap.red_envelope).into(add_envelope);
    }

}
