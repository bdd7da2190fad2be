package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day's overtime or leave record.
 * time: the day's midnight in milliseconds; type: Constents.OverTime_Type (overtime/leave);
 * multiple: Constents.OverTime overtime kind; vacation: Constents.OverTime_Vacation leave kind;
 * hourMoney: amount per hour, in fen; priceSubsidy: subsidy (yuan).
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
