/*
 * Wraps one suggested item in the nested DataBean: an int goods_id plus a name, remark, label,
 * image and price, all as strings.
 */
package com.example.minong.hzh.bean;

/**
 * Suggested goods (user/MayBeLike).
 */
public class MayBeLikeBean {

    public static class DataBean {

        /**
         * goods_id is the item's numeric key; the other fields are free text kept exactly as set.
         */
        private int goods_id;
        private String goods_name;
        private String goods_remark;
        /**
         * label_name is plain text that stays null when never set, so check it before displaying.
         */
        private String label_name;
        private String original_img;
        /**
         * The price is text, such as "19.90", so convert it before sorting or summing.
         */
        private String shop_price;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
