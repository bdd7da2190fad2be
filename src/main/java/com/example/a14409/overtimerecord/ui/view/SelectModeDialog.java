/*
 * Offers a forced choice between two buttons. With cancel and outside-tap closing turned off, the
 * dialog closes only after the left button calls onLeft or the right button calls onRight on the
 * caller's listener.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

public class SelectModeDialog extends AppCompatDialog {

    public SelectModeDialog(@NonNull Context context, OnClick onClick) {
        super(context, R.style.SmDialog);
        // The context is kept for inflating the layout in onCreate, which runs on first show, not
        // here.
        this.mContext = context;
        this.onClick = onClick;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(mContext, R.layout.dialog_select_mode, null);
        setContentView(inflate);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Button bt_left = inflate.findViewById(R.id.bt_left);
        Button bt_right = inflate.findViewById(R.id.bt_right);
        bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it still sees the dialog as showing; a null
                // listener throws here.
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
