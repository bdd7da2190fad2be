/*
 * Room entity for hourly-pay entries. Room reads and writes the private fields only through the
 * paired getters and setters, so each field needs both. Column names come from field names as
 * written, capitalized ones included, so renaming a field changes the table schema.
 */
package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;

/**
 * One day's hourly work record; time is the day's midnight in milliseconds (as text), and amounts
 * are stored as text through BigDecimalConverter.
 */
@Entity
public class HourlyWorkBean {
    /**
     * Left at 0 before insert so Room generates the id; an entity later updated or deleted through
     * a DAO must hold the stored value.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Stored as text, so SQL comparisons on this column are string comparisons, which order
     * timestamps correctly only while they have the same number of digits.
     */
    private String time;
    /**
     * Room cannot store BigDecimal without a registered type converter; subsidyPrice has the same
     * need.
     */
    private BigDecimal price;
    private float workTime;
    private String remake;
    private String subsidyType;
    private BigDecimal subsidyPrice;
    private String HourlyWork_ID;
    private String UserId;
    private int LastVersion;
    private int Version;
    private String CreateDT;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public float getWorkTime() {
        return workTime;
    }

    public void setWorkTime(float workTime) {
        this.workTime = workTime;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getSubsidyType() {
        return subsidyType;
    }

    public void setSubsidyType(String subsidyType) {
        this.subsidyType = subsidyType;
    }

    public BigDecimal getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setSubsidyPrice(BigDecimal subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public String getHourlyWork_ID() {
        return HourlyWork_ID;
    }

    /**
     * Assigns the capitalized field directly; the parameter differs from it only by case, so no
     * this qualifier is needed.
     */
    public void setHourlyWork_ID(String hourlyWork_ID) {
        HourlyWork_ID = hourlyWork_ID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getLastVersion() {
        return LastVersion;
    }

    public void setLastVersion(int lastVersion) {
        LastVersion = lastVersion;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public String getCreateDT() {
        return CreateDT;
    }

    public void setCreateDT(String createDT) {
        CreateDT = createDT;
    }
}
