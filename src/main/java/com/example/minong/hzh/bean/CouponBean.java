/*
 * Holds a list of coupon entries, each with an amount, a name, a status code and a usable period
 * given as two strings.
 */
package com.example.minong.hzh.bean;

import java.util.List;

/**
 * Coupons of a user (order/UserSuppliersCoupon).
 */
public class CouponBean {

    /**
     * Null until set; callers must handle both null and an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String money;
        private String name;
        /**
         * status is a bare int whose values are not defined in this class, so compare it only with
         * codes agreed with the server.
         */
        private int status;
        /**
         * The start and end of the usable period are kept as text, so comparing them with the
         * current time requires parsing in the caller.
         */
        private String use_start_time;
        private String use_end_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUse_start_time() {
            return use_start_time;
        }

        public void setUse_start_time(String use_start_time) {
            this.use_start_time = use_start_time;
        }

        public String getUse_end_time() {
            return use_end_time;
        }

        public void setUse_end_time(String use_end_time) {
            this.use_end_time = use_end_time;
        }
    }
}
