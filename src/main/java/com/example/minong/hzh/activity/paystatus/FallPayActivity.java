/*
 * Shows a two-column grid of recommended items and buttons for leaving the screen. initData asks
 * FallPayPresenter to fetch the items. The presenter builds a MyLikeAdapter and hands it back
 * through setAdapter, which installs it on the grid. The back_img and re_pay buttons only close
 * this screen, while shangjia_shouye opens MainActivity first and then closes it.
 */
package com.example.minong.hzh.activity.paystatus;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.adapter.MyLikeAdapter;
import com.example.minong.hzh.bean.SrartImageBean;

public class FallPayActivity extends BaseActivity<FallPayView, FallPayPresenter> implements FallPayView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_status_fall;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.re_pay)
    TextView re_pay;
    @BindView(R.id.shangjia_shouye)
    TextView shangjia_shouye;
    @Override
    public void initData() {
        // The presenter's callback may call setAdapter before or after the grid manager below is
        // attached. RecyclerView lays out items only once both the adapter and the layout manager
        // are present.
        presenter.MayBeLike();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void initClick() {
    }

    @OnClick({R.id.back_img  , R.id.re_pay, R.id.shangjia_shouye })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_pay:
                finish();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.shangjia_shouye:
                // Finishing after starting MainActivity removes this screen from the back stack,
                // so pressing Back in MainActivity does not return here.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public FallPayView createView() {
        return this;
    }

    @Override
    public FallPayPresenter createPresenter() {
        return new FallPayPresenter(this);
    }

    @Override
    public void StartPage(SrartImageBean srartImageBean) {

    }

    @Override
    public void setAdapter(MyLikeAdapter myLikeAdapter) {
        recyclerView.setAdapter(myLikeAdapter);
    }
}
