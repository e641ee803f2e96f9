/*
 * Shows the orders waiting for receipt. The fragment sets up a vertical RecyclerView and asks its
 * presenter to fetch the orders. The presenter builds the adapter and hands it back through load,
 * so the presenter owns both the data and the adapter and the fragment only attaches it.
 */
package com.example.minong.my.myorder.fragment.staydekivery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

public class StayDeliveryGoodsFragment extends BaseFragment<StayDeliveryGoodsView, StayDeliveryGoodsPresenter> implements StayDeliveryGoodsView {


    @BindView(R.id.stay_goods_rec)
    RecyclerView stayGoodsRec;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_goods;
    }

    @Override
    public void initData() {

        // The layout manager is set before the fetch starts, because a RecyclerView that has an
        // adapter but no layout manager lays out no rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        stayGoodsRec.setLayoutManager(linearLayoutManager);

        presenter.stayGoodsRec();

    }

    @Override
    public void initClick() {

    }

    @Override
    public StayDeliveryGoodsView createView() {
        return this;
    }

    @Override
    public StayDeliveryGoodsPresenter createPresenter() {
        return new StayDeliveryGoodsPresenter(getContext());
    }


    @Override
    public void load(MineOrderParentAdapter mineOrderParentAdapter) {

        // This can run after each successful fetch with the same adapter object, which simply
        // re-attaches it.
        stayGoodsRec.setAdapter(mineOrderParentAdapter);
    }
}
