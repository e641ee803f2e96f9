/*
 * Security settings screen: the safety_amend row opens XiugaipwdActivity and the back icon
 * finishes this activity. There is no view or presenter, since createView and createPresenter both
 * return null.
 */
package com.example.minong.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.mvp.IView;

public class SafetyActivity extends BaseActivity {

    @BindView(R.id.safety_amend)
    LinearLayout safety_amend;
    @BindView(R.id.safety_back)
    ImageView safety_back;
    @Override
    public int getLayoutId() {
        return R.layout.activity_safety;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        // Uses the fields that SafetyActivity_ViewBinding fills; if they are still null here,
        // setting the listeners fails.
        safety_amend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SafetyActivity.this,XiugaipwdActivity.class));
            }
        });
        safety_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
