/*
 * Opens the order list on the tab the caller asks for. initData reads the start index, then has
 * the presenter add the five titled tabs. The presenter also builds a pager adapter and hands it
 * back through updateVp. Then initData links the tab strip to the pager and moves both to that
 * index. The index must be within 0 to 4.
 */
package com.example.minong.my.myorder;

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
 * 我的订单: a tab strip over a pager, one tab per order status; the "type" extra picks the start
 * tab (0 all, 1 unpaid, 2 unshipped, 3 unreceived, 4 unreviewed).
 */
public class MyOrderAvtivity extends BaseActivity<MyOrderView, MyOrderPresenter> implements MyOrderView {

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

    /**
     * Start tab index from the "type" extra, 0 when the extra is absent.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        includeTitle.setText("我的订单");
        presenter.initTabLayout(mineOrderTab);
        presenter.initViewPager(getSupportFragmentManager());
        // A limit of 4 with five pages keeps every page alive, so switching tabs does not rebuild
        // a list.
        mineOrderVp.setOffscreenPageLimit(4);
        // Linking after updateVp has set the adapter makes the strip take its tabs from the
        // pager's page titles.
        mineOrderTab.setupWithViewPager(mineOrderVp);
        // Pager and strip are both moved to the index. For example, type 2 opens on 待发货 with that
        // tab selected.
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
        // setTabsFromPagerAdapter rebuilds the strip's tabs from the adapter's titles.
        mineOrderVp.setAdapter(adapter);
        mineOrderTab.setTabsFromPagerAdapter(adapter);
    }

    @Override
    public MyOrderView createView() {
        return this;
    }

    @Override
    public MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }
}
