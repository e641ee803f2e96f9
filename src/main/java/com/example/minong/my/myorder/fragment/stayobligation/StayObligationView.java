/*
 * Callback through which the presenter hands the fragment the adapter to attach.
 */
package com.example.minong.my.myorder.fragment.stayobligation;

import com.example.minong.base.mvp.IView;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

public interface StayObligationView extends IView {
    void load(MineOrderParentAdapter mineOrderParentAdapter);
}
