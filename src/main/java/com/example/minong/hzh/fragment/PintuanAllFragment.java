/*
 * Shows the orders the presenter returns for UserGroup(0) in a vertical list. initData only
 * installs the layout manager and asks the presenter for data; the presenter hands back a filled
 * PintuanAdapter through load, which is attached then, so the list stays empty until that call.
 */
package com.example.minong.hzh.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.hzh.adapter.PintuanAdapter;
import com.example.minong.hzh.view.PintuanAllView;
import com.example.minong.hzh.view.PintuanPresenter;

// 全部拼团
public class PintuanAllFragment extends BaseFragment<PintuanAllView,
        PintuanPresenter>implements PintuanAllView {

    @BindView(R.id.order_all_rec)
    RecyclerView orderAllRec;
    @Override
    public int getLayoutId() {
        return R.layout.orderall_fragment;
    }

    @Override
    public void initData() {

        LinearLayoutManager instance = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,false);

        orderAllRec.setLayoutManager(instance);

        // Argument 0 selects this tab; the sibling fragments pass 1, 2 and 3.
        presenter.UserGroup(0);

    }

    @Override
    public void initClick() {

    }

    @Override
    public void load(PintuanAdapter parentAdapter) {

        orderAllRec.setAdapter(parentAdapter);

    }

    @Override
    public PintuanAllView createView() {
        return this;
    }

    @Override
    public PintuanPresenter createPresenter() {
        return new PintuanPresenter(getContext());
    }


}
