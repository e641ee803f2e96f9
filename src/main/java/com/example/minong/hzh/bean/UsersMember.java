/*
 * Holds one level's price and image in the nested DataBean. Both are strings, and the outer class
 * has no fields.
 */
package com.example.minong.hzh.bean;

/**
 * VIP levels with price and welfare image (index/UsersMember).
 */
public class UsersMember {

    public static class DataBean {

        /**
         * The price is text and must be parsed before any arithmetic.
         */
        private String price;
        private String welfare_image;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getWelfare_image() {
            return welfare_image;
        }

        public void setWelfare_image(String welfare_image) {
            this.welfare_image = welfare_image;
        }
    }
}
