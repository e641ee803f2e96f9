/*
 * Two independent nested holders with no logic: DataBean carries one goods entry and data carries
 * one shop entry, while the outer class holds neither, so callers create and fill the nested types
 * directly. Each setter only stores its argument and each getter returns it unchanged.
 */
package com.example.minong.hzh.bean;

/**
 * Followed items (user/UserFollow): DataBean a collected goods, data a followed shop.
 */
public class MyUserFollowBean {

    public static class DataBean {

        private int goods_id;
        private String goods_name;
        private String image;
        /**
         * Price is held as text, so any sum or comparison needs the caller to parse it first; an
         * entry where it was never set returns null.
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
    }

    /**
     * Referenced as MyUserFollowBean.data, with a lower-case name. Its int fields default to 0
     * when never set, so a suppliers_id of 0 cannot be told apart from an unset one.
     */
    public static class data {

        private int suppliers_id;
        private int is_ziying;
        private String logo;
        private String suppliers_name;
        private String suppliers_desc;
        /**
         * A plain int count with no range check; it reads 0 until setCollection_num is called.
         */
        private int collection_num;

        public int getSuppliers_id() {
            return suppliers_id;
        }

        public void setSuppliers_id(int suppliers_id) {
            this.suppliers_id = suppliers_id;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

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

        public String getSuppliers_desc() {
            return suppliers_desc;
        }

        public void setSuppliers_desc(String suppliers_desc) {
            this.suppliers_desc = suppliers_desc;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public void setCollection_num(int collection_num) {
            this.collection_num = collection_num;
        }
    }
}
