/*
 * Shows a dialog whose two action buttons run the caller's callback and whose close button does
 * not; every click logs an event through ApiUtils.report and then dismisses. ButterKnife.bind
 * attaches GoStoreDialog_ViewBinding, which routes the three buttons to onClick. onDismiss unbinds
 * it, and onStart binds again, so a dialog shown a second time gets its listeners back.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;
import com.jalbedor.baselibrary.utils.ApiUtils;

public class GoStoreDialog extends AppCompatDialog implements DialogInterface.OnDismissListener {

    /**
     * Run by both action buttons without a null check, so callers must pass a non-null Runnable.
     */
    Runnable mCallBack;
    /**
     * Null means no live binding; onStart and onDismiss check it so the binding is never made
     * twice or unbound twice, which the binding rejects.
     */
    Unbinder bind = null;

    public GoStoreDialog(@NonNull Context context, Runnable callBack) {
        super(context, R.style.SmDialog);
        mCallBack = callBack;
        // Listening to itself means the unbind in onDismiss runs on every dismissal, including a
        // back press.
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_go_store);
        bind = ButterKnife.bind(this);
        ApiUtils.report("comment_num");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate runs once, so a dialog shown again after a dismiss binds its buttons here.
        if (bind == null) {
            bind = ButterKnife.bind(this);
        }
    }


    @OnClick({R.id.go_store_btn, R.id.go_store_next, R.id.go_store_close})
    public void onClick(View view) {
        if (view.getId() == R.id.go_store_btn) {
            mCallBack.run();
            ApiUtils.report("comment_enter_top");
            ApiUtils.report("comment_enter");
        } else if (view.getId() == R.id.go_store_next) {
            mCallBack.run();
            ApiUtils.report("comment_enter_bottom");
            ApiUtils.report("comment_enter");
        }else if (view.getId() == R.id.go_store_close) {
            ApiUtils.report("comment_close");
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }
}
