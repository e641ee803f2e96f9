/*
 * Holds one joined group-buy entry in the nested DataBean. The outer class has no fields, so only
 * DataBean instances carry data. Every accessor stores or returns its value as given, with no
 * checks.
 */
package com.example.minong.hzh.bean;

/**
 * Group buys the user joined (user/UserGroup).
 */
public class PintuanBean {

    public static class DataBean {

        private int goods_id;
        private int prom_id;
        private String goods_name;
        private String goods_remark;
        private String image;
        /**
         * price and market_price are both text, so working out a difference between them means
         * parsing each one first.
         */
        private String price;
        private String market_price;
        /**
         * needer and status are plain ints that default to 0 when unset, and no range is enforced
         * on either.
         */
        private int needer;
        private int status;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getProm_id() {
            return prom_id;
        }

        public void setProm_id(int prom_id) {
            this.prom_id = prom_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public void setGoods_remark(String goods_remark) {
            this.goods_remark = goods_remark;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public int getNeeder() {
            return needer;
        }

        public void setNeeder(int needer) {
            this.needer = needer;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
