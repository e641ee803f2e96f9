/*
 * Callbacks the presenter uses to hand the category adapter, the settlement-page bean and each
 * upload result to the screen.
 */
package com.example.minong.hzh.activity.my;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.MyRuzhu_fenleiAdapter;
import com.example.minong.hzh.bean.AgainSettledBean;
import com.example.minong.hzh.bean.BaseBean;

public interface MyRuzhuView extends IView {
    void setAdapter(MyRuzhu_fenleiAdapter myRuzhuFenleiAdapter);

    void againSettledSuccess(AgainSettledBean againSettledBean);

    void Xiugaisucess(BaseBean baseBean);
}
