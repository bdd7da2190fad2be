/*
 * Room entity for one day of punching, stored and queried through PunchDao. Room reads and writes
 * the private fields only through the paired accessors, so every field needs both, and column
 * names follow field names as written. selectDate and selectByTime filter on date alone, and
 * select orders by it, so date must hold exactly the day value that callers query with.
 */
package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day's punch record; date is the day's midnight in milliseconds, startTime/endTime are the
 * times of the start and end of work punches.
 */
@Entity
public class PunchBean {
    /**
     * Stays 0 before insert so Room generates it; PunchDao.insert returns the new id, and upDate
     * and del find the row by this value.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * PunchDao filters and sorts on this column only; the entity declares no index on it.
     */
    private long date;
    private long startTime;
    private long endTime;
    private String startAddress;
    private String endAddress;
    private double lat;
    private double lng;
    /**
     * distance has two setters. The int overload sets this field and the boolean overload sets
     * isDistance, so the argument's type decides which field changes; isDistance is read with
     * isDistance().
     */
    private int distance;
    private float deductRestTime;
    private String userName;
    /**
     * Accessors are isCompany() and setCompany(); the column keeps the name isCompany.
     */
    private boolean isCompany;
    private boolean isDistance;
    private int ruleType;
    private String ruleTypeOtherDetail;
    private String remake;
    private String userId;
    /**
     * Capitalized like the column it becomes; the setter parameter shares the field's name, hence
     * the this qualifier.
     */
    private String PunchId;
    private String CreateDT;
    /**
     * Plain ints with the Java default of 0, so a bean inserted without setting them stores 0.
     */
    private int LastVersion;
    private int Version;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public float getDeductRestTime() {
        return deductRestTime;
    }

    public void setDeductRestTime(float deductRestTime) {
        this.deductRestTime = deductRestTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public void setCompany(boolean isCompany) {
        this.isCompany = isCompany;
    }

    public boolean isDistance() {
        return isDistance;
    }

    public void setDistance(boolean isDistance) {
        this.isDistance = isDistance;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public String getRuleTypeOtherDetail() {
        return ruleTypeOtherDetail;
    }

    public void setRuleTypeOtherDetail(String ruleTypeOtherDetail) {
        this.ruleTypeOtherDetail = ruleTypeOtherDetail;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPunchId() {
        return PunchId;
    }

    public void setPunchId(String PunchId) {
        this.PunchId = PunchId;
    }

    public String getCreateDT() {
        return CreateDT;
    }

    public void setCreateDT(String CreateDT) {
        this.CreateDT = CreateDT;
    }

    public int getLastVersion() {
        return LastVersion;
    }

    public void setLastVersion(int LastVersion) {
        this.LastVersion = LastVersion;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }
}
