/*
 * View contract that receives the parsed spec price bean of a goods item.
 */
package com.example.minong.hzh.interfac;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.GoodsSpecPriceBean;

public interface GoodsSpecPriceView extends IView {
    void loadGoodsSpecPrice(GoodsSpecPriceBean bean);
}
