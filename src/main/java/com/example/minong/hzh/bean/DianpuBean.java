/*
 * Holds the decoded shop page. DataBean combines a follow flag, one ShopDetailBean with the shop's
 * name, logo and counters, and a list of GoodsListBean entries for the goods shown. All classes
 * are plain holders: flags are ints, prices are strings, and nothing here keeps related values
 * consistent with one another.
 */
package com.example.minong.hzh.bean;

import java.util.List;

/**
 * Shop page (suppliers/shopDetail): shop details, follow state and goods.
 */
public class DianpuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int flag rather than a boolean, so callers test it against a number; 0 is also its
         * value when the field was never set.
         */
        private int is_collect;
        private ShopDetailBean shop_detail;
        /**
         * Null until set; the order of the list is kept exactly as given.
         */
        private List<GoodsListBean> goods_list;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public ShopDetailBean getShop_detail() {
            return shop_detail;
        }

        public void setShop_detail(ShopDetailBean shop_detail) {
            this.shop_detail = shop_detail;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Header details of the shop; logo is a string reference to an image, and collection_num
         * is a plain int counter.
         */
        public static class ShopDetailBean {

            private String logo;
            private String suppliers_name;
            private int collection_num;
            /**
             * is_ziying is an int flag like is_collect and reads 0 when unset.
             */
            private int is_ziying;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public void setSuppliers_name(String suppliers_name) {
                this.suppliers_name = suppliers_name;
            }

            public int getCollection_num() {
                return collection_num;
            }

            public void setCollection_num(int collection_num) {
                this.collection_num = collection_num;
            }

            public int getIs_ziying() {
                return is_ziying;
            }

            public void setIs_ziying(int is_ziying) {
                this.is_ziying = is_ziying;
            }
        }

        /**
         * One goods entry: goods_id is the numeric key of the item, while comment_count and
         * collect_sum are plain int counters that read 0 if unset.
         */
        public static class GoodsListBean {

            private int goods_id;
            private String goods_name;
            private String goods_remark;
            private String original_img;
            /**
             * The price stays text, so it can be shown as received but must be parsed before any
             * arithmetic.
             */
            private String shop_price;
            private int comment_count;
            private int collect_sum;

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

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public int getCollect_sum() {
                return collect_sum;
            }

            public void setCollect_sum(int collect_sum) {
                this.collect_sum = collect_sum;
            }
        }
    }
}
