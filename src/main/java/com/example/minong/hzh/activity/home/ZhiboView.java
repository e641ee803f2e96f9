/*
 * Callbacks ZhiboPresenter uses to deliver the room list and the push and pull URLs, and to stop
 * ZhiboActivity's refresh indicators.
 */
package com.example.minong.hzh.activity.home;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.GetPullUrlBean;
import com.example.minong.hzh.bean.GetPushUrlBean;
import com.example.minong.hzh.bean.RoomLisBean;

public interface ZhiboView extends IView {

    void loadSuccess(RoomLisBean.DataBean roomlistbean);

    void refreshSuccesss();

    void loadGetPushUrlSuccess(GetPushUrlBean.DataBean getPushUrlBean);

    void loadGetPullUrlSuccess(GetPullUrlBean.DataBean getPullUrlBean);

}
