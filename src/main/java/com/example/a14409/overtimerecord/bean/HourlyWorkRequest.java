/*
 * Plain data holder for one hourly-work record on its way to the sync server: callers fill every
 * field through setters, while only id, version and lastVersion can be read back.
 */
package com.example.a14409.overtimerecord.bean;

import java.math.BigDecimal;

/**
 * One day's hourly work as sent to the sync server; id is the local row id, time "yyyy-MM-dd".
 */
public class HourlyWorkRequest {
    private long id;
    private String userId;
    private int version;
    private int lastVersion;
    /**
     * A string id kept apart from the numeric id above; both are sent.
     */
    private String hourlyWork_ID;
    private String time;
    /**
     * BigDecimal keeps price and subsidyPrice as exact decimal amounts, with no float rounding.
     */
    private BigDecimal price;
    /**
     * workTime is a float, so fractional values such as 1.5 are kept.
     */
    private float workTime;
    private String remake;
    private BigDecimal subsidyPrice;
    private String subsidyType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(int lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setHourlyWork_ID(String hourlyWork_ID) {
        this.hourlyWork_ID = hourlyWork_ID;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setWorkTime(float workTime) {
        this.workTime = workTime;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setSubsidyPrice(BigDecimal subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public void setSubsidyType(String subsidyType) {
        this.subsidyType = subsidyType;
    }
}
