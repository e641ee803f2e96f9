/*
 * Activity for the money screen that inflates activity_mymoney, sets the shared header title and
 * makes the header back icon close the screen. It acts as its own MyMoneyView and builds a
 * MyMoneyPresenter with itself as the Context. Only includeTitle and includeBack are used here.
 * The other bound views are filled by MyMoneyAvtivity_ViewBinding but never written by this class.
 */
package com.example.minong.my.mymoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;

public class MyMoneyAvtivity extends BaseActivity<MyMoneyView, MyMoneyPresenter> implements MyMoneyView {
    /**
     * The fields are package-private so the binding class can assign and null them directly, which
     * it must do before initData and initClick touch them.
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;
    @BindView(R.id.view_id)
    View viewId;
    @BindView(R.id.mymoney_ketixianjine)
    TextView mymoneyKetixianjine;
    @BindView(R.id.mymoney_num)
    TextView mymoneyNum;
    @BindView(R.id.mymoney_tixian)
    TextView mymoneyTixian;
    @BindView(R.id.my_money_status)
    TextView myMoneyStatus;
    @BindView(R.id.my_money_rela)
    RelativeLayout myMoneyRela;
    @BindView(R.id.my_money_view)
    View myMoneyView;
    @BindView(R.id.my_money_gerenshouyi)
    TextView myMoneyGerenshouyi;
    @BindView(R.id.today_money)
    TextView todayMoney;
    @BindView(R.id.mouth_money)
    TextView mouthMoney;
    @BindView(R.id.money_jin)
    RelativeLayout moneyJin;
    @BindView(R.id.my_money_tuanduishouyi)
    TextView myMoneyTuanduishouyi;
    @BindView(R.id.today_money_team)
    TextView todayMoneyTeam;
    @BindView(R.id.mouth_money_team)
    TextView mouthMoneyTeam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymoney;
    }

    @Override
    public void initData() {
        includeTitle.setText("现金收益");
    }

    @Override
    public void initClick() {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity and returns to the screen below it in the back stack.
                finish();
            }
        });
    }


    @Override
    public MyMoneyView createView() {
        return this;
    }

    @Override
    public MyMoneyPresenter createPresenter() {
        // Passes this activity as the presenter's Context.
        return new MyMoneyPresenter(this);
    }
}
