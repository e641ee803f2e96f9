/*
 * Shows the user's profile page, acting as its own MyView for MyPresentger. Setup binds the views,
 * starts the user-info and liked-goods requests and wires the click handlers. Results come back
 * through the MyView methods at the end: they fill the header texts and money, toggle the VIP row
 * and the five order badges, and attach the liked-goods adapter. User info is requested again
 * whenever the fragment is shown after being hidden. An error code kept from onError decides
 * whether tapping the avatar or the name opens login, and an EventBus "finish" message closes the
 * host activity.
 */
package com.example.minong.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseFragment;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.view.CustomeRecyclerView;
import com.example.minong.bean.UserInfoBean;
import com.example.minong.hzh.activity.VipzhongxinActivity;
import com.example.minong.hzh.adapter.MyLikeAdapter;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.myattention.MyAttentionAvtivity;
import com.example.minong.my.mycollection.MyCollectionAvtivity;
import com.example.minong.my.myfoot.MyFootAvtivity;
import com.example.minong.my.myinvite.MyInviteAvtivity;
import com.example.minong.my.mymoney.MyMoneyAvtivity;
import com.example.minong.my.myorder.MyOrderAvtivity;
import com.example.minong.my.myorder.shouhou.ShouHouActivity;
import com.example.minong.my.mysetting.MySettingActivity;

