/*
 * Opens the page named by the "url" extra. It hosts a WorkFragment that receives the extra as its
 * "url" argument.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.WorkFragment;

/**
 * Shows the page of the "url" extra by hosting WorkFragment with that url as its "url" argument.
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The fragment is added only on a fresh start. After a recreation the fragment manager
        // restores it with its argument, so it is not added twice.
        if (savedInstanceState == null) {
            WorkFragment workFragment = new WorkFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", getIntent().getStringExtra("url"));
            workFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_webview, workFragment).commit();
        }
    }
}
