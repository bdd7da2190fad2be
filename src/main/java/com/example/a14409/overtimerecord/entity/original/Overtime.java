package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一天的加班或请假记录。
 * time：当天零点的毫秒数；type：Constents.OverTime_Type（加班/请假）；multiple：Constents.OverTime
 * 加班类别；vacation：Constents.OverTime_Vacation 请假类别；hourMoney：每小时金额，单位为分；
 * priceSubsidy：补贴（元）。
 */
@Entity
public class Overtime {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long time;
    public int type;
    public int multiple;
    public int hour;
    public int minute;
    public int hourMoney;
    public int vacation;
    private String priceSubsidy = "0";
    public String remake;

    public String getPriceSubsidy() {
        return priceSubsidy;
    }

    public void setPriceSubsidy(String priceSubsidy) {
        this.priceSubsidy = priceSubsidy;
    }
}
