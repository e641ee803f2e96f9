/*
 * Callbacks MySettingPresenter uses to hand the parsed profile and its count data to the screen.
 */
package com.example.minong.my.mysetting;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.UserInfoBean;

public interface MySettingView extends IView {
    void loadUserInfo(UserInfoBean.DataBean userInfoBean);

    void loadUserInfoCountArrBean(UserInfoBean.CountArrBean countArrBean);
}
