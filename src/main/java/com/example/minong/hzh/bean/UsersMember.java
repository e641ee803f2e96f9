package com.example.minong.hzh.bean;

public class UsersMember {

    public static class DataBean {
    }
}
