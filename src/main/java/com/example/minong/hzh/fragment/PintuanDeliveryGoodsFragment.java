/*
 * Same flow as the other order tabs but with filter 3: initData sets a vertical layout manager and
 * calls UserGroup(3), then the presenter supplies a ready PintuanAdapter through load. The list
 * has no adapter, and shows nothing, until load runs.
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

//待收货
public class PintuanDeliveryGoodsFragment extends BaseFragment<PintuanAllView,PintuanPresenter> implements PintuanAllView {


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

        // 3 is this tab's filter; only this number differs from the sibling fragments.
        presenter.UserGroup(3);


    }

    @Override
    public void initClick() {

    }

    @Override
    public void load(PintuanAdapter parentAdapter) {

        // Replaces any earlier adapter, so a repeated load shows only the latest result.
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
