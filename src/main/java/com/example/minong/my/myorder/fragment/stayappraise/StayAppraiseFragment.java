/*
 * Lists orders awaiting review. initData gives the list a vertical layout manager and asks the
 * presenter for the data. The presenter answers through load with a MineOrderParentAdapter, which
 * load attaches to the list.
 */
package com.example.minong.my.myorder.fragment.stayappraise;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

/**
 * 待评价
 */
public class StayAppraiseFragment extends BaseFragment<StayAppraiseView, StayAppraisePresenter> implements StayAppraiseView {

    @BindView(R.id.stay_appraise_rec)
    RecyclerView stayAppraiseRec;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_appraise;
    }

    @Override
    public void initData() {
        // Vertical and not reversed, so orders run from top to bottom.
        LinearLayoutManager layoutManager = new  LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        stayAppraiseRec.setLayoutManager(layoutManager);
        // The result comes back through load, which only sets the adapter.
        presenter.stayAppraiseRec();
    }

    @Override
    public void initClick() {

    }

    @Override
    public StayAppraiseView createView() {
        return this;
    }

    @Override
    public StayAppraisePresenter createPresenter() {
        return new StayAppraisePresenter(getContext());
    }

    @Override
    public void load(MineOrderParentAdapter mineOrderParentAdapter) {
        stayAppraiseRec.setAdapter(mineOrderParentAdapter);
    }
}
