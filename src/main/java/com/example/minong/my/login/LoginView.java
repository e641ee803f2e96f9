/*
 * Callbacks LoginPresenter uses to deliver the article, the WeChat login reply and the openid to
 * the screen.
 */
package com.example.minong.my.login;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.OpenIdBean;
import com.example.minong.hzh.bean.WenzhangBean;
import com.example.minong.hzh.bean.WxAuthLoginBean;

public interface LoginView  extends IView {
    void huoquwenzhang(WenzhangBean wenzhangBean);

    void loadWeixinshouquan(WxAuthLoginBean.DataBean wxAuthLoginBean);

    void openidSuccess(OpenIdBean openIdBean);
}
