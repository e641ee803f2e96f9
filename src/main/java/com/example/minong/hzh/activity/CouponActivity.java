/*
 * Shows a supplier's coupons across three tabs, one CouponListFragment per tab, each told its tab
 * through a "type" argument of "0", "1" or "2". initData sets the title, reads the supplier id
 * from the intent, builds the tabs and pages, and only then asks the presenter for the coupons.
 * When the presenter answers through loadCoupon, the same CouponBean goes to every fragment in the
 * fragments list. Building the pages before the presenter call keeps that list filled when a
 * result is forwarded.
 */
package com.example.minong.hzh.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.bean.CouponBean;
import com.example.minong.hzh.fragment.CouponListFragment;
import com.example.minong.hzh.presenter.CouponPresenter;
import com.example.minong.hzh.view.CouponView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity<CouponView, CouponPresenter> implements CouponView {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Entry i is the argument for the fragment under tab i, so the length must match the three
     * tabs added in initIndicator; a fourth entry would make getTabAt(3) return null and crash the
     * loop.
     */
    private String[] types = {"0", "1", "2"};
    /**
     * Filled once by initIndicator and read by loadCoupon; order matches the tabs and types.
     */
    private List<Fragment> fragments = new ArrayList<>();



    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData() {

        includeTitle.setText("优惠券");
        // The supplier id comes only from the intent extra and is passed unchanged to the
        // presenter.
        String id = getIntent().getStringExtra("suppliers_id");
        Log.e("CouponActivity",id);
        initIndicator();
        presenter.SelectCoupon(id);

    }

    @Override
    public void initClick() {
    }

    /**
     * One CouponListFragment per type under the tabs, titled as they are.
     */
    private void initIndicator() {



        mTabLayout.addTab(mTabLayout.newTab().setText("未使用"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已使用"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已过期"));

        List<String> titles = new ArrayList<>();

        for (int i = 0; i < types.length; i++) {
            CouponListFragment fragment = new CouponListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", types[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            // setupWithViewPager below removes these hand-made tabs and rebuilds them from the
            // adapter, so their labels are copied into titles here and given to BaseVPAdapter to
            // keep the same names.
            titles.add(mTabLayout.getTabAt(i).getText().toString());
        }
        mViewPager.setAdapter(new BaseVPAdapter(getSupportFragmentManager(), fragments, titles));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Hands the loaded coupons on to each tab's list.
     */
    @Override
    public void loadCoupon(CouponBean couponBean) {
        // The cast requires every page to implement CouponView; a page that does not would throw
        // ClassCastException here.
        for (Fragment fragment : fragments) {
            ((CouponView) fragment).loadCoupon(couponBean);
        }
    }



    @OnClick({R.id.include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                //返回
                finish();
                break;
        }
    }

    @Override
    public CouponView createView() {
        return this;
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }
}
