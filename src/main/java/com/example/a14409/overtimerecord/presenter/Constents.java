package com.example.a14409.overtimerecord.presenter;

/**
 * App-wide constants and the figures last shown on the overtime home.
 */
public class Constents {

    /**
     * Punch rules (PunchSetBean.ruleType): Monday to Friday, Monday to Saturday, every day, no
     * fixed days.
     */
    public static final int ruleType_15 = 0;
    public static final int ruleType_16 = 1;
    public static final int ruleType_17 = 2;
    public static final int ruleType_other = 3;

    /**
     * Attendance (pay-period start) days, "N号-…"; the number before "号" is what is stored as
     * "checking".
     */
    public static final String[] checkingIn = new String[28];

    static {
        checkingIn[0] = "1号-当月月底";
        for (int i = 2; i <= 28; i++) {
            checkingIn[i - 1] = i + "号-次月" + (i - 1) + "号";
        }
    }

    /**
     * Set at start; most actions on the overtime home clear it.
     */
    public static boolean noOperate;
    /**
     * Set when back on the splash opens MainActivity, which reports and clears it.
     */
    public static boolean clickQuitBrowser;

    /**
     * This period's overtime hours, overtime income (yuan) and income with the base salary.
     */
    public static double WORKTIME;
    public static double OVERTIME;
    public static double MONTHLY;

    /**
     * Overtime class (Overtime.multiple is its ordinal). Each rate but OTHER's is a salary setting
     * read with SalaryUtils.getNumber(getMoneyKey()); OTHER's rate is the record's hourMoney.
     */
    public enum OverTime {
        WEEKEND("平时加班", "weekend_money"),
        SUNDAY("周末加班", "sunday_money"),
        FESTIVAL("节假日加班", "festival_money"),
        OTHER("其他", null);

        private final String show;
        private final String moneyKey;

        OverTime(String show, String moneyKey) {
            this.show = show;
            this.moneyKey = moneyKey;
        }

        public static OverTime getInstance(int multiple) {
            return values()[multiple];
        }

        public String getShow() {
            return show;
        }

        public String getMoneyKey() {
            return moneyKey;
        }
    }

    /**
     * Overtime.type is the ordinal.
     */
    public enum OverTime_Type {
        WORK,
        LEAVE;

        public static OverTime_Type getInstance(int type) {
            return type == LEAVE.ordinal() ? LEAVE : WORK;
        }
    }

    /**
     * Leave kind; Overtime.vacation is the ordinal.
     */
    public enum OverTime_Vacation {
        PERSONAL("事假"),
        SICK("病假"),
        ANNUAL("年假"),
        EXCHANGE("调休"),
        MARRIAGE("婚假"),
        MATERNITY("产假"),
        FUNERAL("丧假");

        private final String show;

        OverTime_Vacation(String show) {
            this.show = show;
        }

        public static OverTime_Vacation getInstance(int vacation) {
            return values()[vacation];
        }

        public String getShow() {
            return show;
        }
    }
}
