/*
 * Shows two pages, BlackFragment and then baijinFragment, in a ViewPager through fragmentAdapter,
 * opening on the first page. The back image closes the screen. The presenter is created with this
 * activity as its view, and no presenter calls are made here.
 */
package com.example.minong.hzh.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.activity.vip.BlackFragment;
import com.example.minong.hzh.activity.vip.baijinFragment;
import com.example.minong.hzh.activity.vip.fragmentAdapter;
import com.example.minong.hzh.presenter.VipzhongxinPresenter;

import java.util.ArrayList;
import java.util.List;

public class VipzhongxinActivity extends BaseActivity<VipzhongxinView, VipzhongxinPresenter> implements VipzhongxinView {

    private String stringValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_zhongxin;
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

        // The list order sets the page order: index 0 is BlackFragment and index 1 is
        // baijinFragment, which the setCurrentItem(0) below relies on.
        List<Fragment> fragments = new ArrayList<>();
        Fragment blackPage = new BlackFragment();
        Fragment baijinPage = new baijinFragment();
        fragments.add(blackPage);
        fragments.add(baijinPage);
        ViewPager vp = findViewById(R.id.view_pager);
        fragmentAdapter fa = new fragmentAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(fa);
        vp.setCurrentItem(0);
    }

    @Override
    public VipzhongxinView createView() {
        return this;
    }

    @Override
    public VipzhongxinPresenter createPresenter() {
        return new VipzhongxinPresenter(this);
    }

    /**
     * Bound by VipzhongxinActivity_ViewBinding with a debouncing listener; only back_img is routed
     * here, so the default branch does nothing.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            default:
        }
    }
}
