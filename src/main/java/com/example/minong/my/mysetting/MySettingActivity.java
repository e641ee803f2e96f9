/*
 * Settings screen. onCreate binds the views and asks the presenter for the user's profile. The
 * reply comes back through loadUserInfo, which shows the avatar with Glide and the username as the
 * nickname. initClick wires the back, about, address, safety, head and authentication rows to
 * finish or to open their activities. The quit row logs out: it wipes both preference stores,
 * opens LoginActivity, posts "finish" on the EventBus and closes this screen. The cache row and
 * cache text are bound, but no handler is attached to them here.
 */
package com.example.minong.my.mysetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.minong.R;
import com.example.minong.activity.AboutActivity;
import com.example.minong.activity.AuthenticationActivity;
import com.example.minong.activity.SafetyActivity;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.UserInfoBean;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.myhead.MyHeadActivity;
import com.example.minong.my.site.SiteActivity;

import org.greenrobot.eventbus.EventBus;

public class MySettingActivity extends BaseActivity<MySettingView, MySettingPresenter> implements MySettingView {

    String name,head_img;
    @BindView(R.id.mysetting_back)
    ImageView mysettingBack;
    @BindView(R.id.mysetting_authentication)
    LinearLayout mysettingAuthentication;
    @BindView(R.id.mysetting_site)
    LinearLayout mysettingSite;
    @BindView(R.id.mysetting_safety)
    LinearLayout mysettingSafety;
    @BindView(R.id.mysetting_about)
    LinearLayout mysettingAbout;
    @BindView(R.id.mysetting_quit_back)
    TextView mysettingQuitBack;
    @BindView(R.id.my_setting_head)
    ImageView mySettingHead;
    @BindView(R.id.my_setting_nick)
    TextView mySettingNick;
    @BindView(R.id.my_setting_head_lin)
    RelativeLayout mySettingHeadLin;
    @BindView(R.id.my_setting_catch)
    TextView mySettingCatch;
    @BindView(R.id.my_setting_clear_catch)
    LinearLayout mySettingClearCatch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the views must exist by then. The superclass must also
        // have created presenter, because the next statement uses it.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();

        // The request is asynchronous. Its results arrive later through loadUserInfo and
        // loadUserInfoCountArrBean, or are dropped if the view has gone.
        presenter.getUserInfo();
    }

    @Override
    public void initData() {

    }

    @OnClick({})
    public void OnViewClick(View view) {

        switch (view.getId()) {
        }

    }

    @Override
    public void initClick() {
        Bundle bundle = new Bundle();
        mysettingQuitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both preference stores are wiped, so the stored user id and user_id do not carry
                // over to the next login. LoginActivity is started before this screen finishes.
                SPUtil.clear();
                SPUtils.getInstance().clear();
                startActivity(new Intent(MySettingActivity.this, LoginActivity.class));

                // 发送结束事件
                EventBus.getDefault().post("finish");
                // This screen finishes after the event is posted, so it is still alive when the
                // event goes out.
                MySettingActivity.this.finish();
            }
        });


        mysettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mysettingAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MySettingActivity.this, AboutActivity.class));
            }
        });

        mysettingSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MySettingActivity.this, SiteActivity.class));
            }
        });

        mysettingSafety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MySettingActivity.this, SafetyActivity.class));
            }
        });

        // Tapping the head row opens MyHeadActivity.
        mySettingHeadLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent =new Intent(MySettingActivity.this, MyHeadActivity.class);
                startActivity(intent);

            }
        });

        mysettingAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MySettingActivity.this, AuthenticationActivity.class));
            }
        });

    }

    @Override
    public MySettingView createView() {
        return this;
    }

    @Override
    public MySettingPresenter createPresenter() {
        return new MySettingPresenter(this);
    }

    @Override
    public void loadUserInfo(UserInfoBean.DataBean userInfoBean) {
        // Glide fetches head_pic asynchronously into the avatar view; the nickname text comes from
        // the username field.
        Glide.with(MySettingActivity.this).load(userInfoBean.getHead_pic()).into(mySettingHead);
        mySettingNick.setText(userInfoBean.getUsername());
    }

    /**
     * The count data is not shown on this screen, so the callback does nothing.
     */
    @Override
    public void loadUserInfoCountArrBean(UserInfoBean.CountArrBean countArrBean) {

    }
}
