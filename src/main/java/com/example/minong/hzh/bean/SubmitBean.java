/*
 * A flat holder for an order result: a code, a message, the order ids, a total and a time, with no
 * nested types.
 */
package com.example.minong.hzh.bean;

/**
 * Answer to placing an order (order/OrderAdd); time is in seconds.
 */
public class SubmitBean {

    private int code;
    private String msg;
    /**
     * All order ids come as one String, not a list, so any splitting is up to the caller.
     */
    private String orderIds;
    private String total_money;
    /**
     * java.util.Date takes milliseconds, so multiply by 1000 first: 60 becomes 60000. A long holds
     * that product without overflow.
     */
    private long time;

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

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
