/*
 * Shows the fragment_community layout and pairs itself, acting as the ShequView, with a
 * ShequPresenter built from its context; its initData and initClick hooks are empty.
 */
package com.example.minong.fragment;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.hzh.presenter.ShequPresenter;
import com.example.minong.hzh.view.ShequView;

public class CommunityFragment extends BaseFragment<ShequView, ShequPresenter> implements ShequView{

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {

    }

    @Override
    public ShequView createView() {
        return this;
    }

    @Override
    public ShequPresenter createPresenter() {
        return new ShequPresenter(getContext());
    }
}
