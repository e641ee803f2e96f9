/*
 * Fetches the stored user's orders from user/UserOrder with status "isTalk" as a GET. It parses
 * the reply into order beans and hands a MineOrderParentAdapter to StayAppraiseView. As in the
 * all-orders flow, one adapter is created on the first non-empty result and wraps listBeans, and
 * later results refill that list and notify it. Errors are only logged.
 */
package com.example.minong.my.myorder.fragment.stayappraise;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.OrderAllBean;
import com.example.minong.common.CommonResource;
import com.example.minong.my.myorder.adapter.MineOrderParentAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 代评价
 */
public class StayAppraisePresenter extends BasePresenter<StayAppraiseView> {
    public StayAppraisePresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * Created on the first non-empty reply and reused afterwards.
     */
    private MineOrderParentAdapter mineOrderParentAdapter;
    private List<OrderAllBean.DataBean> orderAllBeans;
    /**
     * Owned here and shared with the adapter. It must be updated in place so the adapter sees new
     * rows.
     */
    private List<OrderAllBean.DataBean> listBeans = new ArrayList<>();
    public void stayAppraiseRec() {
        // Same userid as the all-orders request, plus status "isTalk" to narrow the result.
        Map paramMap = MapUtil.getInstance()
                .addParms("userid", SPUtil.getStringValue("userId"))
                .addParms("status", "isTalk")
                .build();
        // Sent through getData, unlike the POST used for all orders.
        Observable result = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/UserOrder", paramMap);
        RetrofitUtil.getInstance().toSubscribe(result,new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtil.e("代评价"+data);
                // An empty or null result empties the list shown before, if any.
                orderAllBeans = JSON.parseArray(data, OrderAllBean.DataBean.class);
                // Example: 2 returned orders replace whatever listBeans held before.
                if (orderAllBeans != null && orderAllBeans.size() > 0) {
                    listBeans.clear();
                    listBeans.addAll(orderAllBeans);

                    // Only the first non-empty reply builds the adapter. Later ones notify the
                    // existing one.
                    if (mineOrderParentAdapter == null){
                        mineOrderParentAdapter = new MineOrderParentAdapter(R.layout.item_mine_order_parent_rec, listBeans);
                    }else {
                        mineOrderParentAdapter.notifyDataSetChanged();
                    }

                    // The callback can run after the view is detached, so the null check guards
                    // load.
                    if (getView() != null){
                        getView().load(mineOrderParentAdapter);
                    }
                } else if (mineOrderParentAdapter != null) {
                    // None are left: the orders shown before go as well.
                    listBeans.clear();
                    mineOrderParentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Only the error code is logged. The list and adapter keep their previous
                // contents.
                LogUtil.e("代发货失败"+errorCode);
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }
}
