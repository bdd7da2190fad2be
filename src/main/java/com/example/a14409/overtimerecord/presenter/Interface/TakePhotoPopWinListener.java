package com.example.a14409.overtimerecord.presenter.Interface;

import android.view.View;

/**
 * Called by TakePhotoPopWin after a record was saved or deleted.
 */
public interface TakePhotoPopWinListener {
    void onClick(View v);
}
