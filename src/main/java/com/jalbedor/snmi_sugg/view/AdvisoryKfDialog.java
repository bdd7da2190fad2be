/*
 * Shows a small dialog with no title bar that displays the given contact number and offers to copy
 * it to the clipboard or to close. The number is fixed at construction and used both for the label
 * and for the copied text.
 */
package com.jalbedor.snmi_sugg.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.jalbedor.lib.R;

/**
 * 联系客服：展示客服号，可复制
 */
public class AdvisoryKfDialog {

    private final String kfNumber;

    public AdvisoryKfDialog(String kfNumber) {
        this.kfNumber = kfNumber;
    }

    public void showDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, since requesting a window feature after the content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_advisory_kf);
        TextView tv_kf_number = dialog.findViewById(R.id.tv_kf_number);
        tv_kf_number.setText("客服号：" + kfNumber);
        // Copying also shows a confirmation toast and closes the dialog, so one tap returns the
        // user to the activity.
        dialog.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label only describes the clip; the copied text is the bare number, without
            // the "客服号：" prefix shown on screen.
            cm.setPrimaryClip(ClipData.newPlainText("kfNumber", kfNumber));
            Toast.makeText(activity, "已复制客服号", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
