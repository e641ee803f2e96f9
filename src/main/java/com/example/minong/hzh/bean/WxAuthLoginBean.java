package com.example.minong.hzh.bean;

/**
 * WeChat login answer (user/wxAuthLogin). user_id is kept as text, as the preferences store it.
 */
public class WxAuthLoginBean {

    /**
     * Both ids are strings, and each is null when its key is missing.
     */
    public static class DataBean {

        private String open_id;
        private String user_id;

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
