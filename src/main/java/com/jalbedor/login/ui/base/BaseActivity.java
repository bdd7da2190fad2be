/*
 * A fixed page start-up template that subclasses fill in by implementing four hooks.
 */
package com.jalbedor.login.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 登录模块页面基类：设置布局后依次 initViews、initData、initListener
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, otherwise findViewById there finds no views.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();
}
