/*
 * Callbacks MyPresentger uses to hand results to the personal page: an error code, parsed user
 * info, header counts and the recommendation adapter.
 */
package com.example.minong.my;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.UserInfoBean;
import com.example.minong.hzh.adapter.MyLikeAdapter;

public interface MyView extends IView {
    void onError(String errorCode);
    /**
     * 个人信息
     */
    void loadUserInfo(UserInfoBean.DataBean mDatabean);
    /**
     * 头部个数统计
     */
    void loadUserInfoCountArrBean(UserInfoBean.CountArrBean mCountArrBean);

    /**
     * 猜你喜欢的适配器
     * @param adapter
     */
    void setAdapter(MyLikeAdapter adapter);
}
