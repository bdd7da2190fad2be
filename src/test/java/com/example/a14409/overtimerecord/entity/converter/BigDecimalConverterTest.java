/*
 * Checks the converter's money rules both ways: writing rounds to two decimals and writes null as
 * "0", and reading treats an empty string as zero.
 */
package com.example.a14409.overtimerecord.entity.converter;

import static org.junit.Assert.assertEquals;

import com.example.a14409.overtimerecord.AppTestCase;

import org.junit.Test;

import java.math.BigDecimal;

public class BigDecimalConverterTest extends AppTestCase {

    @Test
    public void storesMoneyWithTwoDecimalsAndReadsEmptyAsZero() {
        BigDecimalConverter converter = new BigDecimalConverter();
        // 1.005 must become 1.01, so a half at the third decimal rounds up; half-even rounding
        // would give 1.00 and fail.
        assertEquals("1.01", converter.bigDecimalToString(new BigDecimal("1.005")));
        assertEquals("0", converter.bigDecimalToString(null));
        assertEquals(0, BigDecimal.ZERO.compareTo(converter.stringToBigDecimal("")));
        // compareTo is used so that the trailing zero of "12.50" does not matter.
        assertEquals(0, new BigDecimal("12.5").compareTo(converter.stringToBigDecimal("12.50")));
    }
}
