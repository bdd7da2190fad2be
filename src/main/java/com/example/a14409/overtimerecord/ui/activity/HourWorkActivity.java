/*
 * Shows a bottom-docked form for adding, editing or deleting the hourly-work record of one day,
 * and keeps a running total of hourly price times hours plus subsidy. processLogic loads the
 * record for the date passed in the intent, or uses today, and fills the form from it or from
 * defaults. Edits to price, subsidy or the hour list recompute the total through upAllPice. Saving
 * writes the record to the local DB and then, on an IO thread, stamps its version fields. Deleting
 * calls the server and then removes the local row whatever the reply.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.HourlyWorkRequest;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.ui.adapter.HourWorkTimeAdapter;
import com.example.a14409.overtimerecord.ui.view.SelectSubsideTypeDialog;
import com.example.a14409.overtimerecord.ui.view.YNDialog;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.DensityUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.HelpUtils;
import com.example.a14409.overtimerecord.utils.PriceUtils;
import com.example.a14409.overtimerecord.utils.SmToast;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HourWorkActivity extends BaseActivity {

    /**
     * View fields are filled in loadViewLayout. The methods below assume that has already run.
     */
    TextView hour_work_time;
    RecyclerView hour_work_time_list;
    EditText hour_work_price;
    TextView hour_work_work_time;
    TextView hour_work_all_price;
    TextView hour_work_remake;
    TextView hour_work_save;
    View hour_work_del;
    /**
     * The existing record for the selected day, or null when the form creates a new one. The save
     * toast, the update-or-insert choice and the version numbers all depend on it.
     */
    HourlyWorkBean mWorkBean;
    TextView tv_cancle;
    /**
     * Date in yyyy-MM-dd form. It is taken from the intent extra "selectDate", or is today if that
     * extra is empty.
     */
    String selectDate;
    //补贴类型
    TextView tv_select_type;
    /**
     * Holds the chosen subsidy type. saveData copies it into the record only when it is non-empty.
     */
    String subsidyType;
    EditText hour_work_subside;
    SelectSubsideTypeDialog selectSubsideTypeDialog;
    RelativeLayout rl_pop_layout;

    /**
     * Sizes the window, hooks the total recalculation to the inputs, and prefills the hourly price
     * from preferences.
     */
    @Override
    protected void loadViewLayout() {
        rl_pop_layout = findViewById(R.id.rl_pop_layout);
        tv_cancle = findViewById(R.id.tv_cancle);
        hour_work_time = findViewById(R.id.hour_work_time);
        hour_work_time_list = findViewById(R.id.hour_work_time_list);
        hour_work_price = findViewById(R.id.hour_work_price);
        hour_work_work_time = findViewById(R.id.hour_work_work_time);
        hour_work_all_price = findViewById(R.id.hour_work_all_price);
        hour_work_remake = findViewById(R.id.hour_work_remake);
        hour_work_save = findViewById(R.id.hour_work_save);
        hour_work_del = findViewById(R.id.hour_work_del);
        tv_select_type = findViewById(R.id.tv_select_type);
        hour_work_subside = findViewById(R.id.hour_work_subside);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        int screenHeight = DensityUtils.getHeight(this);

        // Measures the popup layout with unspecified constraints, so getMeasuredHeight gives the
        // height its content wants.
        rl_pop_layout.measure(0, 0);

        int rl_pop_layout_height = DensityUtils.px2dip(this,rl_pop_layout.getMeasuredHeight());


        // The measured height is converted to dip and compared with DensityUtils.getHeight. If it
        // is larger, 80 dip are taken off before it is converted back to pixels for the window
        // height.
        if (rl_pop_layout_height <= screenHeight) {
            params.height = DensityUtils.dip2px(this, rl_pop_layout_height);
        } else {
            params.height = DensityUtils.dip2px(this, rl_pop_layout_height-80);
        }

        getWindow().setAttributes(params);

        // Both watchers recompute the total after every edit, so the total text never lags behind
        // the typed price or subsidy.
        hour_work_price.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                upAllPice();
            }
        });
        hour_work_subside.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                upAllPice();
            }
        });
        HourWorkTimeAdapter hourWorkTimeAdapter = new HourWorkTimeAdapter();
        hourWorkTimeAdapter.setRecyclerView(hour_work_time_list);
        hour_work_time_list.setAdapter(hourWorkTimeAdapter);
        // When a duration is picked in the list, the hours text is updated first, because
        // upAllPice reads the hours from hour_work_work_time and not from the adapter.
        hourWorkTimeAdapter.setOnSelectChangeListener(new HourWorkTimeAdapter.SelectChangeListener() {
            @Override
            public void onChange(Float hours) {
                selectTime(hours);
                 upAllPice();
            }
        });
        double savedPrice = 0;

        // A stored price with a fraction, such as "25.50", is prefilled too.
        try {
            // A stored value that cannot be parsed leaves savedPrice at 0, so nothing is
            // prefilled.
            savedPrice = Double.parseDouble(SPStaticUtils.getString("hour_input_value", "0"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (savedPrice>0) {
            // Appending to the editable fires the price watcher, so the total is recomputed right
            // away.
            hour_work_price.getEditableText().append(SPStaticUtils.getString("hour_input_value", "0"));
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        selectDate = getIntent().getStringExtra("selectDate");

        if (TextUtils.isEmpty(selectDate)) {
            selectDate = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
        }

        // Records are looked up by the day's start as a long parsed from yyyy-MM-dd. If several
        // match, only the first is edited.
        List<HourlyWorkBean> list = DB.workDao().selectTime(DateUtils.getLongDate(selectDate, "yyyy-MM-dd"));
        if (list != null && list.size() > 0) {
            mWorkBean = list.get(0);
        }

        if (mWorkBean != null) {
            Log.i("snmitest", "upViewBean=" + mWorkBean.toString());
            upViewBean();
            hour_work_del.setVisibility(View.VISIBLE);
            // Runs after upViewBean, so the hours text is rewritten in one-decimal form and the
            // matching list item is selected.
            selectTime(mWorkBean.getWorkTime());
            if (!TextUtils.isEmpty(mWorkBean.getSubsidyType())) {
                tv_select_type.setText(mWorkBean.getSubsidyType());
                subsidyType = mWorkBean.getSubsidyType();
            }

            if(!TextUtils.isEmpty(mWorkBean.getSubsidyPrice().toString())) {
                // A zero subsidy is shown as an empty field, not as "0.00".
                String str = mWorkBean.getSubsidyPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                if (!TextUtils.isEmpty(str)) {
                    if (str.equals("0") || str.equals("0.00")) {
                        hour_work_subside.setText("");
                    }else{
                        hour_work_subside.setText(str);
                    }
                } else {
                    hour_work_subside.setText("");
                }
            }
        } else {
            hour_work_time.setText(selectDate);
            // A new record starts with 1.5 hours selected.
            selectTime(1.5f);
            Log.i("snmitest", "upViewBean=null");
        }

        // The dialog is built after subsidyType has been read from the record, so it opens with
        // the stored type. An empty value from the dialog leaves the type unchanged.
        selectSubsideTypeDialog = new SelectSubsideTypeDialog(this, new SelectSubsideTypeDialog.OnClick() {
            @Override
            public void getValue(String value) {
                if (!TextUtils.isEmpty(value)) {
                    tv_select_type.setText(value);
                    subsidyType = value;
                    if (mWorkBean != null) {
                        mWorkBean.setSubsidyType(subsidyType);
                    }
                }
            }
        }, subsidyType);

    }

    /**
     * Computes price × hours + subsidy, rounded half-up to two places. For example, 25.5 × 1.5 +
     * 10 = 48.25 and is shown as "¥48.25". The tag keeps only price × hours, unrounded and without
     * the subsidy.
     */
    private void upAllPice() {
         BigDecimal price = new BigDecimal(PriceUtils.standardNumber(hour_work_price)).multiply(new BigDecimal(PriceUtils.standardNumber(hour_work_work_time)));
         BigDecimal SubsidyPrice = new BigDecimal(PriceUtils.standardNumber(hour_work_subside));
         hour_work_all_price.setText("¥" + price.add(SubsidyPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
         hour_work_all_price.setTag(price);
    }

    /**
     * Formats hours with one decimal (1.5f becomes "1.5") and marks the same value in the list
     * adapter, if one is set.
     */
    private void selectTime(float hours) {
        hour_work_work_time.setText(String.format("%.1f", hours));
        RecyclerView.Adapter adapter = hour_work_time_list.getAdapter();
        if (adapter != null) {
            HourWorkTimeAdapter hourWorkTimeAdapter = (HourWorkTimeAdapter) adapter;
            hourWorkTimeAdapter.setSelect(hours);
        }
    }

    /**
     * Fills date, price, hours and remark from mWorkBean and then refreshes the total. It must
     * only be called when mWorkBean is set, since the date line reads it before the null check.
     */
    private void upViewBean() {
        hour_work_time.setText(DateUtils.getDate(mWorkBean.getTime()));
        if(mWorkBean!=null&&mWorkBean.getPrice()!=null) {
            String str = mWorkBean.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            if (!TextUtils.isEmpty(str)) {
                // A zero price shows an empty field, the same as the subsidy field.
                if (str.equals("0") || str.equals("0.00")) {
                    hour_work_price.setText("");
                }else{
                    hour_work_price.setText(str);
                }
            } else {
                hour_work_price.setText("");
            }
        }
        hour_work_work_time.setText("" + mWorkBean.getWorkTime());
        hour_work_remake.setText(mWorkBean.getRemake());
        upAllPice();
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_hour_work;
    }

    @Override
    protected void setListener() {
        // Cancel closes the screen through onBackPressed, so the return-to-main logic for shortcut
        // launches still applies.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                ApiUtils.report("ptjob_add_cancel");
            }
        });
        ((ViewGroup) hour_work_time.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        hour_work_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HelpUtils.isFastClick())
                    saveData();
            }
        });
        // Asks for confirmation first. delData runs only when the user answers yes.
        hour_work_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new YNDialog(HourWorkActivity.this, new YNDialog.OnDefClick() {
                    @Override
                    public void onY() {
                        delData();
                    }
                }).setMsg("确定要删除此条记录吗？").show();
            }
        });
        // The dialog is built in processLogic, so processLogic must have run before this click can
        // work.
        tv_select_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSubsideTypeDialog.show();
            }
        });
    }

    /**
     * Builds a fresh record from the form rather than changing mWorkBean. On an edit it carries
     * over the id and HourlyWork_ID, so the DB update hits the same row.
     */
    private void saveData() {
        HourlyWorkBean workBean = new HourlyWorkBean();

        workBean.setTime(DateUtils.getLongDate(hour_work_time.getText().toString(), "yyyy-MM-dd") + "");
        // An empty price stops the save before anything is stored, including the remembered price.
        if (TextUtils.isEmpty(hour_work_price.getText().toString())) {
            ToastUtils.showShort("请输入小时工资");
            return;
        }

        String price = PriceUtils.standardNumber(hour_work_price);
        if(hour_work_subside.getText()!=null&&!TextUtils.isEmpty(hour_work_subside.getText().toString())){
            workBean.setSubsidyPrice(new BigDecimal(PriceUtils.standardNumber(hour_work_subside)));
        } else {
            // An empty subsidy is stored as 0, so later sums never meet a null subsidy.
            workBean.setSubsidyPrice(new BigDecimal(0));
        }
        if(!TextUtils.isEmpty(subsidyType)) workBean.setSubsidyType(subsidyType);

        String worktime = PriceUtils.standardNumber(hour_work_work_time);
        String remake = hour_work_remake.getText().toString();
        workBean.setPrice(new BigDecimal(price));
        workBean.setWorkTime(Float.valueOf(worktime));
        workBean.setRemake(remake);

        // Remembers the price, so the next new record is prefilled with it in loadViewLayout.
        SPStaticUtils.put("hour_input_value", price);

        long id;
        if (mWorkBean != null) {            
            id = mWorkBean.getId();
            workBean.setId(mWorkBean.getId());
            workBean.setHourlyWork_ID(mWorkBean.getHourlyWork_ID());
            Log.i("smtest","mWorkBean="+ workBean.toString());
            DB.workDao().upDate(workBean);
        } else {           
            Log.i("smtest","mWorkBean11="+ workBean.toString());
            // For a new record, the row id returned by insert is used in the version update that
            // follows.
            id = DB.workDao().insert(workBean);

        }

        HourlyWorkRequest hourlyWorkRequest = new HourlyWorkRequest();
        hourlyWorkRequest.setId(id);
        hourlyWorkRequest.setUserId(UserUtils.getUserId());

        // Editing raises the version by one and keeps lastVersion. For example, version 3 with
        // lastVersion 2 becomes version 4 with lastVersion 2. A new record starts at version 1
        // with lastVersion 0.
        if (mWorkBean != null) {
            hourlyWorkRequest.setVersion(mWorkBean.getVersion() + 1);
            hourlyWorkRequest.setLastVersion(mWorkBean.getLastVersion());
            hourlyWorkRequest.setHourlyWork_ID(mWorkBean.getHourlyWork_ID());
        } else {
            hourlyWorkRequest.setVersion(1);
            hourlyWorkRequest.setLastVersion(0);
        }
        hourlyWorkRequest.setTime(hour_work_time.getText().toString());//"yyyy-MM-dd"
        hourlyWorkRequest.setPrice(workBean.getPrice());
        hourlyWorkRequest.setWorkTime(workBean.getWorkTime());
        hourlyWorkRequest.setRemake(workBean.getRemake());
        hourlyWorkRequest.setSubsidyPrice(workBean.getSubsidyPrice());
        hourlyWorkRequest.setSubsidyType(workBean.getSubsidyType());
        updateLocalData(workBean, false, hourlyWorkRequest);


    }

    /**
     * Reloads the row by id on an IO thread and writes the version fields. With success,
     * lastVersion and version both take the request's version. Otherwise lastVersion keeps the
     * request's lastVersion. onSuccess then runs on the main thread, shows a toast chosen by
     * whether mWorkBean existed, reports the remark, posts "showTaskGuide" and closes the screen.
     */
    private void updateLocalData(HourlyWorkBean workBean, boolean success, HourlyWorkRequest hourlyWorkRequest) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                HourlyWorkBean hourlyWorkBean = DB.workDao().selectId(hourlyWorkRequest.getId());
                if (success) {
                    hourlyWorkBean.setLastVersion(hourlyWorkRequest.getVersion());
                    hourlyWorkBean.setVersion(hourlyWorkRequest.getVersion());
                } else {
                    hourlyWorkBean.setLastVersion(hourlyWorkRequest.getLastVersion());
                    hourlyWorkBean.setVersion(hourlyWorkRequest.getVersion());
                }
                DB.workDao().upDate(hourlyWorkBean);
                return null;
            }

            @Override
            public void onSuccess(Long result) {

                if (mWorkBean != null) {
                    SmToast.toast("更新成功");
                } else {
                    SmToast.toast("新增成功");
                }
                if (!TextUtils.isEmpty(workBean.getRemake()))
                    ApiUtils.report("ptjob_users_remarks:" + workBean.getRemake());
                ApiUtils.report("ptjob_add_complete");
                EventUtils.eventBus.post("showTaskGuide");
                finish();
            }
        });
    }

    /**
     * Needs mWorkBean to be non-null. The delete button is shown only when a record was loaded.
     * The server result only decides the flag passed on, because the local row is deleted in both
     * cases.
     */
    private void delData() {

        NetUtils.deleteHourlyWork(mWorkBean.getHourlyWork_ID(), new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object o) {
                deletLocal(true);
            }

            @Override
            public void onError(String s) {
                deletLocal(false);
            }
        });
    }

    /**
     * Deletes mWorkBean on an IO thread, then finishes the activity on the main thread once the
     * row is gone.
     */
    private void deletLocal(boolean success) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                DB.workDao().del(mWorkBean);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (!success) {
                    TextUtils.isEmpty(mWorkBean.getHourlyWork_ID());
                }

                finish();
            }
        });
    }

    private void showTimeSelect() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -2);

        Calendar end = Calendar.getInstance();
        Calendar selectCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(selectDate)) {
            String[] date = selectDate.split("-");
            selectCalendar.set(Calendar.YEAR, Integer.parseInt(date[0]));
            selectCalendar.set(Calendar.MONTH, Integer.parseInt(date[1]));
            selectCalendar.add(Calendar.MONTH, -1);
            selectCalendar.set(Calendar.DATE, 1);
        }
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                hour_work_time.setText(Utils.getDateStr(date.getTime()));
            }
        }).setType(true, true, true, false, false, false)
                .setRangDate(start, end)
                .setDate(selectCalendar);

        TimePickerView build = timePickerBuilder.build();
        build.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. A launch from a shortcut (extra "from"
        // = "shortcut") then opens MainActivity with "from" = "hourWork".
        super.onBackPressed();
        Intent intent = getIntent();
        if (intent.hasExtra("from") && "shortcut".equals(intent.getStringExtra("from"))) {
            Intent intentBack = new Intent(getBaseContext(), MainActivity.class);
            intentBack.putExtra("from", "hourWork");
            startActivity(intentBack);
            ApiUtils.report("table_ptjob_click");
        }

    }
}
