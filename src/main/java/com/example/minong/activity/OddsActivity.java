/*
 * Displays the activity_odds layout through BaseActivity and nothing more: initData and initClick
 * are empty, and createView and createPresenter both return null, so this screen has no presenter.
 */
package com.example.minong.activity;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.mvp.IView;

public class OddsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_odds;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
    }

    @Override
    public IView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
