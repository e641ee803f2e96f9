/*
 * Provides the after-sale tabs and pages from one two-title list. The apply fragment sits at index
 * 0 and the record fragment at index 1, matching the order of the titles. initViewPager makes new
 * fragments on each call and passes the adapter to the view only while getView() returns one.
 */
package com.example.minong.my.myorder.shouhou;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.my.myorder.shouhou.fragment.apply.TuiApplyFragment;
import com.example.minong.my.myorder.shouhou.fragment.record.ShouRecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the after-sale tabs and their pager.
 */
public class ShouHouPresenter extends BasePresenter<ShouHouView> {

    /**
     * Each title's position must match its fragment's position in initViewPager.
     */
    private List<String> titles = Arrays.asList("售后申请", "申请记录");

    public ShouHouPresenter(Context context) {
        super(context);
    }

    public void initTabLayout(TabLayout tabLayout) {
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
    }

    public void initViewPager(FragmentManager fragmentManager) {
        List<Fragment> fragments = new ArrayList<>();
        // Index 0 pairs with "售后申请" and index 1 with "申请记录".
        fragments.add(new TuiApplyFragment());
        fragments.add(new ShouRecordFragment());
        BaseVPAdapter adapter = new BaseVPAdapter(fragmentManager, fragments, titles);
        if (getView() != null) {
            getView().updateVp(adapter);
        }
    }

    @Override
    protected void onViewDestroy() {

    }
}
