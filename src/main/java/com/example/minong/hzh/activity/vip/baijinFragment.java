/*
 * Shows one membership-tier page. On load it asks the presenter for the tier list, and loadSuccess
 * fills the price text and the benefits image from the list's second entry. The fragment is its
 * own BaijinView, so the presenter calls back into it. Clicks do one of four things: switch
 * between two panels, open the purchase screen, send a logged-out user to login, or open a details
 * screen.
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
import com.example.minong.hzh.adapter.BaijinPresentger;
import com.example.minong.hzh.bean.UsersMember;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.my.login.LoginActivity;

import java.util.List;

public class baijinFragment extends BaseFragment<BaijinView, BaijinPresentger> implements BaijinView{

    @BindView(R.id.tv_vip_heijin_price)
    TextView tv_vip_heijin_price;
    @BindView(R.id.baijin_vipzhuanxiang)
    ImageView baijin_vipzhuanxiang;
    @BindView(R.id.rl_zhankai)
    RelativeLayout rl_zhankai;
    @BindView(R.id.ll_zhankai)
    LinearLayout ll_zhankai;
    private View rootView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_baijin;
    }

    @Override
    public void initData() {
            // The request is asynchronous, so the price and image stay unset until loadSuccess
            // runs.
            presenter.UsersMember();
    }

    @Override
    public void initClick() {

    }
    /**
     * A view listed here with no case below (zhuanxiang_img7, 9, 10 and 11) is handled as a
     * no-op.
     */
    @OnClick({R.id.zhanshi, R.id.tv_shouqi, R.id.liji_buy, R.id.zhuanxiang_img1, R.id.zhuanxiang_img2, R.id.zhuanxiang_img3, R.id.zhuanxiang_img4, R.id.zhuanxiang_img5,
            R.id.zhuanxiang_img6, R.id.zhuanxiang_img7, R.id.zhuanxiang_img8, R.id.zhuanxiang_img9, R.id.zhuanxiang_img10, R.id.zhuanxiang_img11})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.liji_buy:
                // A stored user id of -1 sends the user to login. The login screen is started
                // through the context, while the purchase screen is started by the fragment
                // itself.
                if (SPUtils.getInstance().getInt("user_id") == -1) {
                    //如果未登录，跳转到登录界面
                    intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }else {
                    intent = new Intent(getContext(), VipSubmittivity.class);
                    // The purchase screen receives the extra "id" with the value 2.
                    intent.putExtra("id",2);
                    startActivity(intent);
                }
                break;
            case R.id.tv_shouqi:
                // tv_shouqi and zhanshi set rl_zhankai and ll_zhankai to opposite states, so after
                // either click exactly one of the two panels is visible.
                rl_zhankai.setVisibility(View.VISIBLE);
                ll_zhankai.setVisibility(View.GONE);
                break;
            case R.id.zhanshi:
                rl_zhankai.setVisibility(View.GONE);
                ll_zhankai.setVisibility(View.VISIBLE);
                break;
            case R.id.zhuanxiang_img1:
            case R.id.zhuanxiang_img8:
            case R.id.zhuanxiang_img2:
            case R.id.zhuanxiang_img3:
            case R.id.zhuanxiang_img4:
            case R.id.zhuanxiang_img5:
            case R.id.zhuanxiang_img6:
                intent = new Intent(getContext(), VipXiangqingActivity.class);
                // The details screen receives "type" set to 2 from every one of these images.
                intent.putExtra("type",2);
                startActivity(intent);
                break;
        }
    }
    @Override
    public BaijinView createView() {
        // The fragment implements BaijinView itself, so the presenter's callbacks land in
        // loadSuccess here.
        return this;
    }

    @Override
    public BaijinPresentger createPresenter() {
        return new BaijinPresentger(getContext());
    }
    @Override
    public void loadSuccess(List<UsersMember.DataBean> usersMember) {
        // Expects at least two entries, because both the price and the image come from index 1.
        // For a price of 999, the text reads "成为白金VIP立享999/年".
        tv_vip_heijin_price.setText("成为白金VIP立享"+usersMember.get(1).getPrice()+"/年");
        Glide.with(getContext()).load(usersMember.get(1).getWelfare_image()).into(baijin_vipzhuanxiang);
    }

}
