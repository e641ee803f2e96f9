package com.example.minong.hzh.bean;

/**
 * VIP rights with their HTML descriptions (index/UsersEquity).
 */
public class UsersEquityBean {

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
