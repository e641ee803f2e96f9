/*
 * Callback that reports an int type with two GoodsSpecPriceBean values, one as item and one as
 * spec.
 */
package com.example.minong.hzh.http;

import com.example.minong.bean.GoodsSpecPriceBean;

public interface priceISkuCallBack {
    void onSkuCallBack(int type, GoodsSpecPriceBean item, GoodsSpecPriceBean spec);

}
