/*
 * Groups the membership price data; only the nested Prices class holds fields.
 */
package com.jalbedor.login.ui.bean;

/**
 * 会员价格
 */
public class VipPrices {

    /**
     * 一档会员商品：{"goodsName":"...","goodsDescription":"...","priceNow":98.0}
     */
    public static class Prices {

        private String goodsName;
        private String goodsDescription;
        /**
         * The price as a double; it stays 0.0 when never assigned.
         */
        private double priceNow;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public double getPriceNow() {
            return priceNow;
        }
    }
}