import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment<MyView, MyPresentger> implements MyView {


    @BindView(R.id.my_setting)
    ImageView mySetting;
    /**
     * Set from getContext in initData, then used for the progress dialog and the layout manager.
     */
    Context mContext;
    @BindView(R.id.user_mine_copy)
    TextView userMineCopy;
    @BindView(R.id.user_mine_id)
    TextView userMineId;
    @BindView(R.id.user_mine_invite)
    TextView userMineInvite;
    @BindView(R.id.user_mine_rela)
    RelativeLayout userMineRela;
    @BindView(R.id.mine_header)
    ImageView mineHeader;
    @BindView(R.id.user_mine_name)
    TextView userMineName;
    @BindView(R.id.user_mine_level)
    TextView userMineLevel;
    @BindView(R.id.user_mine_kaitonghuiyuan)
    TextView userMineKaitonghuiyuan;
    @BindView(R.id.user_mine_people)
    TextView userMinePeople;
    @BindView(R.id.user_mine_linea)
    LinearLayout userMineLinea;
    @BindView(R.id.user_mine_money)
    TextView userMineMoney;
    @BindView(R.id.user_my_lijichakan)
    TextView userMyLijichakan;
    @BindView(R.id.user_my_lijitixian)
    TextView userMyLijitixian;
    @BindView(R.id.user_my_lijitixian_btn)
    TextView userMyLijitixianBtn;
    @BindView(R.id.user_lin_my)
    LinearLayout userLinMy;
    @BindView(R.id.goods_attention_count)
    TextView goodsAttentionCount;
    @BindView(R.id.user_mine_goods_attention)
    LinearLayout userMineGoodsAttention;
    @BindView(R.id.goods_collection_count)
    TextView goodsCollectionCount;
    @BindView(R.id.user_mine_goods_collection)
    LinearLayout userMineGoodsCollection;
    @BindView(R.id.shop_foot_count)
    TextView shopFootCount;
    @BindView(R.id.user_mine_shop_collect)
    LinearLayout userMineShopCollect;
    @BindView(R.id.user_mine_my_order)
    LinearLayout userMineMyOrder;
    @BindView(R.id.user_mine_daifukuan)
    LinearLayout userMineDaifukuan;
    @BindView(R.id.user_mine_daifahuo)
    LinearLayout userMineDaifahuo;
    @BindView(R.id.user_mine_daishouhuo)
    LinearLayout userMineDaishouhuo;
    @BindView(R.id.user_mine_daipingjia)
    LinearLayout userMineDaipingjia;
    @BindView(R.id.user_mine_shouhou)
    LinearLayout userMineShouhou;
    @BindView(R.id.rll_vi1)
    RelativeLayout rl_vip;
    @BindView(R.id.mine_money)
    TextView mineMoney;
    @BindView(R.id.huiyuankaitong)
    RelativeLayout huiyuankaitong;

    @BindView(R.id.user_cainixihuan)
    RelativeLayout userCainixihuan;

    /**
     * Last user info passed to loadUserInfo; null until the first one arrives.
     */
    UserInfoBean.DataBean muserInfoBean;
    @BindView(R.id.user_more_more)
    LinearLayout userMoreMore;
    @BindView(R.id.user_mine_browsing_history)
    LinearLayout userMineBrowsingHistory;
    @BindView(R.id.mine_like)
    RecyclerView mineLike;
    @BindView(R.id.mine_rec)
    CustomeRecyclerView mineRec;
    @BindView(R.id.user_invite)
    RelativeLayout userInvite;
    @BindView(R.id.user_xianjinshouyi)
    RelativeLayout userXianjinshouyi;
    /**
     * Holds the last code passed to onError. It starts as "1" and loadUserInfo does not change it,
     * so avatar and name clicks do nothing until an error code of "0" arrives.
     */
    String error = "1";
    /**
     * Badges on the five order shortcuts, set by loadUserInfoCountArrBean from not_pay, not_fa,
     * not_shou, not_ping and not_tui, in that order.
     */
    @BindView(R.id.tv_me_num)
    TextView tv_me_num;
    @BindView(R.id.tv_me_num2)
    TextView tv_me_num2;
    @BindView(R.id.tv_me_num3)
    TextView tv_me_num3;
    @BindView(R.id.tv_me_num4)
    TextView tv_me_num4;
    @BindView(R.id.tv_me_num5)
    TextView tv_me_num5;
    @BindView(R.id.my_notice)
    ImageView myNotice;

    /**
     * Fires when the fragment is shown or hidden, for example when tabs switch; showing it again
     * requests fresh user info so the counts and money are current.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            presenter.getUserInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
        mContext = getContext();
        ProcessDialogUtil.showProcessDialog(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineLike.setLayoutManager(linearLayoutManager);
        // This call replaces the linear manager set just above, so mineLike ends up as a
        // two-column grid.
        mineLike.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Loading starts here in this order: user info, then mineRec is handed to the presenter,
        // then MayBeLike; any results come back through the MyView methods below.
        presenter.getUserInfo();
        presenter.setRec(mineRec);
        presenter.MayBeLike();

    }

    /**
     * Butter Knife routes clicks on these three ids here; opening the VIP page does not depend on
     * the error code.
     */
    @OnClick({R.id.huiyuankaitong, R.id.mine_header, R.id.user_mine_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huiyuankaitong:
                startActivity(new Intent(getContext(), VipzhongxinActivity.class));
                break;
            case R.id.mine_header:
            case R.id.user_mine_name:
                // "0" is reported by onError when the user is not logged in
                if (error.equals("0")){
                    // Finishing the host activity right after starting login means pressing back
                    // from login does not return to this screen.
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * EventBus subscriber for plain String events; only "finish" has an effect, closing the host
     * activity, and any other string is ignored.
     */
    @Subscribe
    public void even(String msg) {
        switch (msg) {
            case "finish":
                getActivity().finish();
                break;
        }
    }

    @Override
    public void initClick() {
        final Bundle bundle = new Bundle();
        // Each listener below starts one screen. Only the settings intent (this bundle) and the
        // order entries attach extras.
        mySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MySettingActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //我的关注
        userMineGoodsAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyAttentionAvtivity.class);
                startActivity(intent);
            }
        });
        //我的收藏
        userMineGoodsCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyCollectionAvtivity.class);
                startActivity(intent);
            }
        });
        //我的足迹
        userMineShopCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyFootAvtivity.class);
                startActivity(intent);
            }
        });
        //我的订单
        userMineMyOrder.setOnClickListener(new View.OnClickListener() {
            // Every order entry starts the same MyOrderAvtivity and differs only in the int extra
            // "type": 0 here, then 1 to 4 for the four status shortcuts that follow.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderAvtivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        //待付款
        userMineDaifukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderAvtivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        //待发货
        userMineDaifahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderAvtivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        //待收货
        userMineDaishouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderAvtivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });

        //待评价
        userMineDaipingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyOrderAvtivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

        //我的售后
        userMineShouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After-sale opens its own ShouHouActivity instead of MyOrderAvtivity and sends no
                // type extra.
                Intent intent = new Intent(getContext(), ShouHouActivity.class);
                startActivity(intent);
            }
        });

        //现金收益
        userXianjinshouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyMoneyAvtivity.class);
                startActivity(intent);
            }
        });

        //邀请码
        userInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyInviteAvtivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Returning itself makes this fragment the target of every MyView callback the presenter
     * makes.
     */
    @Override
    public MyView createView() {
        return this;
    }

    /**
     * A fresh presenter is built from the current context each time the base class asks for one.
     */
    @Override
    public MyPresentger createPresenter() {
        return new MyPresentger(getContext());
    }

    /**
     * Fills the header from one DataBean. Its getters are called with no null check, so
     * userInfoBean must not be null.
     */
    @Override
    public void loadUserInfo(UserInfoBean.DataBean userInfoBean) {
        muserInfoBean = userInfoBean;
        userMineName.setText(userInfoBean.getUsername());
        userMineId.setText("ID:" + userInfoBean.getUser_id());
        userMineInvite.setText("邀请码：" + userInfoBean.getUsers_code());
        // Prefixing "" makes the value a String, so if the getter returns an int, setText shows it
        // as text instead of looking it up as a string resource id.
        goodsAttentionCount.setText("" + userInfoBean.getGuanzhu());
        goodsCollectionCount.setText("" + userInfoBean.getShoucang());
        shopFootCount.setText("" + userInfoBean.getZuji());
        // The same distribut_money appears twice: plain in mineMoney and with a ￥ prefix in
        // userMineMoney.
        mineMoney.setText("" + userInfoBean.getDistribut_money());
        userMinePeople.setText("" + userInfoBean.getUnderling_number());
        userMineMoney.setText("￥" + userInfoBean.getDistribut_money());
        // Glide loads head_pic asynchronously into the avatar, so the image can show up after the
        // texts.
        Glide.with(getContext()).load(userInfoBean.getHead_pic()).into(mineHeader);
        // Only the exact string "1" shows the VIP row. Any other value, null included, hides it
        // with GONE, since calling equals on the literal never throws.
        if ("1".equals(userInfoBean.getIs_vip())) {
            rl_vip.setVisibility(View.VISIBLE);
        } else {
            rl_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(MyLikeAdapter myLikeAdapter) {
        mineLike.setAdapter(myLikeAdapter);
    }

    @Override
    public void loadUserInfoCountArrBean(UserInfoBean.CountArrBean countArrBean) {
        Log.e("MyFragment", "countArrBean.getNot_pay():" + countArrBean.getNot_pay());
        // Each count follows the same rule: non-zero shows the number, for example not_pay 3 makes
        // the first badge read "3"; zero hides the badge with GONE so it takes no space.
        if (countArrBean.getNot_pay() != 0) {
            tv_me_num.setText("" + countArrBean.getNot_pay());
            tv_me_num.setVisibility(View.VISIBLE);
        } else {
            tv_me_num.setVisibility(View.GONE);
        }
        if (countArrBean.getNot_fa() != 0) {
            tv_me_num2.setText("" + countArrBean.getNot_fa());
            tv_me_num2.setVisibility(View.VISIBLE);
        } else {
            tv_me_num2.setVisibility(View.GONE);
        }
        if (countArrBean.getNot_shou() != 0) {
            tv_me_num3.setText("" + countArrBean.getNot_shou());
            tv_me_num3.setVisibility(View.VISIBLE);
        } else {
            tv_me_num3.setVisibility(View.GONE);
        }
        if (countArrBean.getNot_ping() != 0) {
            tv_me_num4.setText("" + countArrBean.getNot_ping());
            tv_me_num4.setVisibility(View.VISIBLE);
        } else {
            tv_me_num4.setVisibility(View.GONE);
        }
        if (countArrBean.getNot_tui() != 0) {
            tv_me_num5.setText("" + countArrBean.getNot_tui());
            tv_me_num5.setVisibility(View.VISIBLE);
        } else {
            tv_me_num5.setVisibility(View.GONE);
        }

    }

    /**
     * Only stores the code for onViewClicked to check; it does not update any view or close the
     * progress dialog.
     */
    @Override
    public void onError(String errorCode) {
        error = errorCode;
    }
}
