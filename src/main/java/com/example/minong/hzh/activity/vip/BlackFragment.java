/*
 * A fragment showing a membership offer. On startup it asks BlackPresentger for the member-level
 * list, and loadSuccess fills a price line from the first entry and uses Glide to load the second
 * entry's welfare image into an ImageView. The buy button routes to LoginActivity when no user is
 * stored, and otherwise to VipSubmittivity with id 1. Two controls swap which of two panels is
 * visible, and all eleven heijin tiles open VipXiangqingActivity with type 1.
 */
package com.example.minong.hzh.activity.vip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.hzh.bean.UsersMember;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.my.login.LoginActivity;

import java.util.List;

public class BlackFragment extends BaseFragment<BlackView, BlackPresentger> implements BlackView {

    /**
     * rl_zhankai and ll_zhankai are toggled as a pair, so after either toggle button is tapped
     * exactly one of them is visible.
     */
    @BindView(R.id.rl_zhankai)
    RelativeLayout rl_zhankai;
    @BindView(R.id.ll_zhankai)
    LinearLayout ll_zhankai;
    @BindView(R.id.tv_vip_heijin_price)
    TextView tv_vip_heijin_price;
    @BindView(R.id.baijin_vipzhuanxiang)
    ImageView baijin_vipzhuanxiang;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_heijin;
    }

    private View rootView;

    @Override
    public void initData() {
        // Starts the member-level request. The result comes back through loadSuccess when the
        // presenter's success callback runs.
        presenter.UsersMember();
    }

    @Override
    public void initClick() {

    }

    @OnClick({R.id.liji_buy, R.id.tv_shouqi, R.id.zhanshi, R.id.heijin1, R.id.heijin2, R.id.heijin3, R.id.heijin4, R.id.heijin5,
            R.id.heijin6, R.id.heijin7, R.id.heijin8, R.id.heijin9, R.id.heijin10, R.id.heijin11})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.liji_buy:
                // A stored user_id of -1 is treated as logged out and sends the user to
                // LoginActivity. Any other value opens VipSubmittivity with id 1.
                if (SPUtils.getInstance().getInt("user_id") == -1) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), VipSubmittivity.class);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_shouqi:
                // tv_shouqi shows rl_zhankai and hides ll_zhankai, and zhanshi below does the
                // reverse.
                rl_zhankai.setVisibility(View.VISIBLE);
                ll_zhankai.setVisibility(View.GONE);
                break;
            case R.id.zhanshi:
                rl_zhankai.setVisibility(View.GONE);
                ll_zhankai.setVisibility(View.VISIBLE);
                break;
            // heijin1 through heijin11 each build an intent for VipXiangqingActivity with the same
            // type 1 extra, so every tile leads to the same screen with the same extra.
            case R.id.heijin1:
                Intent intent1 = new Intent(getContext(), VipXiangqingActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.heijin2:
                Intent intent2 = new Intent(getContext(), VipXiangqingActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            case R.id.heijin3:
                Intent intent3 = new Intent(getContext(), VipXiangqingActivity.class);
                intent3.putExtra("type", 1);
                startActivity(intent3);
                break;
            case R.id.heijin4:
                Intent intent4 = new Intent(getContext(), VipXiangqingActivity.class);
                intent4.putExtra("type", 1);
                startActivity(intent4);
                break;
            case R.id.heijin5:
                Intent intent5 = new Intent(getContext(), VipXiangqingActivity.class);
                intent5.putExtra("type", 1);
                startActivity(intent5);
                break;
            case R.id.heijin6:
                Intent intent6 = new Intent(getContext(), VipXiangqingActivity.class);
                intent6.putExtra("type", 1);
                startActivity(intent6);
                break;
            case R.id.heijin7:
                Intent intent7 = new Intent(getContext(), VipXiangqingActivity.class);
                intent7.putExtra("type", 1);
                startActivity(intent7);
                break;
            case R.id.heijin8:
                Intent intent8 = new Intent(getContext(), VipXiangqingActivity.class);
                intent8.putExtra("type", 1);
                startActivity(intent8);
                break;
            case R.id.heijin9:
                Intent intent9 = new Intent(getContext(), VipXiangqingActivity.class);
                intent9.putExtra("type", 1);
                startActivity(intent9);
                break;
            case R.id.heijin10:
                Intent intent10 = new Intent(getContext(), VipXiangqingActivity.class);
                intent10.putExtra("type", 1);
                startActivity(intent10);
                break;
            case R.id.heijin11:
                Intent intent11 = new Intent(getContext(), VipXiangqingActivity.class);
                intent11.putExtra("type", 1);
                startActivity(intent11);
                break;
        }
    }


    @Override
    public BlackView createView() {
        return this;
    }

    @Override
    public BlackPresentger createPresenter() {
        return new BlackPresentger(getContext());
    }

    @Override
    public void loadSuccess(List<UsersMember.DataBean> usersMember) {
        // The list needs at least two entries, because index 0 supplies the price and index 1
        // supplies the welfare image; a shorter list throws IndexOutOfBoundsException. For
        // example, with entries [A, B] the text shows A's price and the image is B's
        // welfare_image.
        String price = usersMember.get(0).getPrice();
        tv_vip_heijin_price.setText("成为黑金VIP立享" + price + "/年");
        String welfareImage = usersMember.get(1).getWelfare_image();
        // Glide loads the image from the welfare_image string into baijin_vipzhuanxiang
        // asynchronously.
        Glide.with(getContext()).load(welfareImage).into(baijin_vipzhuanxiang);
    }
}
