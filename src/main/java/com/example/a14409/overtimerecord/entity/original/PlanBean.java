/*
 * Room entity linking a day to a shift type. typeId is a plain column with no declared foreign
 * key, so the database neither checks it against PlanType rows nor removes plans when a type is
 * deleted.
 */
package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day's shift plan: typeId points to a PlanType, time is the day's midnight in milliseconds
 * (as text).
 */
@Entity
public class PlanBean {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long typeId;
    /**
     * Like every field here, its name is also the JSON key Gson reads when NetUtils.getPlanList
     * converts a reply.
     */
    private String time;
    private int LastVersion;
    private int Version;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
}
