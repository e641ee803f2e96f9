/*
 * Holds two independent holder types, CountArrBean and DataBean; no field on the outer class links
 * them, so each is read on its own. CountArrBean keeps five int counters and DataBean the user's
 * profile figures. Every int reads 0 and every text reads null until set, so an unset counter
 * cannot be told from a real zero.
 */
package com.example.minong.bean;

/**
 * User info (user/GetUserInfo): DataBean from "data", CountArrBean from "count_arr" (order counts).
 */
public class UserInfoBean {

    /**
     * Five separate counters, one per order state; nothing here sums them or keeps them consistent
     * with one another.
     */
    public static class CountArrBean {

        private int not_pay;
        private int not_fa;
        private int not_shou;
        private int not_ping;
        private int not_tui;

        public int getNot_pay() {
            return not_pay;
        }

        public void setNot_pay(int not_pay) {
            this.not_pay = not_pay;
        }

        public int getNot_fa() {
            return not_fa;
        }

        public void setNot_fa(int not_fa) {
            this.not_fa = not_fa;
        }

        public int getNot_shou() {
            return not_shou;
        }

        public void setNot_shou(int not_shou) {
            this.not_shou = not_shou;
        }

        public int getNot_ping() {
            return not_ping;
        }

        public void setNot_ping(int not_ping) {
            this.not_ping = not_ping;
        }

        public int getNot_tui() {
            return not_tui;
        }

        public void setNot_tui(int not_tui) {
            this.not_tui = not_tui;
        }
    }

    public static class DataBean {

        /**
         * user_id is an int here, while RegisterBean keeps the user id as text, so comparing the
         * two needs a conversion.
         */
        private int user_id;
        private String username;
        private String users_code;
        private String head_pic;
        /**
         * is_vip is kept as text rather than a boolean, so any check has to compare its text.
         */
        private String is_vip;
        /**
         * shoucang, guanzhu and zuji are int counts kept side by side; they are plain values and
         * are not derived from any list here.
         */
        private int shoucang;
        private int guanzhu;
        private int zuji;
        /**
         * distribut_money is text, so any arithmetic on it needs parsing first; underling_number
         * is a plain int count.
         */
        private String distribut_money;
        private int underling_number;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsers_code() {
            return users_code;
        }

        public void setUsers_code(String users_code) {
            this.users_code = users_code;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public int getShoucang() {
            return shoucang;
        }

        public void setShoucang(int shoucang) {
            this.shoucang = shoucang;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
        }

        public int getZuji() {
            return zuji;
        }

        public void setZuji(int zuji) {
            this.zuji = zuji;
        }

        public String getDistribut_money() {
            return distribut_money;
        }

        public void setDistribut_money(String distribut_money) {
            this.distribut_money = distribut_money;
        }

        public int getUnderling_number() {
            return underling_number;
        }

        public void setUnderling_number(int underling_number) {
            this.underling_number = underling_number;
        }
    }
}
