/*
 * A yes/no dialog built from the dialog_yn layout. The message waits in mMsg until onCreate puts
 * it into tv_yn_msg, and both buttons' listeners are set there too.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.example.a14409.overtimerecord.R;

/**
 * Yes/no confirmation. Only the confirm button calls onY; cancel just closes.
 */
public class YNDialog extends AppCompatDialog {

    private String mMsg;
    private OnDefClick onDefClick;

    public YNDialog(@NonNull Context context, OnDefClick onDefClick) {
        // Without a message the text view stays empty unless setMsg is called first.
        this(context, "", onDefClick);
    }

    public YNDialog(@NonNull Context context, String msg, OnDefClick onDefClick) {
        super(context, R.style.SmDialog);
        this.mMsg = msg;
        this.onDefClick = onDefClick;
    }

    /**
     * Must be called before show, the text is put in when the content is created.
     */
    public YNDialog setMsg(String msg) {
        this.mMsg = msg;
        // Returns this so calls can be chained, e.g. new YNDialog(context,
        // click).setMsg(text).show().
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yn);
        TextView tv_yn_msg = findViewById(R.id.tv_yn_msg);
        tv_yn_msg.setText(mMsg);
        findViewById(R.id.tv_yn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_yn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before onY runs, so the confirm action runs once the dialog
                // is gone.
                dismiss();
                onDefClick.onY();
            }
        });
    }

    public interface OnDefClick {
        void onY();
    }
}
