/*
 * View callback through which WebViewPresenter delivers a parsed WenzhangBean.
 */
package com.example.minong.hzh.activity;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.WenzhangBean;

public interface Web1View extends IView {
    void huoquwenzhang(WenzhangBean wenzhangBean);

}
