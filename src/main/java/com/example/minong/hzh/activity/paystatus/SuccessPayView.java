/*
 * The contract SuccessPayActivity implements so SuccessPayPresenter can hand over a built adapter
 * or start-page data.
 */
package com.example.minong.hzh.activity.paystatus;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.MyLikeAdapter;
import com.example.minong.hzh.bean.SrartImageBean;

public interface SuccessPayView extends IView {
    public void StartPage(SrartImageBean srartImageBean);

    public  void setAdapter(MyLikeAdapter myLikeAdapter);
}
