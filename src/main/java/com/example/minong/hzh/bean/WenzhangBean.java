/*
 * Unlike most of the sibling beans, the outer class here has its own fields: a msg and a single
 * DataBean (not a list) that carries the title and content.
 */
package com.example.minong.hzh.bean;

/**
 * One article (index/GetNews): title and the address of its content.
 */
public class WenzhangBean {

    private String msg;
    /**
     * data stays null until it is set, so getData().getTitle() throws NullPointerException on an
     * answer that has no data.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String content;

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
