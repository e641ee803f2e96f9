/*
 * Callbacks through which WXEntryPresenter hands parsed WeChat openid and authorization-login
 * results to the screen.
 */
package com.example.minong.wxapi;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.OpenIdBean;
import com.example.minong.hzh.bean.WxAuthLoginBean;

public interface WXEntryView extends IView {
    void loadWeixinshouquan(WxAuthLoginBean.DataBean bean);
    void loadAddress(WxAuthLoginBean.DataBean bean);
    void openidSuccess(OpenIdBean openid);
}
