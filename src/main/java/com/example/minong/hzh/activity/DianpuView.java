/*
 * Callbacks DianpuActivity implements so its presenter can hand back the shop header data, the
 * goods list adapter and the follow result.
 */
package com.example.minong.hzh.activity;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.UserFollowBean;
import com.example.minong.hzh.adapter.DianpuAdapter;
import com.example.minong.hzh.bean.DianpuBean;

public interface DianpuView extends IView {
    void shopDetail(DianpuBean shopBean);
    void setAdapter(DianpuAdapter adapter);
    void userFollow(UserFollowBean userFollowBean);
}
