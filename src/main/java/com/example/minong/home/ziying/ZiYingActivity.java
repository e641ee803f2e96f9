/*
 * Shows an image banner, a five-column category grid and a vertical goods list, with the loading
 * done by ZiYingPresenter. initData shows a progress dialog and sets both layout managers. It then
 * asks the presenter to load, passing the banner and the homeJuxing image for the presenter to
 * configure directly. The presenter attaches the adapters through loadAdapter and loadHomeAdapter.
 */
package com.example.minong.home.ziying;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.bean.ZiYingBean;
import com.example.minong.home.adapter.HomeTopAdapter;
import com.example.minong.home.adapter.ZiYingAdapter;
import com.stx.xhb.xbanner.XBanner;

public class ZiYingActivity extends BaseActivity<ZiYingView, ZiYingPresenter> implements ZiYingView {
    @BindView(R.id.home_juxing)
    ImageView homeJuxing;
    @BindView(R.id.about_back_back)
    ImageView aboutBackBack;
    @BindView(R.id.home_banner)
    XBanner homeBanner;
    @BindView(R.id.ziying_recy)
    RecyclerView ziyingRecy;
    ZiYingAdapter ziYingAdapter;
    @BindView(R.id.my_like_re)
    RecyclerView myLikeRe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ziying;
    }

    @Override
    public void initData() {
        // The dialog appears before the request goes out.
        ProcessDialogUtil.showProcessDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // myLikeRe is a vertical list and gets the ZiYingAdapter from loadAdapter.
        myLikeRe.setLayoutManager(layoutManager);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        // ziyingRecy shows five items per row and gets the HomeTopAdapter from loadHomeAdapter.
        ziyingRecy.setLayoutManager(gridLayoutManager);

        // homeJuxing is the image the presenter tints to match each banner page.
        presenter.getZiYing(homeBanner, homeJuxing);
    }

    @Override
    public void initClick() {
        aboutBackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZiYingActivity.this.finish();
            }
        });
    }

    @Override
    public ZiYingView createView() {
        return this;
    }

    @Override
    public ZiYingPresenter createPresenter() {
        // The activity is the presenter's Context, which it uses to build adapters and start
        // DetailActivity.
        return new ZiYingPresenter(this);
    }

    @Override
    public void loadAdapter(ZiYingAdapter ziYingAdapter) {
        myLikeRe.setAdapter(ziYingAdapter);
    }

    @Override
    public void loadHomeAdapter(HomeTopAdapter categoryAdapter) {
        ziyingRecy.setAdapter(categoryAdapter);
    }

    @Override
    public void loadBean(ZiYingBean ziYingBean) {
    }
}
