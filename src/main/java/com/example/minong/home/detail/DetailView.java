/*
 * Callbacks through which DetailPresenter passes each parsed server reply to the goods detail
 * screen.
 */
package com.example.minong.home.detail;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.GoodsDetailBean;
import com.example.minong.bean.GoodsSpecPriceBean;
import com.example.minong.bean.UserFollowBean;
import com.example.minong.hzh.bean.cart_add;

public interface DetailView extends IView {
    void loadDate(GoodsDetailBean detailBean);
    void userFollow(UserFollowBean followBean);
    void loadGoodsSpecPrice(GoodsSpecPriceBean goodsSpecPriceBean);
    void cart_add(cart_add cartAdd);

}
