/*
 * Shows one month's overtime pay summary and lets the user browse months, add or edit subsidy and
 * deduction entries, and export the screen as an image. onViewCreated binds the views, seeds
 * mCalendar from the host activity's intent and calls loadData. loadData asks OvertimeSql for the
 * month's figures and, in the callback, fills the two RecyclerViews and passes a five-string
 * totals array to setView. mCalendar and startTime hold the selected month and are shared by
 * loadData, the arrow buttons and the add buttons. onResume calls loadData again, so changes made
 * in activities started from here appear on return.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.ui.activity.EditActivity;
import com.example.a14409.overtimerecord.ui.activity.SubsidyAndDeductionActivity;
import com.example.a14409.overtimerecord.ui.adapter.MonthlyMoneyAdapter;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.Utils;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TodayFragment extends Fragment {

    @BindView(R.id.tv_month_top_money)
    TextView tv_month_top_money;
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
    @BindView(R.id.tv_add_subsidy)
    TextView tv_add_subsidy;
    @BindView(R.id.tv_add_deduction)
    TextView tv_add_deduction;
    @BindView(R.id.rv_subsidy)
    RecyclerView rv_subsidy;
    @BindView(R.id.rv_deduction)
    RecyclerView rv_deduction;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.ll_out)
    LinearLayout ll_out;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.the_left)
    ImageView the_left;
    @BindView(R.id.the_right)
    ImageView the_right;
    @BindView(R.id.tv_right)
    TextView tv_right;


    /**
     * The arrows move only the month, so the day and time from the starting value stay, clamped by
     * Calendar: starting on the 31st, going back into a 28-day month lands on the 28th, and going
     * forward again keeps the 28th.
     */
    Calendar mCalendar=Calendar.getInstance(); //当前选中的月份
    /**
     * Holds what ButterKnife.bind returned, so onDestroyView can release the bindings; it stays
     * null if binding never ran.
     */
    Unbinder unbinder;
    /**
     * Milliseconds of mCalendar, rewritten after every arrow move so loadData, onResume and the
     * add buttons all use the same month.
     */
    long startTime;
    String titleTime; //标题日期



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_today, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        // Falls back to the current time when the host intent carries no "selectStartTime" extra.
        mCalendar.setTime(new Date(getActivity().getIntent().getLongExtra("selectStartTime", new Date().getTime())));
        startTime=mCalendar.getTime().getTime();
        loadData(startTime);

    }

    /**
     * Fills every month-dependent view for the month containing startTime; the data arrives later
     * through a callback, which may run after the view has been torn down.
     */
    private void loadData(final long startTime){
                // The label shows a four-digit year, a dash and a two-digit month.
                data.setText(DateUtils.l2s(startTime,"yyyy-MM"));
        titleTime=  Utils.getDateStr(startTime, "yyyyMM");
        // Results come back only through DataCallBack.getHours: lists carries the totals, and list
        // and list2 are the subsidy and deduction entries.
        OvertimeSql.getOvertimeSql().getHourData(
                getActivity(),
                startTime,
                false,
                new OvertimeSql.DataCallBack() {
                    @Override
                    public void getHours(String[] lists, List<HourlyWorkBean> currentDate,List<PriceTypeBean> hourList,List<PriceTypeBean> list,List<PriceTypeBean> list2) {

                        // A null binding means unbind has already run and the view is gone, so the
                        // late result is dropped rather than touching cleared fields.
                        if (rv_subsidy==null){
                            return;
                        }
                        // Null lists become empty ones so the adapters and the click listeners
                        // below always have a list to read.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list2 == null) {
                            list2 = new ArrayList<>();
                        }
                        // A fresh adapter and layout manager are set on every load, replacing the
                        // ones from the previous month.
                        final MonthlyMoneyAdapter adapter1 = new MonthlyMoneyAdapter();
                        adapter1.setNewData(list);
                        rv_subsidy.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv_subsidy.setAdapter(adapter1);

                        // The list parameter is reassigned above, so it is not effectively final;
                        // this copy lets the anonymous listener capture it.
                        final List<PriceTypeBean> finalList = list;
                        adapter1.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), EditActivity.class);
                                // Request codes are 2 for subsidy edits, 3 for deduction edits,
                                // and 0 and 1 for the add buttons; the refresh on return comes
                                // from onResume's loadData.
                                intent.putExtra("priceTypeBean", finalList.get(position));
                                startActivityForResult(intent, 2);
                            }
                        });

                        final MonthlyMoneyAdapter adapter2 = new MonthlyMoneyAdapter();
                        adapter2.setNewData(list2);
                        rv_deduction.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv_deduction.setAdapter(adapter2);

                        final List<PriceTypeBean> finalList2 = list2;
                        adapter2.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), EditActivity.class);
                                intent.putExtra("priceTypeBean", finalList2.get(position));
                                startActivityForResult(intent, 3);
                            }
                        });

                        // Expects at least five entries, read in this order: month total, hours,
                        // hours money, subsidy total, deduction total.
                        setView(lists[0],lists[1],lists[2],lists[3],lists[4]);
                    }
                });

    }

    /**
     * 这里开始显示统计数据
     */
    private void setView( String moMoney,String hours,String hoursMoney,String subsidyTotal ,String deductionTotal){
        // Hours money is written to three views and the subsidy total to two, so all of them must
        // be updated together.
        tv_month_bottom_hour_money.setText(hoursMoney);
        tv_month_bottom_hour_money2.setText(hoursMoney);
        tv_month_bottom_subsidy.setText(subsidyTotal);
        tv_month_bottom_deduction.setText(deductionTotal);

        tv_month_center_hours.setText(hours);
        tv_month_center_hours_money.setText(hoursMoney);
        tv_month_center_subsidy.setText(subsidyTotal);

        tv_month_top_money.setText(moMoney);
        // Posts "updateHourlyWork" on the shared bus after every refresh; WorkFragment's
        // subscriber ignores this string, since it reacts to two other strings only.
        EventUtils.eventBus.post("updateHourlyWork");
    }


    /**
     * The binding class forwards clicks from these six ids here, and the switch picks the action
     * by view id.
     */
    @OnClick({R.id.tv_add_subsidy, R.id.tv_add_deduction,R.id.iv_back,R.id.the_left,R.id.the_right,R.id.tv_right})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.the_left:
                // After the move, startTime is re-derived from mCalendar before loading, so later
                // add requests use the new month.
                mCalendar.add(Calendar.MONTH,-1);
                startTime=mCalendar.getTimeInMillis();
                loadData(startTime);
                break;
            case  R.id.the_right:
                mCalendar.add(Calendar.MONTH,1);
                startTime=mCalendar.getTimeInMillis();
                loadData(startTime);
                break;
            case R.id.iv_back:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.tv_right:
                // The export needs an activity for the toast and the gallery save.
                if (getActivity()==null)
                    return;
                ApiUtils.report("btn_month_checkout");

                    // 截图前隐藏按钮，截图后恢复
                    iv_back.setVisibility(View.INVISIBLE);
                    tv_right.setVisibility(View.INVISIBLE);
                    the_left.setVisibility(View.INVISIBLE);
                    the_right.setVisibility(View.INVISIBLE);
                    tv_add_subsidy.setVisibility(View.INVISIBLE);
                    tv_add_deduction.setVisibility(View.INVISIBLE);
                // The controls are hidden only for this synchronous draw and shown again before
                // the handler returns, so the image leaves them out without the screen being
                // redrawn in between.
                Bitmap bitmap= ImageUtils.view2Bitmap(ll_out);
                iv_back.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                the_left.setVisibility(View.VISIBLE);
                the_right.setVisibility(View.VISIBLE);
                tv_add_subsidy.setVisibility(View.VISIBLE);
                tv_add_deduction.setVisibility(View.VISIBLE);
                    if (bitmap!=null){
                        // The picture is written as "temp_print.png" under the app's external
                        // cache path; any exception is only printed, so a failed save shows no
                        // message.
                        try {
                            // The success toast shows only when the picture was saved.
                            if (com.jalbedor.lib.utils.ImageUtils.saveImageToGallery(getActivity(),bitmap,new File(PathUtils.getExternalAppCachePath(),"temp_print.png" )))
                                XToast.info(getActivity(),"导出成功，请进入图库查看").show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                break;
            case R.id.tv_add_subsidy:
                // The subsidy button sends priceType 0 and the deduction button sends 1, each with
                // the selected month as a yyyyMM string.
                Intent intent = new Intent(getActivity(), SubsidyAndDeductionActivity.class);
                intent.putExtra("priceType", 0);
                intent.putExtra("date", Utils.getDateStr(startTime, "yyyyMM"));
                startActivityForResult(intent, 0);
                ApiUtils.report("btn_month_add_subsidy");
                break;
            case R.id.tv_add_deduction:
                Intent intent1 = new Intent(getActivity(), SubsidyAndDeductionActivity.class);
                intent1.putExtra("priceType", 1);
                intent1.putExtra("date", Utils.getDateStr(startTime, "yyyyMM"));
                startActivityForResult(intent1, 1);
                ApiUtils.report("btn_month_add_deduction");
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only logs; all cleanup is the unbind below.
        Log.i("snmitest","test-----onDestroyView");
        // Guards against unbinder being null when binding never ran for this view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current startTime on every resume, so on first display loadData runs a
        // second time after onViewCreated.
        loadData(startTime);
    }
}
