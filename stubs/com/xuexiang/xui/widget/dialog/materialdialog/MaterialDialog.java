package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small replacement for XUI's MaterialDialog (not the real library), holding only the members this
 * project calls: title, content, and a negative and a positive button, each closing the dialog; the
 * positive one calls onPositive first.
 */
public class MaterialDialog extends Dialog {

    private MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (20 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad / 2);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextSize(18);
        title.setTextColor(0xFF222222);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);
        TextView content = new TextView(builder.context);
        content.setText(builder.content);
        content.setTextSize(15);
        content.setTextColor(0xFF555555);
        content.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.setGravity(Gravity.END);
        TextView negative = button(builder.negativeText, 0xFF888888, pad);
        negative.setOnClickListener(v -> dismiss());
        buttons.addView(negative);
        TextView positive = button(builder.positiveText, 0xFF2F7BF5, pad);
        positive.setOnClickListener(v -> {
            builder.onPositive.onClick(this, DialogAction.POSITIVE);
            dismiss();
        });
        buttons.addView(positive);
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(CharSequence text, int color, int pad) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(15);
        button.setTextColor(color);
        button.setPadding(pad, pad / 2, 0, pad / 2);
        return button;
    }

    public interface SingleButtonCallback {

        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {

        private final Context context;

        private CharSequence title;

        private CharSequence content;

        private CharSequence positiveText;

        private CharSequence negativeText;

        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback onPositive) {
            this.onPositive = onPositive;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
