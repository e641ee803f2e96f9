/*
 * Callback that reports a chosen spec item, with its spec group and an int type.
 */
package com.example.minong.hzh.http;

import com.example.minong.bean.GoodsDetailBean;

public interface ISkuCallBack {
    void onSkuCallBack(int type, GoodsDetailBean.DataBean.SpecBean.GoodsSpecItemBean item, GoodsDetailBean.DataBean.SpecBean spec);
}
