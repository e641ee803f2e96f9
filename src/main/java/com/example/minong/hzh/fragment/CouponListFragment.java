/*
 * Shows one tab of coupons in a vertical list. initData wraps mDataList in the adapter, and the
 * presenter later calls loadCoupon through CouponView, which refills that same list and redraws
 * it. The tab is picked by the "type" string in the fragment arguments, so arguments must be set
 * before loadCoupon runs.
 */
package com.example.minong.hzh.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.hzh.adapter.CouponRecyclerAdapter;
import com.example.minong.hzh.bean.CouponBean;
import com.example.minong.hzh.presenter.CouponPresenter;
import com.example.minong.hzh.view.CouponView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment<CouponView, CouponPresenter> implements CouponView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * The adapter holds this very list, so it is cleared and refilled in place, never replaced.
     */
    private List<CouponBean.DataBean> mDataList = new ArrayList<>();
    private CouponRecyclerAdapter mRecyclerAdapter;
    private Unbinder unbinder;
    private int mPage = 1;

    private String goodid;
    private String pinType;
    private onCoupon mOnCoupon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initData() {
        mRecycler.setBackgroundColor(getResources().getColor(R.color.color_layout_bg));
        mRecyclerAdapter = new CouponRecyclerAdapter(R.layout.item_coupon,mDataList);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mRecyclerAdapter);
    }

    @Override
    public void initClick() {

    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators.
     */
    private void finishSmartRefresh() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
    }

    /**
     * Lists the coupons of this tab's type: 0 unused, 1 used, 2 expired (coupon status 1, 2, 3).
     */
    @Override
    public void loadCoupon(CouponBean couponBean) {
        mDataList.clear();
        for (CouponBean.DataBean coupon : couponBean.getData()) {
            // Status is shifted down by one and compared as text: status 3 gives "2" and matches
            // type "2"; a missing type yields null and matches nothing.
            if (String.valueOf(coupon.getStatus() - 1).equals(getArguments().getString("type"))) {
                mDataList.add(coupon);
            }
        }
        // Skips the redraw when data arrives before initData has built the adapter.
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public CouponView createView() {
        return this;
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter(getContext());
    }

    public interface onCoupon{
        void onCouponBean(CouponBean couponBean);
    }

    /**
     * Keeps a single listener, replacing any set before.
     */
    public void setOnCoupon(onCoupon onCoupon) {
        mOnCoupon = onCoupon;
    }
}
