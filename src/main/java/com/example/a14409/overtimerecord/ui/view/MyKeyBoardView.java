/*
 * Builds a five-row keypad in code from the KEYS table, with one row of equal-width text keys per
 * entry. Each tap is reported to a single listener as the key's label string. Because the labels
 * double as the values the listener receives, the listener compares them with the KEY_ constants.
 * setDotEnabled toggles the '.' key, which the constructor remembers while building.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.a14409.overtimerecord.R;

/**
 * The app's own number keypad: digits, '.', delete, hide and OK. Each key press is handed to the
 * listener as the key's text; KeyboardUtil puts it into the attached field.
 */
public class MyKeyBoardView extends LinearLayout {

    /**
     * Non-digit keys arrive at the listener as exactly these strings; digit keys arrive as "0" to
     * "9".
     */
    public static final String KEY_DOT = ".";
    public static final String KEY_DELETE = "删除";
    public static final String KEY_HIDE = "收起";
    public static final String KEY_OK = "确定";

    /**
     * Each inner array is one row. The last row has two keys, so each of those takes half the
     * width rather than a third.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {KEY_DOT, "0", KEY_DELETE},
            {KEY_HIDE, KEY_OK}
    };

    private TextView dotKey;
    private OnKeyPressListener onKeyPressListener;

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
        // Keeps taps from falling through to the page under the keyboard
        setClickable(true);
        // Keys are 50 dp tall: at density 3 that is 150 px, truncated to int.
        int keyHeight = (int) (50 * getResources().getDisplayMetrics().density);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            // key is final, so each click listener captures its own label.
            for (final String key : row) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(20);
                tv.setText(key);
                if (KEY_OK.equals(key)) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv.setBackgroundResource(R.drawable.hw_bg_btn);
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.app_text));
                    tv.setBackgroundResource(R.drawable.hw_bg_key);
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps before a listener is set are ignored.
                        if (onKeyPressListener != null) {
                            onKeyPressListener.onKeyPress(key);
                        }
                    }
                });
                if (KEY_DOT.equals(key)) {
                    dotKey = tv;
                }
                // Zero width with weight 1 splits the row equally among its keys.
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                params.setMargins(1, 1, 1, 1);
                line.addView(tv, params);
            }
            addView(line, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Without the dot the '.' key stays as an empty, dead cell so the grid keeps its shape.
     */
    public void setDotEnabled(boolean enabled) {
        // dotKey is always set because KEYS contains KEY_DOT. Disabling the key also stops that
        // cell from calling the listener.
        dotKey.setText(enabled ? KEY_DOT : "");
        dotKey.setEnabled(enabled);
    }

    public void setOnKeyPressListener(OnKeyPressListener onKeyPressListener) {
        this.onKeyPressListener = onKeyPressListener;
    }

    public interface OnKeyPressListener {
        void onKeyPress(String key);
    }
}
