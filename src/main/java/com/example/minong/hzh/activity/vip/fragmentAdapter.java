/*
 * Serves a ViewPager from a list of fragments: page i is fragments.get(i), and the page count is
 * the list size.
 */
package com.example.minong.hzh.activity.vip;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The VIP centre's pages, in the order of the list.
 */
public class fragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    /**
     * The list is stored as given, not copied, so later changes to it show through getItem and
     * getCount.
     */
    public fragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
