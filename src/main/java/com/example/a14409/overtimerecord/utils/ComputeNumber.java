package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Decimal sums and number labels.
 */
public class ComputeNumber {

    /**
     * Exact decimal sum of the numbers in the strings; an empty string counts as 0.
     */
    public static BigDecimal add(String... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                sum = sum.add(new BigDecimal(value));
            }
        }
        return sum;
    }

    /**
     * At most two decimals without trailing zeros, then the unit: 2.5 gives "2.5小时", 25.0 gives
     * "25元/小时".
     */
    public static String format(double value, String unit) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + unit;
    }
}
