package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.SaveShare;

/**
 * Attendance period setting: the user picks the day the pay period starts from
 * Constents.checkingIn. Only the day number is saved as "checking"; the calendar, the statistics
 * and the settings screen read it when they come back.
 */
public class CheckingActivity extends BaseActivity {

    ListView lv_checking;

    @Override
    protected int getContentId() {
        return R.layout.activity_checking;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {
        lv_checking = findViewById(R.id.lv_checking);
        lv_checking.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, Constents.checkingIn));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Entry i starts with day i + 1; an unset day checks nothing.
        int day = SaveShare.getNumberValue(this, "checking").intValue();
        if (day > 0) {
            lv_checking.setItemChecked(day - 1, true);
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_checking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SaveShare.saveValue(CheckingActivity.this, "checking", String.valueOf(position + 1));
                finish();
            }
        });
    }
}
