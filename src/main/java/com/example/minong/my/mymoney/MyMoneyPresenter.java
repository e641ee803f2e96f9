/*
 * Presenter typed to MyMoneyView that forwards its Context to BasePresenter and does nothing when
 * the view is destroyed.
 */
package com.example.minong.my.mymoney;

import android.content.Context;

import com.example.minong.base.mvp.BasePresenter;

public class MyMoneyPresenter extends BasePresenter<MyMoneyView> {

    public MyMoneyPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }
}
