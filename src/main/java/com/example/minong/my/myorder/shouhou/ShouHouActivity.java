/*
 * Shows the after-sale screen: a title, a back button, and a two-tab pager for applying and for
 * past applications. The presenter adds the tabs, builds the adapter and returns it through
 * updateVp. setupWithViewPager then ties the strip and the pager together so swipes and tab taps
 * stay in step. No start-tab extra is read, so the screen opens on the pager's first page.
 */
package com.example.minong.my.myorder.shouhou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.BaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的售后: the apply and record tabs over a pager.
 */
public class ShouHouActivity extends BaseActivity<ShouHouView, ShouHouPresenter> implements ShouHouView {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;
    @BindView(R.id.lingyang_tab)
    TabLayout lingyangTab;
    @BindView(R.id.lingyang_viewpager)
    ViewPager lingyangViewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_hou;
    }

    @Override
    public void initData() {
        // The title is set on the included bar shared with the order and invite screens.
        includeTitle.setText("我的售后");
        presenter.initTabLayout(lingyangTab);
        presenter.initViewPager(getSupportFragmentManager());
        // Runs after updateVp, so the pager already has its adapter. The strip's tabs are rebuilt
        // from the adapter's titles.
        lingyangTab.setupWithViewPager(lingyangViewpager);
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
    public void updateVp(BaseVPAdapter pagerAdapter) {
        // The adapter's titles feed both this pager and the strip's tabs.
        lingyangViewpager.setAdapter(pagerAdapter);
        lingyangTab.setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    public ShouHouView createView() {
        return this;
    }

    @Override
    public ShouHouPresenter createPresenter() {
        return new ShouHouPresenter(this);
    }
}
