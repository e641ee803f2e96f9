package com.example.minong.hzh.bean;

/**
 * Answer to adding goods to the cart (cart/cart_add).
 */
public class cart_add {

    /**
     * Only msg is kept, so success cannot be read from a code here.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
