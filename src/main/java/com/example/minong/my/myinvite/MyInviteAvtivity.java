/*
 * Shows the invite screen. It sets the shared title bar's text and lets its back icon close the
 * screen. Its presenter is created but is never called from here.
 */
package com.example.minong.my.myinvite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;

/**
 * 邀请码 screen; its presenter loads nothing yet, so it shows the title and goes back.
 */
public class MyInviteAvtivity extends BaseActivity<MyInviteView, MyInvitePresenter> implements MyInviteView {

    @BindView(R.id.myinvite_num)
    TextView myinviteNum;
    @BindView(R.id.my_invite_real)
    RelativeLayout myInviteReal;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;
    @BindView(R.id.tixianrecord)
    LinearLayout tixianrecord;
    @BindView(R.id.my_invite_recy)
    RecyclerView myInviteRecy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinvite;
    }

    @Override
    public void initData() {
        // The title bar comes from an included layout whose ids the order and after-sale screens
        // also use, so each screen sets its own title in code.
        includeTitle.setText("我的邀请");
    }

    @Override
    public void initClick() {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without setting a result.
                finish();
            }
        });
    }

    @Override
    public MyInviteView createView() {
        return this;
    }

    @Override
    public MyInvitePresenter createPresenter() {
        return new MyInvitePresenter(this);
    }
}
