package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A small replacement for XUI's TimePickerBuilder (not the real library), holding only the members
 * this project calls.
 */
public class TimePickerBuilder {

    private final Context context;

    private final OnTimeSelectListener listener;

    private Calendar startDate;

    private Calendar endDate;

    private Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Columns year, month, day, hours, minutes, seconds; the picker offers the date columns, the only
     * ones this project asks for.
     */
    public TimePickerBuilder setType(boolean... type) {
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, startDate, endDate, date);
    }
}
