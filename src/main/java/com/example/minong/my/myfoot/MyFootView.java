/*
 * Contract the presenter uses to push a footprint reply into the screen: success fills the
 * headings, and one load method per list, today, yesterday and older, receives a ready adapter.
 */
package com.example.minong.my.myfoot;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.GoodsFootprintBean;
import com.example.minong.hzh.adapter.GoodsFootpringAdapter;

public interface MyFootView extends IView {
    void loadTodayAdapter(GoodsFootpringAdapter goodsFootpringAdapter);

    void success(GoodsFootprintBean.DataBean goodsFootprintBean);

    void loadYesterdayAdapter(GoodsFootpringAdapter goodsFootpringAdapter);

    void loadBeforeAdapter(GoodsFootpringAdapter goodsFootpringAdapter);

}
