/*
 * Wraps one data object with the settle-in amount as text. data stays null until set, so reading
 * getData().getSettle_money() needs a null check, and any arithmetic needs parsing.
 */
package com.example.minong.bean;

/**
 * Settle-in fee of a supplier (suppliers/suppliersPayhtml).
 */
public class SuppliersPayhtmlBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String settle_money;

        public String getSettle_money() {
            return settle_money;
        }

        public void setSettle_money(String settle_money) {
            this.settle_money = settle_money;
        }
    }
}
