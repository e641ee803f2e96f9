/*
 * Fetches the current user's orders with status isPay and gives them to the view as a
 * MineOrderParentAdapter. stayObligationRec reads the userId saved in SPUtil, builds the query and
 * calls user/UserOrder. On success the JSON array is parsed into listBeans. The adapter is made on
 * the first non-empty result over that same list, so every later result is applied by refilling
 * the list in place and calling notifyDataSetChanged.
 */
package com.example.minong.my.myorder.fragment.stayobligation;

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

public class StayObligationPresenter extends BasePresenter<StayObligationView> {


    private List<OrderAllBean.DataBean> orderAllBeans;
    private MineOrderParentAdapter mineOrderParentAdapter;
    /**
     * Both this presenter and the adapter read this list, so it must keep its identity: it is
     * cleared and refilled, never reassigned.
     */
    private List<OrderAllBean.DataBean> listBeans = new ArrayList<>();

    public StayObligationPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void stayObligationRec() {
        Map<String, String> map = MapUtil.getInstance()
                .addParms("userid", SPUtil.getStringValue("userId"))
                .addParms("status", "isPay")
                .build();
        Observable<String> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/UserOrder", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String response, String msg) {

                LogUtil.e("代付款" + response);

                orderAllBeans = JSON.parseArray(response, OrderAllBean.DataBean.class);

                // A null or empty result empties the list shown before, if any.
                if (orderAllBeans != null && orderAllBeans.size() > 0) {
                    listBeans.clear();
                    listBeans.addAll(orderAllBeans);

                    // For example, the first result of 4 orders creates the adapter, and a later
                    // result of 1 order clears the list, adds that order and notifies the same
                    // adapter.
                    if (mineOrderParentAdapter == null) {
                        mineOrderParentAdapter = new MineOrderParentAdapter(R.layout.item_mine_order_parent_rec, listBeans);
                    } else {
                        mineOrderParentAdapter.notifyDataSetChanged();
                    }

                    // The view can be gone by the time the response arrives, hence the check. An
                    // empty first result leaves both the adapter and the view's list empty.
                    if (getView() != null) {
                        getView().load(mineOrderParentAdapter);
                    }
                } else if (mineOrderParentAdapter != null) {
                    // None are left: the orders shown before go as well.
                    listBeans.clear();
                    mineOrderParentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String code, String Message) {
                // On error the code is only logged and listBeans is left unchanged.
                LogUtil.e("代付款失败" + code);

            }

            @Override
            public void onBannerError(String Message) {

            }
        }));

    }
}
