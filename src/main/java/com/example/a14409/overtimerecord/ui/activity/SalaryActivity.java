/*
 * Lets the user enter the base salary and one hourly rate for each of the weekend, Sunday and
 * festival overtime classes. On open, the stored values are copied into the four fields. Save
 * writes all four back together, then closes. Back closes without saving.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;

/**
 * Salary setting: the monthly base salary and the hourly rate of each overtime class, saved as
 * typed through SaveShare under SalaryUtils.SALARY and the Constents.OverTime money keys. An empty
 * field is saved empty and counts as 0.
 */
public class SalaryActivity extends BaseActivity implements View.OnClickListener {

    EditText et_salary;
    EditText et_weekend_money;
    EditText et_sunday_money;
    EditText et_festival_money;

    @Override
    protected int getContentId() {
        return R.layout.activity_salary;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {
        et_salary = findViewById(R.id.et_salary);
        et_weekend_money = findViewById(R.id.et_weekend_money);
        et_sunday_money = findViewById(R.id.et_sunday_money);
        et_festival_money = findViewById(R.id.et_festival_money);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Each field shows its stored string as it is, so an unset key shows whatever
        // SaveShare.getValue returns for a missing value.
        et_salary.setText(SaveShare.getValue(this, SalaryUtils.SALARY));
        et_weekend_money.setText(SaveShare.getValue(this, Constents.OverTime.WEEKEND.getMoneyKey()));
        et_sunday_money.setText(SaveShare.getValue(this, Constents.OverTime.SUNDAY.getMoneyKey()));
        et_festival_money.setText(SaveShare.getValue(this, Constents.OverTime.FESTIVAL.getMoneyKey()));
    }

    @Override
    protected void setListener() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_salary_save).setOnClickListener(this);
    }

    /**
     * Both the back and save views use this one listener. Any id other than back is treated as
     * save.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        // All four values are saved as trimmed text without number checks, so text that is not a
        // number is stored unchanged.
        SaveShare.saveValue(this, SalaryUtils.SALARY, et_salary.getText().toString().trim());
        SaveShare.saveValue(this, Constents.OverTime.WEEKEND.getMoneyKey(), et_weekend_money.getText().toString().trim());
        SaveShare.saveValue(this, Constents.OverTime.SUNDAY.getMoneyKey(), et_sunday_money.getText().toString().trim());
        SaveShare.saveValue(this, Constents.OverTime.FESTIVAL.getMoneyKey(), et_festival_money.getText().toString().trim());
        // The toast is shown before finish(), so it stays visible on the screen the user returns
        // to.
        ToastUtils.showShort("保存成功");
        finish();
    }
}
