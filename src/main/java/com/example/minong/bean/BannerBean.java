/*
 * An outer class with no fields wrapping DataBean, a single banner entry made of five text fields
 * with getters and setters and no logic.
 */
package com.example.minong.bean;

/**
 * Home page banner entries; address tells which home slot (index1..index4) an entry fills.
 */
public class BannerBean {

    /**
     * Static nested, so an entry can be created without an outer BannerBean instance.
     */
    public static class DataBean {

        private String address;
        private String ad_code;
        private String ad_link;
        private String ad_jump;
        /**
         * Held as text; nothing here parses or checks it, so a caller reading it as a colour must
         * handle malformed or null values.
         */
        private String colour;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAd_code() {
            return ad_code;
        }

        public void setAd_code(String ad_code) {
            this.ad_code = ad_code;
        }

        public String getAd_link() {
            return ad_link;
        }

        public void setAd_link(String ad_link) {
            this.ad_link = ad_link;
        }

        public String getAd_jump() {
            return ad_jump;
        }

        public void setAd_jump(String ad_jump) {
            this.ad_jump = ad_jump;
        }

        public String getColour() {
            return colour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }
    }
}
