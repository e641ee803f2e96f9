/*
 * Callbacks a presenter uses to return four separate results, a SubmitBean, WeChat Pay info, an
 * AliPay bean and a SuppliersPayhtmlBean, each through its own method.
 */
package com.example.minong.hzh.view;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.SuppliersPayhtmlBean;
import com.example.minong.hzh.bean.AliPay;
import com.example.minong.hzh.bean.SubmitBean;
import com.example.minong.wxpay.WXPayInfo;

public interface SubmitView extends IView {

    void loadSuccess(SubmitBean submitBean);
    void loadSuccessWeixin(WXPayInfo wxPayInfo);
    void loadSuccessAlipay(AliPay aliPay);
    void loadsuppliersPayhtml(SuppliersPayhtmlBean webViewUrlBean);
}
