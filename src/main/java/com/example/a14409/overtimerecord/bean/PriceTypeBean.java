/*
 * Plain serializable data holder for one monthly subsidy or deduction item, so a whole item can
 * travel inside an Intent or Bundle.
 */
package com.example.a14409.overtimerecord.bean;

import java.io.Serializable;

/**
 * A subsidy (priceType 0) or deduction (priceType 1) of one month ("yyyyMM"), kept by
 * OvertimeSql; id tells items apart.
 */
public class PriceTypeBean implements Serializable {
    private long id;
    private int priceType;
    private String date;
    private String name;
    /**
     * The amount is kept as text, so callers must parse it before doing any arithmetic and must
     * handle a value that is not a number.
     */
    private String price;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
