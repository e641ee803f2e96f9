/*
 * Lets VipXiangqingPresenter hand the parsed benefit list back to the screen that shows it.
 */
package com.example.minong.hzh.activity.vip;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.UsersEquityBean;

import java.util.List;

public interface VipXiangqingView extends IView {



    void loadSuccess(List<UsersEquityBean.DataBean> usersMember);

}
