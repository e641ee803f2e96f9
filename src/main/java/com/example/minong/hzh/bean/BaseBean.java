package com.example.minong.hzh.bean;

/**
 * Plain answer with code and msg; src is the address of an uploaded image.
 */
public class BaseBean {

    /**
     * One bean serves several answers. src stays null unless an answer sets it.
     */
    private int code;
    private String msg;
    private String src;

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

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
