/*
 * Callback the presenter uses to tell the screen that an SMS code was sent.
 */
package com.example.minong.my.forget;

import com.example.minong.base.mvp.IView;

public interface ForgetView extends IView {
    void getCodeSuccess();

}
