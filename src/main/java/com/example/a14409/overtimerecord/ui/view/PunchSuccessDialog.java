/*
 * Shows a confirmation dialog stamped with the current clock time. Back press and outside taps
 * cannot close it; only its close icon or its center button can. The close icon just dismisses,
 * while the center button first calls the listener's onLeft, and this dialog never calls onRight.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.DateUtils;

public class PunchSuccessDialog extends AppCompatDialog {

    public PunchSuccessDialog(@NonNull Context context, OnClick onClick) {
        super(context, R.style.SmDialog);
        this.mContext = context;
        this.onClick = onClick;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(mContext, R.layout.dialog_punch_success, null);
        setContentView(inflate);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView dialog_time = inflate.findViewById(R.id.dialog_time);
        // Read once when the dialog is created, so the shown time is the creation moment and does
        // not tick, even if the same dialog is shown again later.
        dialog_time.setText(DateUtils.currentTime("HH:mm"));
        ImageView iv_task_guide_top_close = inflate.findViewById(R.id.iv_task_guide_top_close);
        iv_task_guide_top_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Button bt_center = inflate.findViewById(R.id.bt_center);
        bt_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onClick is used without a null check, so the listener passed to the constructor
                // must be non-null.
                onClick.onLeft();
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
