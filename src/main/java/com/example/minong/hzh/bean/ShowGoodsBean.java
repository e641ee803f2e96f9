/*
 * Holds a room's shown goods as a list in the nested DataBean. Each entry keeps only a name, an
 * image and a price.
 */
package com.example.minong.hzh.bean;

import java.util.List;

/**
 * Goods shown in a live room (Mobilelive/showGoods).
 */
public class ShowGoodsBean {

    public static class DataBean {

        /**
         * Named goods_list, unlike goodsList in SelectShowGoodsBean. It is null until set.
         */
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {

            private String goods_name;
            private String original_img;
            /**
             * The price is text and needs parsing before any arithmetic.
             */
            private String shop_price;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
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
}
