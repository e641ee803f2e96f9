/*
 * Wraps one data object holding the spec item id as text and the stock count as an int. data stays
 * null until set, so callers check it before reading the stock.
 */
package com.example.minong.bean;

/**
 * Stock and spec item id of one chosen spec combination (goods/GoodsSpecPrice).
 */
public class GoodsSpecPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String item_id;
        /**
         * The stock count reads 0 when never set.
         */
        private int store_count;

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }
    }
}
