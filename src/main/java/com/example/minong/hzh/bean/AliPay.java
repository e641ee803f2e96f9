/*
 * Holds one decoded payment answer: code and msg describe the outcome, and data wraps the single
 * signed-order field.
 */
package com.example.minong.hzh.bean;

/**
 * Alipay order answer; data.sing is the signed order string handed to PayTask.payV2.
 */
public class AliPay {

    private int code;
    private String msg;
    /**
     * Stays null until set, so callers should check it before calling getSing.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

        private String sing;

        public String getSing() {
            return sing;
        }

        public void setSing(String sing) {
            this.sing = sing;
        }
    }
}
