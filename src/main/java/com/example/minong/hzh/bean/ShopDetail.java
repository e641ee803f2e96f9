package com.example.minong.hzh.bean;

public class ShopDetail {

    public static class DataBean {

        public static class GoodsListBean {
        }
    }
}
