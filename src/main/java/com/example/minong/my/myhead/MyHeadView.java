/*
 * Declares the callbacks a presenter invokes on this screen: two Intent handoffs, a user-data
 * load, and a BaseBean result.
 */
package com.example.minong.my.myhead;

import android.content.Intent;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.UserInfoBean;
import com.example.minong.hzh.bean.BaseBean;

public interface MyHeadView extends IView {
    void photoAlbum(Intent intent);
    void takePhoto(Intent intent);
    void loadUserInfo(UserInfoBean.DataBean dataBean);
    void Xiugaisucess(BaseBean baseBean);
}
