package com.example.a14409.overtimerecord.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.entity.original.PunchBean;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class DBTest extends AppTestCase {
    private static final long DAY = 24 * 3600 * 1000L;
    private static final long T0 = 1_700_000_000_000L;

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
        long id = DB.workDao().insert(work(T0, "20.5", 7.5f));
        DB.workDao().insert(work(T0 + DAY, "10", 2f));
        DB.workDao().insert(work(T0 + 40 * DAY, "10", 2f));

        HourlyWorkBean stored = DB.workDao().selectTime(T0).get(0);
        assertEquals(id, stored.getId());
        assertEquals(0, new BigDecimal("20.50").compareTo(stored.getPrice()));
        assertEquals(0, new BigDecimal("3.46").compareTo(stored.getSubsidyPrice()));
        assertEquals(7.5f, stored.getWorkTime(), 0f);
        assertEquals(2, stored.getVersion());

        stored.setWorkTime(8f);
        DB.workDao().upDate(stored);
        assertEquals(8f, DB.workDao().selectId(id).getWorkTime(), 0f);

        List<HourlyWorkBean> span = DB.workDao().selectTimeSpace(T0, T0 + 10 * DAY);
        assertEquals(2, span.size());
        assertEquals(String.valueOf(T0 + DAY), span.get(0).getTime());

        DB.workDao().del(stored);
        assertTrue(DB.workDao().selectTime(T0).isEmpty());
        assertNull(DB.workDao().selectId(id));
    }

    @Test
    public void punchAndPunchSetRows() {
        PunchBean punch = new PunchBean();
        punch.setDate(T0);
        punch.setStartTime(T0 + 9 * 3600_000L);
        punch.setCompany(true);
        long id = DB.punchDao().insert(punch);
        punch.setId(id);
        punch.setEndTime(T0 + 18 * 3600_000L);
        DB.punchDao().upDate(punch);
        PunchBean read = DB.punchDao().selectId(id);
        assertEquals(T0 + 18 * 3600_000L, read.getEndTime());
        assertTrue(read.isCompany());
        assertEquals(1, DB.punchDao().selectByTime(T0, T0 + DAY).size());

        PunchSetBean set = new PunchSetBean();
        set.setRuleType(15);
        set.setDeductRestTime(1.5f);
        DB.punchDao().insertSet(set);
        assertEquals(15, DB.punchDao().selectSet().get(0).getRuleType());
        assertEquals(1.5f, DB.punchDao().selectSet().get(0).getDeductRestTime(), 0f);
    }

    @Test
    public void plansByTimeRangeWithDefaultAndCustomTypes() {
        List<PlanType> defaults = DB.planDao().typesDefault();
        assertTrue(defaults.size() > 0);
        PlanType custom = new PlanType();
        custom.setName("夜班");
        custom.setColor("#123456");
        long customId = DB.planDao().insertType(custom);
        assertEquals(defaults.size() + 1, DB.planDao().types().size());
        assertEquals("夜班", DB.planDao().type(customId).getName());

        PlanBean inRange = new PlanBean();
        inRange.setTime(String.valueOf(T0 + DAY));
        inRange.setTypeId(customId);
        DB.planDao().insert(inRange);
        PlanBean outside = new PlanBean();
        outside.setTime(String.valueOf(T0 + 40 * DAY));
        outside.setTypeId(defaults.get(0).getId());
        DB.planDao().insert(outside);

        List<PlanBean> plans = DB.planDao().selectFromTime(new Date(T0), new Date(T0 + 10 * DAY));
        assertEquals(1, plans.size());
        assertEquals(customId, plans.get(0).getTypeId());
    }

    @Test
    public void overtimeByTimeSpan() {
        Overtime overtime = new Overtime();
        overtime.time = T0;
        overtime.hour = 2;
        overtime.id = DB.overtimeDao().insert(overtime);
        Overtime later = new Overtime();
        later.time = T0 + 40 * DAY;
        DB.overtimeDao().insert(later);

        overtime.minute = 30;
        DB.overtimeDao().upDate(overtime);
        List<Overtime> span = DB.overtimeDao().selectTimeSpace(T0, T0 + DAY);
        assertEquals(1, span.size());
        assertEquals(30, span.get(0).minute);
        DB.overtimeDao().del(overtime);
        assertTrue(DB.overtimeDao().selectTimeSpace(T0, T0 + DAY).isEmpty());
    }
}
