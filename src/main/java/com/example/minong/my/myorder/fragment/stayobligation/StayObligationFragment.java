/*
 * Lists orders awaiting payment. initData sets a vertical layout manager on the list and asks the
 * presenter for the orders. The presenter replies through load, passing a MineOrderParentAdapter
 * that becomes the list's adapter.
 */
package com.example.minong.my.myorder.fragment.stayobligation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

/**
 * 待付款
 */
public class StayObligationFragment extends BaseFragment<StayObligationView, StayObligationPresenter> implements StayObligationView {


    @BindView(R.id.stay_obligation_rec)
    RecyclerView stayObligationRec;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_obligation;
    }

    @Override
    public void initData() {

        // RecyclerView.VERTICAL with reverseLayout false lists orders from top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        stayObligationRec.setLayoutManager(linearLayoutManager);

        // The presenter's answer comes back through load rather than as a return value.
        presenter.stayObligationRec();

    }

    @Override
    public void initClick() {

    }

    @Override
    public StayObligationView createView() {
        return this;
    }

    @Override
    public StayObligationPresenter createPresenter() {
        return new StayObligationPresenter(getContext());
    }

    @Override
    public void load(MineOrderParentAdapter mineOrderParentAdapter) {
        stayObligationRec.setAdapter(mineOrderParentAdapter);
    }
}
