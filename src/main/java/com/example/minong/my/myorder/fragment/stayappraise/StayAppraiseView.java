/*
 * Contract StayAppraisePresenter uses to give its fragment the adapter once orders arrive.
 */
package com.example.minong.my.myorder.fragment.stayappraise;

import com.example.minong.base.mvp.IView;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

public interface StayAppraiseView extends IView{
    //加载订单
    void load(MineOrderParentAdapter mineOrderParentAdapter);
}
