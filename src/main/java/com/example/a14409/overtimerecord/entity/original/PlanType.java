/*
 * Room entity for a shift type, also filled by Gson from NetUtils.getPlanTypeList replies, so each
 * field name is both a column name and a JSON key.
 */
package com.example.a14409.overtimerecord.entity.original;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Shift type; isDefault marks the default shift types written when the database is created, color
 * is "#RRGGBB".
 */
@Entity
public class PlanType {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String color;
    /**
     * The accessors are isDefault() and setDefault(), not getIsDefault(); the column and JSON key
     * stay isDefault.
     */
    private boolean isDefault;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
