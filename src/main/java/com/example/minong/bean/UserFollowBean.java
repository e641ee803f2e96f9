package com.example.minong.bean;

/**
 * Answer to a follow/unfollow request (user/UserFollow).
 */
public class UserFollowBean {

    /**
     * Only msg is kept; no other key of the answer is read into this class.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
    }
}
