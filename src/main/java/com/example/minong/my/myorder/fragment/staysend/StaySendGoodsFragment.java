/*
 * Shows the orders waiting to be shipped. The fragment gives its RecyclerView a vertical layout
 * and asks the presenter to fetch the orders. The presenter then calls load with the adapter it
 * built, so this fragment holds no order data itself.
 */
package com.example.minong.my.myorder.fragment.staysend;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

public class StaySendGoodsFragment extends BaseFragment<StaySendView, StaySendPresenter> implements StaySendView {


    @BindView(R.id.stay_send_goods_rec)
    RecyclerView staySendGoodsRec;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stay_send_goods;
    }

    @Override
    public void initData() {

        // The layout manager is set before the request is made, so an adapter that arrives through
        // load can be laid out at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        staySendGoodsRec.setLayoutManager(linearLayoutManager);

        presenter.staySendGoodsRec();

    }

    @Override
    public void initClick() {

    }

    @Override
    public StaySendView createView() {
        return this;
    }

    @Override
    public StaySendPresenter createPresenter() {
        return new StaySendPresenter(getContext());
    }

    @Override
    public void load(MineOrderParentAdapter mineOrderParentAdapter) {

        // This is repeated after each non-empty fetch, with the same adapter instance every time.
        staySendGoodsRec.setAdapter(mineOrderParentAdapter);
    }
}
