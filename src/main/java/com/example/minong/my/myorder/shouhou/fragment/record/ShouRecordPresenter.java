/*
 * Presenter for ShouRecordView. It only passes its context to BasePresenter, and its view-destroy
 * hook does nothing.
 */
package com.example.minong.my.myorder.shouhou.fragment.record;

import android.content.Context;

import com.example.minong.base.mvp.BasePresenter;

public class ShouRecordPresenter extends BasePresenter<ShouRecordView> {

    public ShouRecordPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }
}
