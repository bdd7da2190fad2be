package com.example.a14409.overtimerecord.utils;

import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PunchBean;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;

import java.util.Calendar;
import java.util.List;

/**
 * Punch statistics.
 */
public class SqlUtils {

    private static final SqlUtils sqlUtils = new SqlUtils();

    public static SqlUtils getSqlUtils() {
        return sqlUtils;
    }

    public interface PunchCallBack {
        /**
         * lists: punch count (days with both punches), average hours of those days (one
         * decimal), missed count (days with one punch missing).
         */
        void getData(String[] lists, List<PunchBean> punchBeans);
    }

    /**
     * The punches of the period that starts on the "checking" day of time's month.
     */
    public void getPunchInfoByTime(long time, PunchCallBack callBack) {
        Calendar start = Utils.getPeriodStart(time);
        List<PunchBean> punchBeans = DB.punchDao().selectByTime(start.getTimeInMillis(), Utils.getPeriodEnd(start));
        int count = 0;
        int missed = 0;
        double hours = 0;
        for (PunchBean punchBean : punchBeans) {
            if (punchBean.getStartTime() > 0 && punchBean.getEndTime() > 0) {
                count++;
                hours += getPunchLeagh(punchBean);
            } else {
                missed++;
            }
        }
        String[] lists = {count + "", String.format("%.1f", count == 0 ? 0 : hours / count), missed + ""};
        callBack.getData(lists, punchBeans);
    }

    /**
     * Hours from the start to the end punch less the rest time of the punch settings (minutes);
     * 0 while a punch is missing.
     */
    public double getPunchLeagh(PunchBean punchBean) {
        if (punchBean.getStartTime() <= 0 || punchBean.getEndTime() <= 0) {
            return 0;
        }
        float restTime = 0;
        List<PunchSetBean> punchSetBeans = DB.punchDao().selectSet();
        if (punchSetBeans.size() > 0) {
            restTime = punchSetBeans.get(0).getDeductRestTime();
        }
        double hours = (punchBean.getEndTime() - punchBean.getStartTime()) / 3600000.0 - restTime / 60.0;
        return Math.max(0, hours);
    }
}
