/*
 * Holds the data part of a WeChat Pay order answer, filled by a JSON parser through its getters
 * and setters. Renaming a field or its setter changes which key it reads. DataBean carries the
 * partner id, prepay id, nonce, timestamp and sign as separate values.
 */
package com.example.minong.wxpay;

/**
 * WeChat Pay order answer; data holds the fields of the pay request (timestamp in seconds).
 */
public class WXPayInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * A long, so values above int's maximum of 2147483647 still parse without overflow.
         */
        private long timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
