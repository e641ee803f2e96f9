/*
 * Shows the user's group-buy list as tabbed pages titled 我的拼团, using the activity_my_order layout.
 * The presenter fills the TabLayout and builds a pager adapter, which it returns through updateVp.
 * initData then links tabs and pager and opens the page given by the "type" extra. Selecting that
 * page relies on the adapter being set before the last two calls in initData.
 */
package com.example.minong.hzh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.interfac.MyPintuanView;
import com.example.minong.hzh.presenter.MyPintuanPresenter;
import com.google.android.material.tabs.TabLayout;

public class MyPintuanActivity extends BaseActivity<MyPintuanView, MyPintuanPresenter> implements MyPintuanView {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;
    @BindView(R.id.mine_order_tab)
    TabLayout mineOrderTab;
    @BindView(R.id.mine_order_vp)
    ViewPager mineOrderVp;

    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {
        // Used as a tab index; 0 when the extra is absent. A value with no matching tab makes
        // getTabAt return null and select() throw.
        type = getIntent().getIntExtra("type", 0);
        includeTitle.setText("我的拼团");
        presenter.initTabLayout(mineOrderTab);
        presenter.initViewPager(getSupportFragmentManager());
        // Keeps up to four pages on each side of the current one alive instead of rebuilding them
        // when swiped back to.
        mineOrderVp.setOffscreenPageLimit(4);
        mineOrderTab.setupWithViewPager(mineOrderVp);
        mineOrderVp.setCurrentItem(type);
        mineOrderTab.getTabAt(type).select();
    }

    @Override
    public void initClick() {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void updateVp(BaseVPAdapter adapter) {
        mineOrderVp.setAdapter(adapter);
        // Rebuilds the tabs from the adapter's page titles so the tab row matches the pages.
        mineOrderTab.setTabsFromPagerAdapter(adapter);
    }

    @Override
    public MyPintuanView createView() {
        return this;
    }

    @Override
    public MyPintuanPresenter createPresenter() {
        return new MyPintuanPresenter(this);
    }
}
