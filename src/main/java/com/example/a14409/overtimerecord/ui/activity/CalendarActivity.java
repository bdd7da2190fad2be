/*
 * Shows the overtime calendar screen by placing one CalendarFragment into the activity's layout
 * container. The "time" extra from the starting intent is handed to the fragment as its "time"
 * argument.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.CalendarFragment;

/**
 * The overtime calendar: hosts CalendarFragment with the "time" extra (the period title) as its
 * "time" argument.
 */
public class CalendarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        // Only a fresh start adds the fragment. After a recreation the fragment manager restores
        // the earlier fragment with its arguments, so adding it again would put a second calendar
        // on top of the first.
        if (savedInstanceState == null) {
            CalendarFragment calendarFragment = new CalendarFragment();
            Bundle bundle = new Bundle();
            bundle.putString("time", getIntent().getStringExtra("time"));
            calendarFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_calendar, calendarFragment).commit();
        }
    }
}
