package com.example.minong.hzh.bean;

/**
 * Play address of a live room (Mobilelive/getPullUrl).
 */
public class GetPullUrlBean {

    /**
     * Only the nested DataBean is declared. pull_url stays null unless set, and there is nothing
     * to play without it.
     */
    public static class DataBean {

        private String pull_url;

        public String getPull_url() {
            return pull_url;
        }

        public void setPull_url(String pull_url) {
            this.pull_url = pull_url;
        }
    }
}
