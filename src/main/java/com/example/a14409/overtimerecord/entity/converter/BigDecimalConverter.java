/*
 * Converts BigDecimal values to text and back for Room. Writing rounds half-up to two decimals;
 * reading parses the text through a double.
 */
package com.example.a14409.overtimerecord.entity.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverter {
    @TypeConverter
    public String bigDecimalToString(BigDecimal value) {
        try {
            value = value.setScale(2, BigDecimal.ROUND_HALF_UP);
            return value.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }

    }

    @TypeConverter
    public BigDecimal stringToBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            value = "0";
        }
        return BigDecimal.valueOf(Double.valueOf(value));
    }
}
