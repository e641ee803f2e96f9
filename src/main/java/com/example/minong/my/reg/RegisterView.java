/*
 * Callbacks RegisterPresenter uses to update the registration screen after state changes and
 * network replies.
 */
package com.example.minong.my.reg;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.WenzhangBean;

public interface RegisterView extends IView {
    void noRead();

    void readed();

    void getCodeSuccess();

    void intent();

    void huoquwenzhang(WenzhangBean wenzhangBean);
}
