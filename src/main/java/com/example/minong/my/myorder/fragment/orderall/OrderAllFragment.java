/*
 * Shows all of the user's orders in a vertical list. initData sets up the RecyclerView and asks
 * OrderPresenter to fetch. When a fetch returns orders, the presenter calls load with its adapter,
 * and the fragment attaches it.
 */
package com.example.minong.my.myorder.fragment.orderall;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

/**
 * 全部订单
 */
public class OrderAllFragment extends BaseFragment<OrderAllView,OrderPresenter> implements OrderAllView{

    /**
     * Filled by OrderAllFragment_ViewBinding from the view with id order_all_rec.
     */
    @BindView(R.id.order_all_rec)
    RecyclerView orderAllRec;
    @Override
    public int getLayoutId() {
        return R.layout.orderall_fragment;
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new  LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        orderAllRec.setLayoutManager(layoutManager);
        // The fetch is asynchronous. The adapter arrives later through load, so the layout manager
        // is already in place by then.
        presenter.getOrderAll();
    }

    @Override
    public void initClick() {

    }

    @Override
    public OrderAllView createView() {
        return this;
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter(getContext());
    }

    @Override
    public void load(MineOrderParentAdapter mineOrderParentAdapter) {
        // Called after each fetch that returns orders. The presenter passes the same adapter
        // instance every time after the first.
        orderAllRec.setAdapter(mineOrderParentAdapter);
    }
}
