/*
 * An empty outer class whose nested GetLikeBean holds one goods entry: id, name, image and two
 * prices.
 */
package com.example.minong.bean;

/**
 * Goods of a category search.
 */
public class GetlikegoodsBean {

    public static class GetLikeBean {

        /**
         * Reads 0 until set.
         */
        private int id;
        private String goods_name;
        private String image;
        /**
         * Prices are strings, so nothing here parses or rounds them. Sorting or summing needs
         * parsing first, because text order differs from numeric order: "10.00" sorts before
         * "9.00".
         */
        private String shop_price;
        private String market_price;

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
