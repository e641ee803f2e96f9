/*
 * The callback contract for delivering a parsed list of UsersMember.DataBean entries to a view.
 */
package com.example.minong.hzh.activity.vip;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.UsersMember;

import java.util.List;

public interface BaijinView extends IView {
    void loadSuccess(List<UsersMember.DataBean> usersMember);
}
