/*
 * Describes one flash-sale item through the nested DataBean. The outer class declares no fields,
 * only this nested type, which holds two int ids plus the name, remark, image and two prices as
 * strings.
 */
package com.example.minong.hzh.bean;

/**
 * Flash-sale goods of one time slot (goods/GoodsSeckill).
 */
public class GoodsSeckillShangpinBean {

    public static class DataBean {

        private int goods_id;
        /**
         * Two separate int ids are kept, and nothing here links flash_id to goods_id, so callers
         * choose which one a request needs.
         */
        private int flash_id;
        private String goods_name;
        private String goods_remark;
        private String image;
        /**
         * shop_price and market_price are both strings, so showing a saving, say "59.00" against
         * "99.00" as 40.00, requires parsing both first.
         */
        private String shop_price;
        private String market_price;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getFlash_id() {
            return flash_id;
        }

        public void setFlash_id(int flash_id) {
            this.flash_id = flash_id;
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

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }
    }
}
