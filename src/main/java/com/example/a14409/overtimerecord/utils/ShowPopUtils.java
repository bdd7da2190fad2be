package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.a14409.overtimerecord.presenter.Interface.TakePhotoPopWinListener;
import com.example.a14409.overtimerecord.ui.view.RecordLeavePopWin;
import com.example.a14409.overtimerecord.ui.view.TakePhotoPopWin;

/**
 * Opens the overtime and leave forms for a day (the date text shown on the overtime home).
 */
public class ShowPopUtils {

    private static final ShowPopUtils instance = new ShowPopUtils();

    public static ShowPopUtils getInstance() {
        return instance;
    }

    /**
     * The overtime form over the given screen; the listener hears of a save or delete.
     */
    public void showPopFormBottom(Activity activity, View parent, String date, TakePhotoPopWinListener listener) {
        new TakePhotoPopWin(activity, date, listener).show();
    }

    /**
     * The leave form over the screen on top.
     */
    public void showPopLeave(String date, RecordLeavePopWin.CallBack callBack) {
        new RecordLeavePopWin(ActivityUtils.getTopActivity(), date, callBack).show();
    }
}
