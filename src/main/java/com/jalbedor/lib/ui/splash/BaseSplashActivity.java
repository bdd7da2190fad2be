package com.jalbedor.lib.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 开屏流程：initCode → initSDK → startAction → gotoMain，交给主页后关闭开屏页。
 * 开屏广告服务未接入，不展示广告。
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
     * 广告测试模式（广告服务未接入）
     */
    protected abstract boolean isTest();

    protected abstract void gotoMain();
}
