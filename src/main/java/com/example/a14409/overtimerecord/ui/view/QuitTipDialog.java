/*
 * Shows a two-button prompt whose layout is chosen by the constructor. A press of the left or
 * right button is reported to the given OnClick, then the dialog closes itself.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

/**
 * Asks before logging out. onLeft confirms, onRight cancels; either closes the dialog.
 */
public class QuitTipDialog extends AppCompatDialog {

    public QuitTipDialog(@NonNull Context context, OnClick onClick) {
        this(context, R.layout.dialog_quit_tip, onClick);
    }

    /**
     * Subclasses pass their own layout here; it must contain Buttons with ids bt_left and
     * bt_right.
     */
    protected QuitTipDialog(@NonNull Context context, int layoutId, OnClick onClick) {
        super(context, R.style.SmDialog);
        this.mContext = context;
        this.layoutId = layoutId;
        this.onClick = onClick;
    }

    private Context mContext;
    private int layoutId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated in onCreate, so it is built when the dialog is first created
        // rather than at construction.
        View inflate = View.inflate(mContext, layoutId, null);
        setContentView(inflate);
        Button bt_left = inflate.findViewById(R.id.bt_left);
        Button bt_right = inflate.findViewById(R.id.bt_right);
        bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss(). onClick must be non-null, or the tap throws.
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
