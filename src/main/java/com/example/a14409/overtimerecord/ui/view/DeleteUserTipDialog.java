package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.a14409.overtimerecord.R;

/**
 * Asks before deleting the account. onLeft confirms, onRight cancels; either closes the dialog.
 */
public class DeleteUserTipDialog extends QuitTipDialog {

    public DeleteUserTipDialog(@NonNull Context context, OnClick onClick) {
        super(context, R.layout.dialog_delete_user_tip, onClick);
    }
}
