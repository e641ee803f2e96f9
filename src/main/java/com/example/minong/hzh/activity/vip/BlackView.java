/*
 * The contract BlackFragment implements to receive the parsed member-level list from
 * BlackPresentger.
 */
package com.example.minong.hzh.activity.vip;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.UsersMember;

import java.util.List;

public interface BlackView extends IView {
    void loadSuccess(List<UsersMember.DataBean> usersMember);
}
