/*
 * A two-button chooser like SelectModeDialog, but it leaves cancelation at the Dialog default, so
 * a back press can close it without calling either onLeft or onRight.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

public class SelectOvertimeTypeDialog extends AppCompatDialog {

    public SelectOvertimeTypeDialog(@NonNull Context context, OnClick onClick) {
        super(context, R.style.SmDialog);
        this.mContext = context;
        this.onClick = onClick;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated against the constructor's context; bt_left and bt_right must both exist in this
        // layout, or the listener assignments below throw.
        View inflate = View.inflate(mContext, R.layout.dialog_select_overtime_type, null);
        setContentView(inflate);
        Button bt_left = inflate.findViewById(R.id.bt_left);
        Button bt_right = inflate.findViewById(R.id.bt_right);
        bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button reports before dismissing, so the caller's handler runs while the
                // dialog is still showing.
                onClick.onLeft();
                dismiss();
            }
        });
        bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onRight();
                dismiss();
            }
        });
    }

    OnClick onClick;

    public interface OnClick {
        void onLeft();

        void onRight();
    }
}
