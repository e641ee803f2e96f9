/*
 * Models a browsing-history answer as nested plain holders with no logic of their own. The outer
 * class has no fields and only scopes DataBean, whose three DayBean slots each pair a visit-time
 * text with a list of GoodsListBean items. Nothing is initialised, so a day slot or goods list
 * that was never set reads as null rather than empty.
 */
package com.example.minong.bean;

import java.util.List;

/**
 * Viewed goods, grouped by today, yesterday (terday) and earlier (before).
 */
public class GoodsFootprintBean {

    /**
     * The three day slots are independent, and any of them may be null when never set, so callers
     * read and check each one separately.
     */
    public static class DataBean {

        private DayBean today;
        private DayBean terday;
        private DayBean before;

        public DayBean getToday() {
            return today;
        }

        public void setToday(DayBean today) {
            this.today = today;
        }

        public DayBean getTerday() {
            return terday;
        }

        public void setTerday(DayBean terday) {
            this.terday = terday;
        }

        public DayBean getBefore() {
            return before;
        }

        public void setBefore(DayBean before) {
            this.before = before;
        }

        public static class DayBean {

            /**
             * The visit time is kept as the raw text received; nothing here parses it into a date.
             */
            private String visittime;
            private List<GoodsListBean> goods_list;

            public String getVisittime() {
                return visittime;
            }

            public void setVisittime(String visittime) {
                this.visittime = visittime;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }
        }

        /**
         * goods_id is the only numeric key here; both prices stay as text, so comparing or summing
         * them needs parsing first.
         */
        public static class GoodsListBean {

            private int goods_id;
            private String goods_name;
            private String image;
            private String shop_price;
            private String market_price;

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
}
