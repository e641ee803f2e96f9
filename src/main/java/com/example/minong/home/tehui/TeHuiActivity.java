/*
 * Shows the special-offer goods screen: a banner, a vertical goods list and a five-column category
 * grid. initData sets both layout managers before asking TeHuiPresenter to fetch. The presenter
 * later returns the adapters through loadAdapter and loadHomeAdapter, and the back image finishes
 * the activity.
 */
package com.example.minong.home.tehui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.home.adapter.HomeTopssAdapter;
import com.example.minong.home.adapter.TeHuiAdapter;
import com.stx.xhb.xbanner.XBanner;

public class TeHuiActivity extends BaseActivity<TeHuiView, TeHuiPresenter> implements TeHuiView {


    @BindView(R.id.home_juxing)
    ImageView homeJuxing;
    @BindView(R.id.home_banner)
    XBanner homeBanner;
    @BindView(R.id.my_like_re)
    RecyclerView myLikeRe;
    @BindView(R.id.about_back_back)
    ImageView aboutBackBack;
    @BindView(R.id.tehui_recy)
    RecyclerView tehuiRecy;


    @Override
    public int getLayoutId() {
        return R.layout.activity_odds;
    }

    @Override
    public void initData() {
        ProcessDialogUtil.showProcessDialog(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myLikeRe.setLayoutManager(layoutManager);
        // Five category cells per row, so a list of 12 categories fills two full rows and two
        // cells of a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        tehuiRecy.setLayoutManager(gridLayoutManager);
        // The banner and tint image are passed to the presenter so it can fill them directly when
        // the reply arrives.
        presenter.getTeHui(homeBanner, homeJuxing);


    }

    @Override
    public void initClick() {
        aboutBackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public TeHuiView createView() {
        return this;
    }

    @Override
    public TeHuiPresenter createPresenter() {
        // The activity itself becomes the presenter's context, which the presenter uses to build
        // adapters and start DetailActivity from banner taps.
        return new TeHuiPresenter(this);
    }

    @Override
    public void loadAdapter(TeHuiAdapter teHuiAdapter) {
        // Receives the goods adapter for the vertical list.
        myLikeRe.setAdapter(teHuiAdapter);
    }

    @Override
    public void loadHomeAdapter(HomeTopssAdapter categoryAdapter) {
        // Category adapter goes into the five-column grid set up in initData.
        tehuiRecy.setAdapter(categoryAdapter);
    }

}
