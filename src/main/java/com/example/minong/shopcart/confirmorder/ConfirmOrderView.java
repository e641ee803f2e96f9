/*
 * Callbacks the presenter uses to hand results to the screen: goods-list adapters, the address
 * list or its failure, and the parsed confirmation data.
 */
package com.example.minong.shopcart.confirmorder;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.AddressBean;
import com.example.minong.hzh.bean.ConfirmorderBean;
import com.example.minong.shopcart.adapter.ConfirmOrderAdapter;

import java.util.List;

public interface ConfirmOrderView extends IView {

    void loadRv(ConfirmOrderAdapter confirmOrderAdapter);

    void loadAddress(List<AddressBean> addressBeans);

    void noAddress();

    void loadSuccess(ConfirmorderBean.DataBean confirmorderBeans);

    void setAdapter(ConfirmOrderAdapter confirmOrderAdapter);
}
