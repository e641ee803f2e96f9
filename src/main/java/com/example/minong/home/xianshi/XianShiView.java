/*
 * Callbacks the presenter uses to give the screen its time-slot adapter, product adapter and
 * banner records. It also passes the parsed slot list, so the screen can request the first slot's
 * products.
 */
package com.example.minong.home.xianshi;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.GoodsSeckillTimeBean;

import java.util.List;

public interface XianShiView extends IView {
    void loadAdapter(GoodsSeckillTimeAdapter goodseckilltime);

    void setAdapter(GoodsSeckillShangpinAdapter goodseckillShangpinAdapter);
    void loadBanner(List<GoodsSeckillTimeBean.BannerBean> goodsSeckillbanner);


    void loadGoodsSeckillTimeBean(List<GoodsSeckillTimeBean.DataBean> goodsSeckillTimeBean);
}
