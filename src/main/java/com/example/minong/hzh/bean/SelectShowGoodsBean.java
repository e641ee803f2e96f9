/*
 * Holds the pickable goods in the nested DataBean as a list of GoodsListBean. Each entry pairs
 * goods data with a check flag, so a picker screen can record which entries are chosen on the same
 * objects it shows.
 */
package com.example.minong.hzh.bean;

import java.util.List;

/**
 * Goods a streamer can pick for a live room (Mobilelive/selectShowGoods).
 */
public class SelectShowGoodsBean {

    public static class DataBean {

        /**
         * The key here is goodsList in camelCase, while ShowGoodsBean uses goods_list. The list is
         * null until it is set.
         */
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean {

            private int goods_id;
            private String goods_name;
            private String goods_remark;
            private String original_img;
            private String shop_price;
            /**
             * check defaults to false, so every new entry reads as unchecked until setCheck(true).
             * isCheck follows the boolean getter form instead of getCheck.
             */
            private boolean check;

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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
