/*
 * Presenter for the personal page. It fetches user info and a recommendation list through
 * RetrofitUtil, parses the JSON strings with fastjson and passes the results to MyView. Each
 * callback first checks getView() for null, because a response can arrive after the view has
 * detached. setRec fills a sideways two-row grid with seven fixed shortcut entries and turns taps
 * on some of them into activity launches.
 */
package com.example.minong.my;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnDataListenerInfo;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.OnMyCallBackInfo;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.BaseRecImageAndTextBean;
import com.example.minong.bean.UserInfoBean;
import com.example.minong.common.CommonResource;
import com.example.minong.home.adapter.HomeTopRecAdapter;
import com.example.minong.hzh.activity.MyPintuanActivity;
import com.example.minong.hzh.activity.StartRukouActivity;
import com.example.minong.hzh.activity.VipzhongxinActivity;
import com.example.minong.hzh.adapter.MyLikeAdapter;
import com.example.minong.hzh.bean.MayBeLikeBean;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.site.SiteActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPresentger extends BasePresenter<MyView> {
    /**
     * Rebuilt on each setRec call; the click switch below depends on the order of this list, not
     * on the labels.
     */
    private List<BaseRecImageAndTextBean> entries;


    public MyPresentger(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * 获取个人信息
     */
    public void getUserInfo(){
        Log.e("MyPresen1442455tger", SPUtil.getStringValue("userId"));
        // The user id read from SPUtil under "userId" is sent as the only request parameter,
        // "userid".
        Map<String, String> map = MapUtil.getInstance()
                .addParms("userid", SPUtil.getStringValue("userId"))
                .build();
        // Uses getApi_bubian and an OnMyCallBackInfo wrapper, whose listener also receives a
        // count_arr string; MayBeLike below uses getApi and OnMyCallBack instead.
        Observable observable =  RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).getData("user/GetUserInfo",map);
        RetrofitUtil.getInstance().toSubscribe(observable,new OnMyCallBackInfo(new OnDataListenerInfo() {

            @Override
            public void onSuccess(String result, String msg, String count_arr) {
                LogUtil.e("+++++获取个人信息+++++"+result);
                //处理个人信息数据
                UserInfoBean.DataBean userInfoBean = JSON.parseObject(result, UserInfoBean.DataBean.class);
                // Stored through SPUtils under "user_id", a different helper and key from the
                // SPUtil "userId" read above.
                SPUtils.getInstance().put("user_id",userInfoBean.getUser_id());

                //头部个数统计
                UserInfoBean.CountArrBean countArrBean = JSON.parseObject(count_arr, UserInfoBean.CountArrBean.class);


                // If the view is gone, both load calls are skipped, but user_id has already been
                // saved.
                if (getView()!=null){
                    getView(). loadUserInfo( userInfoBean);
                    getView().loadUserInfoCountArrBean(countArrBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (getView()!=null){
                    getView().onError(errorCode);
                }
                LogUtil.e("+++++获取个人信息失败+++++"+errorCode+";"+errorMsg);
                //未登录时跳转登录页
                if (SPUtil.getToken().equals("0")){
                    Intent i = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(i);
                    Toast.makeText(mContext, "获取个人信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }



    public void setRec(RecyclerView mineRec) {
        entries = new ArrayList<>();
        entries.add(new BaseRecImageAndTextBean("优惠券", R.drawable.youhuiquan));
        entries.add(new BaseRecImageAndTextBean("官方客服", R.drawable.kefu));
        entries.add(new BaseRecImageAndTextBean("我的拼团", R.mipmap.pintuan));
        entries.add(new BaseRecImageAndTextBean("会员权益", R.mipmap.huiyuan));
        entries.add(new BaseRecImageAndTextBean("商家入口", R.drawable.shangjia));
        entries.add(new BaseRecImageAndTextBean("我的社区", R.drawable.wodeshequ));
        entries.add(new BaseRecImageAndTextBean("收货地址", R.drawable.dizhi));


        // A horizontal GridLayoutManager with span count 2 makes two rows that scroll sideways.
        // Items fill column by column, so positions 0 and 1 form the first column and 6 sits alone
        // in the fourth.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false);
        mineRec.setLayoutManager(gridLayoutManager);
        HomeTopRecAdapter homeTopRecAdapter = new HomeTopRecAdapter(mContext, entries, R.layout.item_home_my_rec);
        mineRec.setAdapter(homeTopRecAdapter);
        homeTopRecAdapter.setOnItemClick(new MyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Positions are indexes into entries: 2 is 我的拼团, 3 is 会员权益, 4 is 商家入口 and 6 is
                // 收货地址. Taps at 0, 1 and 5 match no case and start nothing here.
                switch (position) {
                    case 2:
                        //点击拼团
                        Intent intent = new Intent(mContext, MyPintuanActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        mContext.startActivity(new Intent(mContext,VipzhongxinActivity.class));
                        break;
                    case 4:
                        //商家入住
                        Intent intent2 = new Intent(mContext, StartRukouActivity.class);
                        mContext.startActivity(intent2);
                        break;
                    case 6:
                        //点击收货地址
                        Intent intent4 = new Intent(mContext, SiteActivity.class);
                        mContext.startActivity(intent4);
                        break;


                }
            }
        });


    }

    /**
     * 猜你喜欢
     */
    public void MayBeLike() {
        // The request carries no parameters.
        Map<String, String> map = new HashMap<>();
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/MayBeLike", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {

            @Override
            public void onSuccess (String result, String msg){
                LogUtil.e("+++++猜你喜欢+++++" + result);
                // result must be a JSON array; each success builds a new MyLikeAdapter and hands
                // it to the view in place of any earlier one.
                List<MayBeLikeBean.DataBean> mayBeLikeBean = JSON.parseArray(result, MayBeLikeBean.DataBean.class);
                Log.e("MyPresentger", "mayBeLikeBean:" + mayBeLikeBean);
                MyLikeAdapter myLikeAdapter = new MyLikeAdapter(mContext, mayBeLikeBean, R.layout.item_mylike_rec);
                if (getView() != null) {
                    getView().setAdapter(myLikeAdapter);
                }
            }

                // Failures are only logged; setAdapter is not called, so the view is not told.
                @Override
                public void onError (String errorCode, String errorMsg){
                    LogUtil.e("+++++猜你喜欢失败+++++" + errorCode + ";" + errorMsg);

                }

                // Required by OnDataListener; both banner callbacks do nothing for this request.
                @Override
                public void onBanner (String banner){
                }

                @Override
                public void onBannerError (String banner){
                }
            }));
        }
    }
