/*
 * Displays the activity_authentication layout through BaseActivity and nothing more: initData and
 * initClick are empty, and createView and createPresenter both return null, so this screen has no
 * presenter.
 */
package com.example.minong.activity;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.mvp.IView;

public class AuthenticationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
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
