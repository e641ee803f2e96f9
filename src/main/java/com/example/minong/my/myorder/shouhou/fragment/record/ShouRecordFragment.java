/*
 * Sets up the after-sale record list inside a SmartRefreshLayout. The list gets a vertical layout
 * manager. A material spinner serves as the pull-down header and the classic footer as the
 * load-more indicator.
 */
package com.example.minong.my.myorder.shouhou.fragment.record;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Record list with pull-to-refresh and load-more; its presenter loads nothing yet.
 */
public class ShouRecordFragment extends BaseFragment<ShouRecordView, ShouRecordPresenter> implements ShouRecordView {

    @BindView(R.id.stay_recy)
    RecyclerView stayRecy;
    @BindView(R.id.my_integral_smart)
    SmartRefreshLayout myIntegralSmart;

    @Override
    public int getLayoutId() {
        return R.layout.shourecord_fragment;
    }

    @Override
    public void initData() {
        // The one-argument constructor plus setOrientation gives the same vertical list as the
        // three-argument form used in the order fragments.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        stayRecy.setLayoutManager(linearLayoutManager);

        // The header appears while pulling to refresh and the footer while loading more.
        myIntegralSmart.setRefreshHeader(new MaterialHeader(getContext()));
        myIntegralSmart.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void initClick() {

    }

    @Override
    public ShouRecordView createView() {
        return this;
    }

    @Override
    public ShouRecordPresenter createPresenter() {
        return new ShouRecordPresenter(getContext());
    }
}
