/*
 * Base for screens that leaves each subclass only its layout id and four setup steps, binds views
 * through ButterKnife between them, and tracks whether the screen is in the foreground.
 */
package com.example.a14409.overtimerecord.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * App screens: sets the content from getContentId(), binds ButterKnife, then runs bindViews,
 * loadViewLayout, processLogic and setListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * True between onResume and onPause.
     */
    protected boolean isVisibleToUser;
    /**
     * Set in onCreate and released in onDestroy, so the bound view fields are cleared when the
     * activity ends.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Must follow setContentView, since the views it binds come from that layout, and must
        // precede bindViews, which can then use the bound fields.
        unbinder = ButterKnife.bind(this);
        bindViews();
        loadViewLayout();
        processLogic(savedInstanceState);
        setListener();
    }

    /**
     * Gives the runtime class's simple name, so a subclass Foo returns "Foo" even when this is
     * called from the base class.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibleToUser = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisibleToUser = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is only assigned in onCreate, so this relies on onCreate having completed.
        unbinder.unbind();
    }

    protected abstract int getContentId();

    protected abstract void bindViews();

    protected abstract void loadViewLayout();

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract void setListener();
}
