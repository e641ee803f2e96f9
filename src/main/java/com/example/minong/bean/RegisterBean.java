/*
 * Carries the server's status code and message alongside the user id and a nested supplier status
 * object. is_suppliers stays null when never set, so reading getIs_suppliers().getStatus() needs a
 * null check first.
 */
package com.example.minong.bean;

/**
 * Answer to login, registration and code check. userId is kept as text, as the preferences
 * store and read it.
 */
public class RegisterBean {

    private int code;
    private String msg;
    private String userId;
    private Is_suppliersBean is_suppliers;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Is_suppliersBean getIs_suppliers() {
        return is_suppliers;
    }

    public void setIs_suppliers(Is_suppliersBean is_suppliers) {
        this.is_suppliers = is_suppliers;
    }

    public static class Is_suppliersBean {

        /**
         * status is a plain int code with no constants here; it reads 0 when never set.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
