/*
 * Contract the cart presenter drives: it receives the cart and recommendation adapters, the
 * empty-state flag, refresh requests and the confirmed order.
 */
package com.example.minong.shopcart;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.ShopLikeAdapter;
import com.example.minong.hzh.bean.ConfirmorderBean;
import com.example.minong.shopcart.adapter.CartParentRecAdapter;

public interface ShopView extends IView {
    void loadRv(CartParentRecAdapter adapter);
    void refresh();
    void setAdapter(ShopLikeAdapter myLikeAdapter);
    /**
     * true hides the cart list; getCart passes true for a null or empty cart.
     */
    void isHide(boolean flag);
    void isCheckAll(boolean flag);

    void updateCount();

    void totalPrice(double price);
    void loaddingdanSuccess(ConfirmorderBean confirmorderBean);

}
