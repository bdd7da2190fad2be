package com.example.a14409.overtimerecord.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.MyKeyBoardView;

/**
 * Drives the activity's MyKeyBoardView (id keyboard_view) for one field at a time: attachTo shows
 * the keypad for a field, keys type into it at the cursor. OK only calls back; hide closes the
 * keypad and calls back.
 */
public class KeyboardUtil {

    private final Activity mActivity;
    private final MyKeyBoardView mKeyboardView;
    private EditText mEditText;
    private OnOkClick mOnOkClick;
    private onCancelClick mOnCancelClick;

    /**
     * @param hasDot whether the '.' key can be typed
     */
    public KeyboardUtil(Activity activity, boolean hasDot) {
        this.mActivity = activity;
        mKeyboardView = activity.findViewById(R.id.keyboard_view);
        mKeyboardView.setDotEnabled(hasDot);
        mKeyboardView.setOnKeyPressListener(new MyKeyBoardView.OnKeyPressListener() {
            @Override
            public void onKeyPress(String key) {
                onKey(key);
            }
        });
    }

    public void attachTo(EditText editText) {
        mEditText = editText;
        // Hides the system keyboard and uses only our own
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
    }

    private void onKey(String key) {
        if (MyKeyBoardView.KEY_OK.equals(key)) {
            if (mOnOkClick != null) {
                mOnOkClick.onOkClick();
            }
            return;
        }
        if (MyKeyBoardView.KEY_HIDE.equals(key)) {
            hideKeyboard();
            if (mOnCancelClick != null) {
                mOnCancelClick.onCancellClick();
            }
            return;
        }
        if (mEditText == null || !mEditText.isEnabled()) {
            return;
        }
        Editable editable = mEditText.getText();
        int start = mEditText.getSelectionStart();
        int end = mEditText.getSelectionEnd();
        // no cursor yet: type at the end
        if (start < 0 || end < 0) {
            start = end = editable.length();
        }
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        if (MyKeyBoardView.KEY_DELETE.equals(key)) {
            if (from != to) {
                editable.delete(from, to);
            } else if (from > 0) {
                editable.delete(from - 1, from);
            }
        } else {
            editable.replace(from, to, key);
        }
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.mOnOkClick = onOkClick;
    }

    public void setOnCancelClick(onCancelClick onCancelClick) {
        this.mOnCancelClick = onCancelClick;
    }

    public interface OnOkClick {
        void onOkClick();
    }

    public interface onCancelClick {
        void onCancellClick();
    }
}
