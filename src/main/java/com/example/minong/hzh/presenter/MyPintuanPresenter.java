/*
 * Fills a TabLayout with four titles and builds a pager adapter over four group-buy fragments,
 * then hands the adapter to the attached view through updateVp. initTabLayout and initViewPager
 * are separate calls that share only the titles list. Keeping both in step depends on list order.
 */
package com.example.minong.hzh.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.hzh.fragment.PintuanAllFragment;
import com.example.minong.hzh.fragment.PintuanDeliveryGoodsFragment;
import com.example.minong.hzh.fragment.PintuanObliagetionFragment;
import com.example.minong.hzh.fragment.PintuanSendGoodsFragment;
import com.example.minong.hzh.interfac.MyPintuanView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the group-buy tabs and their pager; tab i shows the orders of UserGroup status i.
 */
public class MyPintuanPresenter extends BasePresenter<MyPintuanView> {

    /**
     * Order matters: title i labels fragment i in initViewPager, and the same list is passed to
     * the adapter as its page titles.
     */
    private List<String> titles = Arrays.asList("全部", "拼团中", "已拼成", "未拼成");

    public MyPintuanPresenter(Context context) {
        super(context);
    }

    public void initTabLayout(TabLayout tabLayout) {
        // Each call adds four more tabs and never clears the old ones, so calling it twice gives
        // eight.
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
    }

    /**
     * Every call builds four new fragment instances and a new adapter.
     */
    public void initViewPager(FragmentManager fragmentManager) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PintuanAllFragment());
        fragments.add(new PintuanObliagetionFragment());
        fragments.add(new PintuanSendGoodsFragment());
        fragments.add(new PintuanDeliveryGoodsFragment());
        BaseVPAdapter adapter = new BaseVPAdapter(fragmentManager, fragments, titles);
        // With no view attached, the adapter is dropped and nothing is shown.
        if (getView() != null) {
            getView().updateVp(adapter);
        }
    }

    /**
     * Left empty: the presenter keeps no listeners or resources, only the titles list.
     */
    @Override
    protected void onViewDestroy() {

    }
}
