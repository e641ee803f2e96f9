/*
 * Holds user orders as nested holders; the outer class has no fields and only scopes DataBean.
 * Each DataBean carries a supplier name, three int status codes and a list of OrderGoodsBean
 * lines. The status codes are raw ints with no constants or mapping here, so their meaning lies
 * with whatever code reads them.
 */
package com.example.minong.bean;

import java.util.List;

/**
 * Orders of the user (user/UserOrder); each DataBean is one supplier order with its goods.
 */
public class OrderAllBean {

    public static class DataBean {

        private String suppliers_name;
        /**
         * order_status, pay_status and shipping_status are separate codes, and all three read 0
         * when never set, which cannot be told apart from a real 0.
         */
        private int order_status;
        private int pay_status;
        private int shipping_status;
        /**
         * order_goods is null, not empty, until set, so iterate only after a null check.
         */
        private List<OrderGoodsBean> order_goods;

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public void setSuppliers_name(String suppliers_name) {
            this.suppliers_name = suppliers_name;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getShipping_status() {
            return shipping_status;
        }

        public void setShipping_status(int shipping_status) {
            this.shipping_status = shipping_status;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        /**
         * One goods line of an order: goods_num is the count, while goods_price and spec_key_name,
         * the chosen spec label, are both kept as text.
         */
        public static class OrderGoodsBean {

            private String goods_name;
            private int goods_num;
            private String goods_price;
            private String original_img;
            private String spec_key_name;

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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public void setSpec_key_name(String spec_key_name) {
                this.spec_key_name = spec_key_name;
            }
        }
    }
}
