/*
 * Contract OrderPresenter uses to hand OrderAllFragment the adapter once orders arrive.
 */
package com.example.minong.my.myorder.fragment.orderall;

import com.example.minong.base.mvp.IView;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

public interface OrderAllView extends IView {
    void load(MineOrderParentAdapter mineOrderParentAdapter);
}
