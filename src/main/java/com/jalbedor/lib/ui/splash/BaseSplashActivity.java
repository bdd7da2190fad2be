package com.jalbedor.lib.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash flow: initCode → initSDK → startAction → gotoMain; the splash page closes after handing
 * over to the main page. No splash ad service is connected, so no ad is shown.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCode();
        initSDK();
        startAction();
        gotoMain();
        finish();
    }

    protected abstract void initCode();

    protected abstract void initSDK();

    protected abstract void startAction();

    /**
     * Ad test mode (no ad service is connected)
     */
    protected abstract boolean isTest();

    protected abstract void gotoMain();
}
