/*
 * Checks that the salary screen stores the monthly salary and each overtime rate through
 * SalaryUtils and that a new instance shows them again. A rate field left empty reads back as zero
 * from storage but is shown as empty text.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.SalaryUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

public class SalaryActivityTest extends AppTestCase {

    private static SalaryActivity open() {
        return Robolectric.buildActivity(SalaryActivity.class).setup().get();
    }

    private static String money(Constents.OverTime ot) {
        // Each rate is read by its overtime kind's money key. toPlainString keeps the entered
        // scale, so "25.5" compares as typed.
        return SalaryUtils.getNumber(ot.getMoneyKey()).toPlainString();
    }

    @Test
    public void salaryAndRatesAreStoredAndShownAgain() {
        SalaryActivity a = open();
        a.et_salary.setText("5000");
        a.et_weekend_money.setText("25.5");
        a.et_festival_money.setText("60");
        a.findViewById(R.id.tv_salary_save).performClick();
        assertTrue(a.isFinishing());
        // compareTo ignores scale, so a stored 5000 and 5000.00 both pass.
        assertEquals(0, new BigDecimal(5000).compareTo(SalaryUtils.getSalary()));
        assertEquals("25.5", money(Constents.OverTime.WEEKEND));
        // The Sunday field was never filled, yet its stored value reads as "0".
        assertEquals("0", money(Constents.OverTime.SUNDAY));
        assertEquals("60", money(Constents.OverTime.FESTIVAL));

        SalaryActivity b = open();
        assertEquals("5000", b.et_salary.getText().toString());
        assertEquals("25.5", b.et_weekend_money.getText().toString());
        // The same unfilled rate is shown back as an empty field, not "0".
        assertEquals("", b.et_sunday_money.getText().toString());
        assertEquals("60", b.et_festival_money.getText().toString());
    }
}
