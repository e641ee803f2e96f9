/*
 * Presenter typed to MyInviteView that forwards its Context to BasePresenter and does nothing when
 * the view is destroyed.
 */
package com.example.minong.my.myinvite;

import android.content.Context;

import com.example.minong.base.mvp.BasePresenter;

public class MyInvitePresenter extends BasePresenter<MyInviteView> {

    public MyInvitePresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }
}
