/*
 * Holds the cart as nested holders; the outer class has no fields and only scopes InfoBean and
 * MayLikeBean. Both a supplier group and every cart line under it carry a mutable check flag, so
 * selection state lives in the same objects as the data. Nothing here ties a group's flag to its
 * lines' flags. Keeping them consistent, for example checking every line when the group is
 * checked, is left to whoever calls the setters.
 */
package com.example.minong.bean;

import java.util.List;

/**
 * Cart (cart/index): InfoBean is one supplier with its cart lines, MayLikeBean a suggested goods.
 */
public class ShopBean {

    public static class InfoBean {

        private String suppliers_name;
        /**
         * Supplier-level selection: it starts false and changes only through setCheck, never from
         * the lines below it.
         */
        private boolean check;
        private List<CartInfoBean> cart_info;

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public void setSuppliers_name(String suppliers_name) {
            this.suppliers_name = suppliers_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<CartInfoBean> getCart_info() {
            return cart_info;
        }

        public void setCart_info(List<CartInfoBean> cart_info) {
            this.cart_info = cart_info;
        }

        public static class CartInfoBean {

            /**
             * id is the int key of this cart line; goods_num is its quantity and reads 0 if never
             * set.
             */
            private int id;
            private String goods_name;
            private int goods_num;
            private String original_img;
            /**
             * shop_price is text, so a cart total built from it needs parsing and multiplying by
             * goods_num.
             */
            private String shop_price;
            private String spec_key_name;
            /**
             * Per-line selection flag, false by default, so a freshly filled line counts as
             * unselected until setCheck(true) is called.
             */
            private boolean check;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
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

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public void setSpec_key_name(String spec_key_name) {
                this.spec_key_name = spec_key_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * A suggested goods entry, kept separate from the cart lines. It carries goods_id as an int
     * key and its price as text, and has no selection flag.
     */
    public static class MayLikeBean {

        private int goods_id;
        private String goods_name;
        private String goods_remark;
        private String original_img;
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
