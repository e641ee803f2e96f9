/*
 * Supplies the order screen's tabs and pages from one title list. initTabLayout adds one tab per
 * title. initViewPager pairs five new fragments with the same titles in a BaseVPAdapter and hands
 * it to the view. Fragment order must match title order: index 1 is the unpaid list and index 4
 * the review list.
 */
package com.example.minong.my.myorder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.my.myorder.fragment.orderall.OrderAllFragment;
import com.example.minong.my.myorder.fragment.stayappraise.StayAppraiseFragment;
import com.example.minong.my.myorder.fragment.staydekivery.StayDeliveryGoodsFragment;
import com.example.minong.my.myorder.fragment.stayobligation.StayObligationFragment;
import com.example.minong.my.myorder.fragment.staysend.StaySendGoodsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the order tabs and their pager; the tab order is the order of the "type" extra.
 */
public class MyOrderPresenter extends BasePresenter<MyOrderView> {

    /**
     * Shared by the tab strip and the adapter, so a title added here needs a fragment at the same
     * index in initViewPager.
     */
    private List<String> titles = Arrays.asList("全部", "待付款", "待发货", "待收货", "待评价");

    public MyOrderPresenter(Context context) {
        super(context);
    }

    public void initTabLayout(TabLayout tabLayout) {
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
    }

    public void initViewPager(FragmentManager fragmentManager) {
        // New fragment instances are made on every call.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OrderAllFragment());
        fragments.add(new StayObligationFragment());
        fragments.add(new StaySendGoodsFragment());
        fragments.add(new StayDeliveryGoodsFragment());
        fragments.add(new StayAppraiseFragment());
        BaseVPAdapter adapter = new BaseVPAdapter(fragmentManager, fragments, titles);
        if (getView() != null) {
            getView().updateVp(adapter);
        }
    }

    @Override
    protected void onViewDestroy() {

    }
}
