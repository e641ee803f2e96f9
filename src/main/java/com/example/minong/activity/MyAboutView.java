/*
 * View callback for AboutActivity; it receives the parsed article from MyAboutPresenter.getNews.
 */
package com.example.minong.activity;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.WenzhangBean;

public interface MyAboutView extends IView {
    void huoquwenzhang(WenzhangBean wenzhangBean);

}
