/*
 * Shows and edits the single punch-settings row from DB.punchDao, together with a "punchOpen"
 * preference and a checking-day label. bindViews wires the switch, fills the hour and minute
 * wheels and attaches the custom keyboard to the distance field. onResume and a 10010 result call
 * loadData, which creates a default row when none exists and copies it into the views and into the
 * hour and minute fields. The wheels and the confirm button change hour and minute only in memory.
 * onBackPressed parses them with the distance and name fields, writes them back to the first row
 * on a worker thread, then finishes.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.view.MyKeyBoardView;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.KeyboardUtil;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.jalbedor.baselibrary.utils.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_punch_address)
    TextView tv_punch_address;
    @BindView(R.id.sc_punch_swich)
    SwitchCompat sc_punch_swich;
    @BindView(R.id.rl_punch_name)
    RelativeLayout rl_punch_name;
    @BindView(R.id.tv_punch_rule)
    TextView tv_punch_rule;
    @BindView(R.id.et_punch_name)
    EditText et_punch_name;
    @BindView(R.id.et_punch_distance)
    EditText et_punch_distance;
    @BindView(R.id.tv_punch_resttime)
    TextView tv_punch_resttime;
    @BindView(R.id.keyboard_view)
    MyKeyBoardView salaryKeyboardView;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.wheel_view_hour)
    WheelView wheel_view_hour;
    @BindView(R.id.wheel_view_min)
    WheelView wheel_view_min;
    @BindView(R.id.ll_wheel_view)
    LinearLayout ll_wheel_view;
    @BindView(R.id.rl_punch_address)
    RelativeLayout rl_punch_address;
    @BindView(R.id.rl_punch_distance)
    RelativeLayout rl_punch_distance;
    @BindView(R.id.tv_clocing_in)
    TextView tv_clocing_in;

    /**
     * Wheel labels, filled once in bindViews: 24 hour strings "00" to "23" and 60 minute strings
     * "00" to "59".
     */
    private ArrayList<String> mHourList = new ArrayList<>();
    private ArrayList<String> mMinuteList = new ArrayList<>();
    /**
     * Current rest time as decimal strings. The wheel listeners set them zero-padded (e.g. "07")
     * and loadData sets them unpadded (e.g. "7"); onBackPressed parses both forms with
     * Integer.parseInt.
     */
    private String hour = "0";
    private String minute = "0";
    /**
     * Copied from the stored row in loadData; it only decides whether the name row is visible.
     */
    boolean isCompany = false;
    /**
     * Set on focus by setEditInput: false when the distance field takes focus, true for any other
     * field.
     */
    boolean canChange = false;

    @Override
    protected int getContentId() {
        return R.layout.overtime_activity_setting;
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViews() {
        sc_punch_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new checked state is saved first and then read back with a default of true,
                // so the enabled state and the grey or white backgrounds follow the stored value;
                // onResume repeats the same branch.
                SPStaticUtils.put("punchOpen", sc_punch_swich.isChecked());
                if (SPStaticUtils.getBoolean("punchOpen", true)) {
                    et_punch_distance.setEnabled(true);
                    rl_punch_address.setBackgroundResource(R.color.white);
                    rl_punch_distance.setBackgroundResource(R.color.white);
                } else {
                    et_punch_distance.setEnabled(false);
                    rl_punch_address.setBackgroundResource(R.color.gray);
                    rl_punch_distance.setBackgroundResource(R.color.gray);
                }
                // Reports the event name with the stored state appended, e.g.
                // "sc_punch_swichfalse".
                ApiUtils.report("sc_punch_swich" + SPStaticUtils.getBoolean("punchOpen", true));
            }
        });
        // Values below 10 get a leading zero so both lists hold two-digit labels. The list index
        // equals the numeric value, which lets loadData call setSeletion with rest / 60 and rest %
        // 60 directly.
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                mHourList.add("0" + i);
            } else {
                mHourList.add("" + i);
            }
        }

        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                mMinuteList.add("0" + i);
            } else {
                mMinuteList.add("" + i);
            }
        }
        // Both wheels open on "00", matching hour and minute; loadData moves them to a stored rest
        // time.
        wheel_view_hour.setSeletion(0);
        wheel_view_hour.setItems(mHourList);
        wheel_view_hour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The index the listener passes is used as one past the list position, so an index
                // of 1 yields "00" and 24 yields "23".
                hour = mHourList.get(selectedIndex - 1);
            }
        });
        wheel_view_min.setSeletion(0);
        wheel_view_min.setItems(mMinuteList);
        wheel_view_min.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                minute = mMinuteList.get(selectedIndex - 1);
            }
        });
        // Replaces the system keyboard on the distance field with the custom keyboard before the
        // watcher is added.
        setEditInput(et_punch_distance);
        et_punch_distance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The unit label beside the field is hidden while the field is empty. A decimal
                // point only raises the whole-number toast here and the text is kept; the same
                // check is repeated when saving on back.
                if (et_punch_distance.length() == 0) {
                    findViewById(R.id.tv_mi).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.tv_mi).setVisibility(View.VISIBLE);
                    if (s.toString().contains(".")) {
                        ToastUtils.showShort("打卡范围请输入整数");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadData runs before the enabled state is set, because it also reapplies the switch from
        // the same preference.
        loadData();
        //设置是否开启
        if (SPStaticUtils.getBoolean("punchOpen"
                , true)) {
            et_punch_distance.setEnabled(true);
            rl_punch_address.setBackgroundResource(R.color.white);
            rl_punch_distance.setBackgroundResource(R.color.white);
        } else {
            et_punch_distance.setEnabled(false);
            rl_punch_address.setBackgroundResource(R.color.gray);
            rl_punch_distance.setBackgroundResource(R.color.gray);
        }
    }

    @OnClick({R.id.clocing_in, R.id.rl_punch_rule, R.id.wodecaoke, R.id.rl_punch_resttime, R.id.back, R.id.tv_cancel, R.id.determine})
    public void click(View view) {
        // Only the three navigation cases use the intent; the other cases change views inside this
        // screen.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.clocing_in:
                //考勤设置
                ApiUtils.report("btn_set_check");
                intent = new Intent(this, CheckingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_punch_rule:
                //选择规则
                ApiUtils.report("btn_set_rule");
                intent = new Intent(this, GuidePunchRuleActivity.class);
                intent.putExtra("page", "set");
                startActivity(intent);
                break;
            // Hides the picker and shows the chosen time, e.g. hour "01" and minute "30" give
            // "01小时30分钟". Nothing is stored until back is pressed.
            case R.id.determine:
                ll_wheel_view.setVisibility(View.GONE);
                //确认
                tv_punch_resttime.setText(hour + "小时" + minute + "分钟");
                break;
            case R.id.rl_punch_resttime:
                //休息时间
                ApiUtils.report("btn_set_resttime");
                // Opens the picker; the wheels keep their last position between openings.
                ll_wheel_view.setVisibility(View.VISIBLE);
                break;
            case R.id.wodecaoke:
                ApiUtils.report("btn_set_salary");
                intent = new Intent(this, SalaryActivity.class);
                startActivity(intent);
                break;
            // Cancelling only hides the panel. hour and minute keep whatever the wheels last
            // reported, and those values are still saved on back.
            case R.id.tv_cancel:
                ll_wheel_view.setVisibility(View.GONE);
                //取消
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the views when a screen started with request code 10010 returns RESULT_OK.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    private void loadData() {
        // When the table is empty, a default row with rule type Constents.ruleType_15 is inserted.
        // The list is then read again so the new row is shown.
        List<PunchSetBean> list = DB.punchDao().selectSet();
        if (list == null || list.size() == 0) {
            PunchSetBean punchSetBean = new PunchSetBean();
            punchSetBean.setRuleType(Constents.ruleType_15);
            DB.punchDao().insertSet(punchSetBean);
        }
        // The switch reflects only the preference, not the row.
        sc_punch_swich.setChecked(SPStaticUtils.getBoolean("punchOpen", true));
        List<PunchSetBean> list2 = DB.punchDao().selectSet();
        if (list2 != null && list2.size() > 0) {
            PunchSetBean set = list2.get(0);
            isCompany = set.isCompany();
            if (isCompany) {
                rl_punch_name.setVisibility(View.VISIBLE);
            } else {
                rl_punch_name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(set.getUserName())) {
                if (et_punch_name != null) {
                    et_punch_name.setText(set.getUserName());
                }
            }
            // Only rule types 0, 1 and 2 set a label; any other value leaves the text as it was in
            // the layout.
            if (set.getRuleType() >= 0) {
                if (set.getRuleType() == 0) {
                    tv_punch_rule.setText("打卡时间(周一到周五,去除节假日)");
                } else if (set.getRuleType() == 1) {
                    tv_punch_rule.setText("打卡时间(周一到周六)");
                } else if (set.getRuleType() == 2) {
                    tv_punch_rule.setText("打卡时间(周一到周日)");
                }
            }

            if (!TextUtils.isEmpty(set.getAddress())) {
                if (tv_punch_address != null) {
                    tv_punch_address.setText(set.getAddress());
                }
            }
            // A zero or negative stored distance is shown as "0", which onBackPressed then saves
            // back as 0.
            if (set.getDistance() > 0) {
                if (et_punch_distance != null) {
                    et_punch_distance.setText(set.getDistance() + "");
                }
            } else {
                if (et_punch_distance != null) {
                    et_punch_distance.setText("0");
                }
            }
            // Minutes are shown as hours and minutes: 90 gives "1小时30分钟", 120 gives "2小时" and
            // 45 gives "45分钟" (the stored float is shown whole). The wheels and the values saved on
            // back take the stored time too.
            if (set.getDeductRestTime() > 0) {
                int rest = (int) set.getDeductRestTime();
                hour = rest / 60 + "";
                minute = rest % 60 + "";
                wheel_view_hour.setSeletion(rest / 60);
                wheel_view_min.setSeletion(rest % 60);
                if (tv_punch_resttime != null) {
                    if (set.getDeductRestTime() >= 60) {
                        if (set.getDeductRestTime() % 60 == 0) {
                            tv_punch_resttime.setText(rest / 60 + "小时");
                        } else {
                            tv_punch_resttime.setText((int) (set.getDeductRestTime() / 60) + "小时" + (int) (set.getDeductRestTime() % 60) + "分钟");
                        }
                    } else {
                        tv_punch_resttime.setText(rest + "分钟");
                    }
                }
            }
        }
        // The checking-day label comes from the "checking" shared value, not from the database
        // row.
        setData(SaveShare.getValue(this, "checking"));
    }

    /**
     * Walks Constents.checkingIn from last to first and sets the label for each entry that starts
     * with the day plus "号-". When several match, the one with the lowest index is set last and
     * wins. With no match the label is left unchanged; if any step throws, the first entry is
     * shown instead.
     */
    private void setData(String checkDate) {
        try {
            for (int i = Constents.checkingIn.length - 1; i >= 0; i--) {
                if (Constents.checkingIn[i].startsWith(checkDate + "号-")) {
                    tv_clocing_in.setText(Constents.checkingIn[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_clocing_in.setText(Constents.checkingIn[0]);
        }

    }

    private void setEditInput(final EditText edit) {
        // Each call builds its own KeyboardUtil; OK hides it and cancel does nothing.
        final KeyboardUtil keyboardUtil = new KeyboardUtil(this, true);
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
            }
        });
        keyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {

            @Override
            public void onOkClick() {
                keyboardUtil.hideKeyboard();
            }
        });
        // Gaining focus attaches the custom keyboard and losing focus hides it.
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (edit == et_punch_distance) {
                        canChange = false;
                    } else {
                        canChange = true;
                    }
                    keyboardUtil.attachTo(edit);

                } else {
                    keyboardUtil.hideKeyboard();
                }
            }
        });
        // Attaching again on touch-up brings the keyboard back after it was hidden while the field
        // kept focus. Returning false lets the EditText still handle the touch, for example to
        // place the cursor.
        edit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    keyboardUtil.attachTo(edit);
                }
                return false;
            }

        });
        // setShowSoftInputOnFocus exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edit.setShowSoftInputOnFocus(false);

        }
    }

    @Override
    public void onBackPressed() {
        // The database work runs off the main thread. The activity finishes only after the row is
        // updated; the early return paths leave it open.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PunchSetBean> list = DB.punchDao().selectSet();
                if (list != null && list.size() > 0) {
                    PunchSetBean set = list.get(0);
                    // Converts the selection to total minutes: "01" and "30" give 1 * 60 + 30 =
                    // 90, the same form loadData splits back into 1 hour and 30 minutes.
                    if (Integer.parseInt(hour) > 0 || Integer.parseInt(minute) > 0) {
                        set.setDeductRestTime(Integer.parseInt(hour) * 60 + Integer.parseInt(minute));
                    } else {
                        set.setDeductRestTime(0);
                    }
                    // An empty distance is stored as 0. A value with a decimal point shows the
                    // whole-number toast and returns without saving, so the screen stays open for
                    // correction.
                    if (et_punch_distance.getText() != null
                            && !TextUtils.isEmpty(et_punch_distance.getText().toString())) {
                        if (et_punch_distance.getText().toString().contains(".")) {
                            ToastUtils.showShort("打卡范围请输入整数");
                            return;
                        } else {
                            // A value too large for an int, or one holding non-digits, is refused
                            // like a decimal.
                            try {
                                set.setDistance(Integer.parseInt(et_punch_distance.getText().toString()));
                            } catch (NumberFormatException e) {
                                ToastUtils.showShort("打卡范围请输入整数");
                                return;
                            }
                        }
                    } else {
                        set.setDistance(0);
                    }
                    // An empty name field clears the stored name to "".
                    if (et_punch_name.getText() != null
                            && !TextUtils.isEmpty(et_punch_name.getText().toString())) {
                        set.setUserName(et_punch_name.getText().toString());
                    } else {
                        set.setUserName("");
                    }
                    DB.punchDao().upDateSet(set);
                    // Reports the saved row's toString appended to the event name.
                    ApiUtils.report("btn_punchinfo" + set.toString());
                    finish();
                }
            }
        }).start();
    }

}
