/*
 * Plain data holder for one day's shift on its way to the sync server, filled only through
 * setters.
 */
package com.example.a14409.overtimerecord.bean;

/**
 * One day's shift as sent to the sync server; time "yyyy-MM-dd".
 */
public class PlanRequest {
    /**
     * An int, narrower than the long typeId that local PlanBean rows hold, so callers narrow it
     * when copying.
     */
    private int typeId;
    private String userId;
    private String name;
    private String remark;
    private String time;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
