/*
 * About screen with a back button and a privacy row. Tapping the row asks MyAboutPresenter for
 * article "7"; the presenter then calls huoquwenzhang, which opens Web_Activity with the article's
 * title and content.
 */
package com.example.minong.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.activity.Web_Activity;
import com.example.minong.hzh.bean.WenzhangBean;

public class AboutActivity extends BaseActivity<MyAboutView,MyAboutPresenter> implements MyAboutView {

    @BindView(R.id.about_back)
    ImageView aboutBack;
    @BindView(R.id.ll_yinsi)
    RelativeLayout ll_yinsi;
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
    }

    @Override
    public void huoquwenzhang(WenzhangBean wenzhangBean) {
        // Called from MyAboutPresenter after a successful fetch; the title goes under "name" and
        // the article's content field under "detail_url".
        Intent  intent=new Intent(AboutActivity.this, Web_Activity.class);
        intent.putExtra("name", wenzhangBean.getData().getTitle());
        intent.putExtra("detail_url", wenzhangBean.getData().getContent());
        startActivity(intent);
    }

    /**
     * Back closes this screen; the privacy row starts the article request, and the page opens
     * later from the callback.
     */
    @OnClick({R.id.about_back, R.id.ll_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_back:
                finish();
                break;
            case R.id.ll_yinsi:
                presenter.getNews("7");
                break;
        }
    }

    @Override
    public MyAboutView createView() {
        return this;
    }

    @Override
    public MyAboutPresenter createPresenter() {
        return new MyAboutPresenter(this);
    }
}
