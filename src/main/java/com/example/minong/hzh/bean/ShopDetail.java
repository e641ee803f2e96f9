package com.example.minong.hzh.bean;

/**
 * Goods list type of a shop page.
 */
public class ShopDetail {

    public static class DataBean {

        /**
         * This type has no fields, so nothing mapped into it is kept.
         */
        public static class GoodsListBean {
        }
    }
}
