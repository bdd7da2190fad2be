package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Period figures of the hourly work and overtime records, and the month's subsidy and deduction
 * items (PriceTypeBean), kept as a JSON list through SaveShare under "priceType" + "yyyyMM".
 */
public class OvertimeSql {

    private static final OvertimeSql overtimeSql = new OvertimeSql();
    private static final String PRICE_TYPE = "priceType";
    private final Gson gson = new Gson();

    public static OvertimeSql getOvertimeSql() {
        return overtimeSql;
    }

    public interface DataCallBack {
        /**
         * lists: total money, hours, hours money, subsidy total, deduction total, two decimals
         * each. priceTypeBeans: the month's items; listSubsidy / listDeduction: split by type.
         */
        void getHours(String[] lists, List<HourlyWorkBean> hourlyWorkBeans, List<PriceTypeBean> priceTypeBeans,
                      List<PriceTypeBean> listSubsidy, List<PriceTypeBean> listDeduction);
    }

    public interface OverTimeCallBack {
        /**
         * Hours of overtime at the WEEKEND, SUNDAY and FESTIVAL rates (0-2); money not paid by
         * those rates: OTHER-rate pay plus overtime subsidies less leave deductions (3); leave
         * hours (4); leave deductions (5); hours at the OTHER rate (6).
         */
        void getOverTimes(Double[] doubles);
    }

    /**
     * Totals of the given hourly-work rows (the period's) with the items of startTime's month:
     * hours money = price x hours, subsidy = the rows' subsidies + subsidy items, total = hours
     * money + subsidy - deduction items.
     */
    public void getPriceData(Context context, long startTime, List<HourlyWorkBean> hours, DataCallBack callBack) {
        BigDecimal hoursTotal = BigDecimal.ZERO;
        BigDecimal hoursMoney = BigDecimal.ZERO;
        BigDecimal subsidy = BigDecimal.ZERO;
        BigDecimal deduction = BigDecimal.ZERO;
        for (HourlyWorkBean bean : hours) {
            BigDecimal workTime = new BigDecimal(String.valueOf(bean.getWorkTime()));
            hoursTotal = hoursTotal.add(workTime);
            hoursMoney = hoursMoney.add(bean.getPrice().multiply(workTime));
            subsidy = subsidy.add(bean.getSubsidyPrice());
        }
        List<PriceTypeBean> priceTypeBeans = getPriceTypes(context, Utils.getDateStr(startTime, "yyyyMM"));
        List<PriceTypeBean> listSubsidy = new ArrayList<>();
        List<PriceTypeBean> listDeduction = new ArrayList<>();
        for (PriceTypeBean bean : priceTypeBeans) {
            BigDecimal price = new BigDecimal(PriceUtils.standardNumber(bean.getPrice()));
            if (bean.getPriceType() == 0) {
                listSubsidy.add(bean);
                subsidy = subsidy.add(price);
            } else {
                listDeduction.add(bean);
                deduction = deduction.add(price);
            }
        }
        BigDecimal total = hoursMoney.add(subsidy).subtract(deduction);
        String[] lists = {scale(total), scale(hoursTotal), scale(hoursMoney), scale(subsidy), scale(deduction)};
        callBack.getHours(lists, hours, priceTypeBeans, listSubsidy, listDeduction);
    }

    /**
     * getPriceData over the period that starts on the "checking" day of time's month (the
     * statistics title), or over time's day alone when isDay.
     */
    public void getHourData(Context context, long time, boolean isDay, DataCallBack callBack) {
        long start, end;
        if (isDay) {
            com.haibin.calendarview.Calendar day = CalendarUtils.create(new Date(time));
            start = CalendarUtils.obDayStartTime(day).getTime();
            end = CalendarUtils.obDayEndTime(day).getTime();
        } else {
            Calendar period = Utils.getPeriodStart(time);
            start = period.getTimeInMillis();
            end = Utils.getPeriodEnd(period);
        }
        getPriceData(context, time, DB.workDao().selectTimeSpace(start, end), callBack);
    }

    /**
     * Sums the overtime and leave records of the attendance period holding the date.
     */
    public void OvertimeData(Date date, OverTimeCallBack callBack) {
        Calendar start = Utils.getCheckingStart(date);
        Double[] doubles = {0d, 0d, 0d, 0d, 0d, 0d, 0d};
        for (Overtime overtime : DB.overtimeDao().selectTimeSpace(start.getTimeInMillis(), Utils.getPeriodEnd(start))) {
            double time = overtime.hour + overtime.minute / 60.0;
            double money = overtime.hourMoney / 100.0 * time;
            if (Constents.OverTime_Type.getInstance(overtime.type) == Constents.OverTime_Type.WORK) {
                Constents.OverTime ot = Constents.OverTime.getInstance(overtime.multiple);
                if (ot == Constents.OverTime.OTHER) {
                    doubles[6] += time;
                    doubles[3] += money;
                } else {
                    doubles[ot.ordinal()] += time;
                }
                doubles[3] += Double.parseDouble(PriceUtils.standardNumber(overtime.getPriceSubsidy()));
            } else {
                doubles[4] += time;
                doubles[5] += money;
                doubles[3] -= money;
            }
        }
        callBack.getOverTimes(doubles);
    }

    /**
     * The items of the month "yyyyMM", oldest first.
     */
    public List<PriceTypeBean> getPriceTypes(Context context, String date) {
        String json = SaveShare.getValue(context, PRICE_TYPE + date);
        List<PriceTypeBean> list = TextUtils.isEmpty(json) ? null
                : gson.fromJson(json, new TypeToken<List<PriceTypeBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Adds the item to its month (id 0: a new id is given) or replaces the stored one of its id.
     */
    public void savePriceType(Context context, PriceTypeBean bean) {
        List<PriceTypeBean> list = getPriceTypes(context, bean.getDate());
        if (bean.getId() == 0) {
            long id = 0;
            for (PriceTypeBean item : list) {
                id = Math.max(id, item.getId());
            }
            bean.setId(id + 1);
            list.add(bean);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == bean.getId()) {
                    list.set(i, bean);
                }
            }
        }
        SaveShare.saveValue(context, PRICE_TYPE + bean.getDate(), gson.toJson(list));
    }

    public void deletePriceType(Context context, PriceTypeBean bean) {
        List<PriceTypeBean> list = getPriceTypes(context, bean.getDate());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getId() == bean.getId()) {
                list.remove(i);
            }
        }
        SaveShare.saveValue(context, PRICE_TYPE + bean.getDate(), gson.toJson(list));
    }

    private static String scale(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
}
