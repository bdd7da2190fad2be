package com.example.a14409.overtimerecord.utils;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;

/**
 * Base salary and overtime rates, kept through SaveShare: the base salary under SALARY, each rate
 * under its Constents.OverTime money key (yuan per hour).
 */
public class SalaryUtils {

    public static final String SALARY = "salary";

    public static BigDecimal getSalary() {
        return getNumber(SALARY);
    }

    /**
     * The stored amount; unset gives 0.
     */
    public static BigDecimal getNumber(String key) {
        return new BigDecimal(PriceUtils.standardNumber(SaveShare.getValue(Utils.getApp(), key)));
    }
}
