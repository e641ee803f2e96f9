/*
 * Fetches every order of the stored user by posting the userid to user/UserOrder. It parses the
 * reply as a JSON array of order beans and passes a MineOrderParentAdapter to the view. One
 * adapter is built on the first non-empty result and wraps listBeans. Later results are copied
 * into that same list and the adapter is only notified. The error and banner callbacks do nothing.
 */
package com.example.minong.my.myorder.fragment.orderall;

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
 * 全部订单
 */
public class OrderPresenter extends BasePresenter<OrderAllView> {
    public OrderPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }
    /**
     * Created lazily on the first non-empty result, then reused for the presenter's lifetime.
     */
    private MineOrderParentAdapter mineOrderParentAdapter;
    private List<OrderAllBean.DataBean> orderAllBeans;
    /**
     * The adapter holds this exact list, so it is cleared and refilled in place. Replacing it
     * would leave the adapter showing the old orders.
     */
    private List<OrderAllBean.DataBean> listBeans = new ArrayList<>();
    public void getOrderAll() {
        // The user id is read from the stored string under "userId" and sent as "userid".
        Map paramMap = MapUtil.getInstance()
                .addParms("userid", SPUtil.getStringValue("userId"))
                .build();
        // Sent as a POST through postData against CommonResource.BASEURL.
        Observable result = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("user/UserOrder", paramMap);
        RetrofitUtil.getInstance().toSubscribe(result,new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtil.e("全部订单" + data);
                // A null or empty result empties the list shown before, if any. Errors are
                // ignored.
                orderAllBeans = JSON.parseArray(data, OrderAllBean.DataBean.class);
                // Example: a reply of 3 orders clears listBeans and adds those 3.
                if (orderAllBeans != null && orderAllBeans.size() > 0) {
                    listBeans.clear();
                    listBeans.addAll(orderAllBeans);

                    // The first result creates the adapter. Later ones only notify it, since it
                    // already wraps listBeans.
                    if (mineOrderParentAdapter == null){
                        mineOrderParentAdapter = new MineOrderParentAdapter(R.layout.item_mine_order_parent_rec, listBeans);
                    }else {
                        mineOrderParentAdapter.notifyDataSetChanged();
                    }

                    // The view may be gone when the reply arrives, so load is skipped then. It is
                    // otherwise called on every non-empty result.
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
