package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/**
 * A small replacement for XUI's OnTimeSelectListener (not the real library), holding only the
 * members this project calls: the picked time, once confirmed.
 */
public interface OnTimeSelectListener {

    void onTimeSelected(Date date, View v);
}
