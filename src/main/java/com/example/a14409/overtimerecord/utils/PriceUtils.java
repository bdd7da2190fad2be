package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Turns amount input into a number string that can be used in calculations
 */
public class PriceUtils {

    public static String standardNumber(TextView textView) {
        return standardNumber(textView.getText().toString());
    }

    /**
     * Empty text (or a lone ".") gives "0", so new BigDecimal(...) never fails on it.
     */
    public static String standardNumber(String number) {
        String value = number.trim();
        if (TextUtils.isEmpty(value) || value.equals(".")) {
            return "0";
        }
        return value;
    }
}
