package com.example.minong.hzh.bean;

public class UsersEquityBean {

    public static class DataBean {
    }
}
