/*
 * Holds one right in the nested DataBean as three strings: name, title and content. The outer
 * class has no fields.
 */
package com.example.minong.hzh.bean;

/**
 * VIP rights with their HTML descriptions (index/UsersEquity).
 */
public class UsersEquityBean {

    public static class DataBean {

        private String name;
        private String title;
        /**
         * content is raw HTML text, so showing it as formatted needs an HTML-capable view such as
         * a WebView or Html.fromHtml.
         */
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
