/*
 * Callback through which the presenter hands the fragment the adapter to attach.
 */
package com.example.minong.my.myorder.fragment.staydekivery;

import com.example.minong.base.mvp.IView;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

public interface StayDeliveryGoodsView extends IView {
    void load(MineOrderParentAdapter mineOrderParentAdapter);
}
