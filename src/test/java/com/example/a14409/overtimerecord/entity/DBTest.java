/*
 * Runs hourly-work records through DB.workDao() in one pass: insert, read back by time and by id,
 * update, range query and delete. Rows one day and forty days after a fixed instant separate
 * in-range data from out-of-range data.
 */
package com.example.a14409.overtimerecord.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

public class DBTest extends AppTestCase {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * A fixed instant in epoch milliseconds, so results never depend on the clock.
     */
    private static final long T0 = 1_700_000_000_000L;

    /**
     * Time is stored as a decimal string of milliseconds; every row gets the same subsidy and
     * version 2, so only time, price and hours differ.
     */
    private static HourlyWorkBean work(long time, String price, float hours) {
        HourlyWorkBean bean = new HourlyWorkBean();
        bean.setTime(String.valueOf(time));
        bean.setPrice(new BigDecimal(price));
        bean.setWorkTime(hours);
        bean.setSubsidyPrice(new BigDecimal("3.456"));
        bean.setVersion(2);
        return bean;
    }

    @Test
    public void hourlyWorkRoundTrip() {
        // Only the first id is kept; the other two rows exist to fall inside or outside the range
        // query.
        long id = DB.workDao().insert(work(T0, "20.5", 7.5f));
        DB.workDao().insert(work(T0 + DAY, "10", 2f));
        DB.workDao().insert(work(T0 + 40 * DAY, "10", 2f));

        HourlyWorkBean stored = DB.workDao().selectTime(T0).get(0);
        assertEquals(id, stored.getId());
        // compareTo ignores scale, so a stored 20.5 and a stored 20.50 both pass.
        assertEquals(0, new BigDecimal("20.50").compareTo(stored.getPrice()));
        assertEquals(7.5f, stored.getWorkTime(), 0f);
        assertEquals(2, stored.getVersion());

        stored.setWorkTime(8f);
        DB.workDao().upDate(stored);
        assertEquals(8f, DB.workDao().selectId(id).getWorkTime(), 0f);

        // The range covers T0 and T0+DAY but not T0+40*DAY, and the next assertion requires the
        // later of the two rows first.
        List<HourlyWorkBean> span = DB.workDao().selectTimeSpace(T0, T0 + 10 * DAY);
        assertEquals(2, span.size());
        assertEquals(String.valueOf(T0 + DAY), span.get(0).getTime());

        // Deleting by entity removes the row, after which selectId returns null rather than
        // throwing.
        DB.workDao().del(stored);
        assertTrue(DB.workDao().selectTime(T0).isEmpty());
        assertNull(DB.workDao().selectId(id));
    }
}
