/*
 * Fragment that lays out a vertical RecyclerView inside a SmartRefreshLayout with a Material
 * header and a classic footer. It then passes the refresh layout to its presenter, which installs
 * the refresh and load-more listeners. createView and createPresenter give the base class this
 * fragment and a TuiApplyPresenter built on its context. The click hook is empty.
 */
package com.example.minong.my.myorder.shouhou.fragment.apply;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class TuiApplyFragment extends BaseFragment<TuiApplyView, TuiApplyPresenter> implements TuiApplyView {

    @BindView(R.id.stay_recy)
    RecyclerView stayRecy;
    @BindView(R.id.my_integral_smart)
    SmartRefreshLayout myIntegralSmart;

    @Override
    public int getLayoutId() {
        return R.layout.tuiapply_fragment;
    }

    @Override
    public void initData() {

        // The progress dialog is shown while the list is set up; nothing is loaded, so the end of
        // this method dismisses it.
        ProcessDialogUtil.showProcessDialog(getContext());
        // The layout manager is created and set before the presenter is involved, because
        // RecyclerView needs one to lay out any items.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        stayRecy.setLayoutManager(linearLayoutManager);

        // The header and footer are installed before the listeners, so both the pull-down and the
        // pull-up gestures have indicators.
        myIntegralSmart.setRefreshHeader(new MaterialHeader(getContext()));
        myIntegralSmart.setRefreshFooter(new ClassicsFooter(getContext()));
        // Only attaches listeners and fetches nothing, so no adapter is set and the list starts
        // empty.
        presenter.loadMyRecord(myIntegralSmart);
        ProcessDialogUtil.dismissDialog();
    }

    @Override
    public void initClick() {

    }

    @Override
    public TuiApplyView createView() {
        return this;
    }

    @Override
    public TuiApplyPresenter createPresenter() {
        // Built from getContext(), which is non-null only while the fragment is attached.
        return new TuiApplyPresenter(getContext());
    }
}
