/*
 * Groups two nested holders: BannerBean for one advert, with an image code, a link and a colour
 * string, and DataBean for one time slot, with its start and end as long values.
 */
package com.example.minong.hzh.bean;

/**
 * Flash-sale time slots (times in seconds) and the flash-sale banner (goods/GoodsSeckill).
 */
public class GoodsSeckillTimeBean {

    public static class BannerBean {

        private String ad_code;
        private String ad_link;
        /**
         * colour is kept as text; nothing here checks its format.
         */
        private String colour;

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

        public String getColour() {
            return colour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }
    }

    public static class DataBean {

        /**
         * These times are in seconds, so multiply by 1000 before comparing with
         * System.currentTimeMillis(); for example, 1600000000 becomes 1600000000000 ms.
         */
        private long start_time;
        private long end_time;

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }
}
