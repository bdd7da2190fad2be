/*
 * Drives a countdown on a verification code button from a CountDownTimer. The caller must call
 * start(), after which onTick disables and relabels the view and onFinish re-enables it.
 */
package com.jalbedor.login.ui.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalbedor.lib.R;

/**
 * 获取验证码按钮倒计时：计时中不可点并显示剩余秒数，结束后恢复
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;
    private final Context mContext;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mContext = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The view is disabled again on every tick, so it takes no clicks until onFinish.
        mTextView.setEnabled(false);
        // Integer division truncates, so 59,999 ms remaining shows as 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
        mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.login_vcode_counting));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
        mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.login_vcode_enable));
    }
}
