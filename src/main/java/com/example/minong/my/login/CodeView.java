/*
 * View callback that CodePresenter calls once an SMS code is sent.
 */
package com.example.minong.my.login;

import com.example.minong.base.mvp.IView;

public interface CodeView extends IView {
    void getCodeSuccess();
}
