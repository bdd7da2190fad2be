/*
 * Room entity for punch settings, saved and read through PunchDao's insertSet, upDateSet, delSet,
 * selectSetId and selectSet. As in PunchBean, Room uses the paired accessors for each private
 * field and takes column names from field names. Renaming a field therefore changes the schema,
 * and dropping an accessor breaks the generated DAO code.
 */
package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Punch settings: work start and end times, range, name, rest duration and punch rule.
 */
@Entity
public class PunchSetBean {
    /**
     * Generated on insert when 0. insertSet returns it, and upDateSet and delSet match rows by it,
     * so a bean must keep the stored id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private float workTime;
    /**
     * There is no date column here; selectSet returns every row with no ORDER BY, so row order is
     * whatever SQLite yields.
     */
    private long startTime;
    private long endTime;
    /**
     * One address, where PunchBean keeps separate startAddress and endAddress.
     */
    private String address;
    private double lat;
    private double lng;
    private int distance;
    private float deductRestTime;
    private String userName;
    /**
     * Accessors are isCompany() and setCompany(). Unlike PunchBean there is no isDistance flag,
     * only the int distance with a single setter.
     */
    private boolean isCompany;
    /**
     * The Constents rule constants ruleType_15, ruleType_16, ruleType_17 and ruleType_other are
     * the ints 0 to 3; this int column itself accepts any value.
     */
    private int ruleType;
    private String ruleTypeOtherDetail;
    private String userId;
    private String PunchSetId;
    private String CreateDT;
    /**
     * Both default to 0 when not set before insert.
     */
    private int LastVersion;
    private int Version;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public float getWorkTime() {
        return workTime;
    }

    public void setWorkTime(float workTime) {
        this.workTime = workTime;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPunchSetId() {
        return PunchSetId;
    }

    public void setPunchSetId(String PunchSetId) {
        this.PunchSetId = PunchSetId;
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
