/*
 * Loads the user's address list and the order confirmation data through RetrofitUtil and passes
 * the results to the view. The user id is read from SPUtils under "user_id" each time a request is
 * built. When confirmation data arrives, it is parsed with fastjson into the goods list the
 * adapter shows, and the view gets setAdapter and then loadSuccess. Failures show a toast or call
 * noAddress. Each callback checks getView() first, so answers that arrive after the view is gone
 * are dropped.
 */
package com.example.minong.shopcart.confirmorder;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.bean.AddressBean;
import com.example.minong.bean.ShopBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.ConfirmorderBean;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.shopcart.adapter.ConfirmOrderAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

    private List<AddressBean> addressBeans;
    private ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * The latest parsed confirmation data, replaced on each successful response.
     */
    private ConfirmorderBean.DataBean confirmorderBeans;
    /**
     * Always the same list object, emptied and refilled from each response and then passed to a
     * new adapter.
     */
    private List<ConfirmorderBean.DataBean.GoodsInfoBeanX> goodsInfoBeanXs = new ArrayList<ConfirmorderBean.DataBean.GoodsInfoBeanX>();

    public ConfirmOrderPresenter(Context context) {
        super(context);
    }

    public void getData() {
        Map<String, Integer> mapUserInfo = new HashMap<>();
        mapUserInfo.put("userid", SPUtils.getInstance().getInt("user_id"));
    }

    public void getConfirmOrder(String cartId, String status, String goodsId, String goodsNum, String item_id, String prom_type, String prom_id, String follow_id) {
        // The raw Map type holds an Integer user id together with the string parameters.
        Map mapUserInfo = new HashMap<>();
        mapUserInfo.put("userid", SPUtils.getInstance().getInt("user_id"));
        mapUserInfo.put("cart_id", cartId);
        mapUserInfo.put("status", status);
        mapUserInfo.put("goods_id", goodsId);
        mapUserInfo.put("goods_num", goodsNum);
        mapUserInfo.put("item_id", item_id);
        mapUserInfo.put("prom_type", prom_type);
        mapUserInfo.put("prom_id", prom_id);
        mapUserInfo.put("follow_id", follow_id);
        Log.e("ConfirmOrderPresenter", "SPUtils.getInstance().getInt(Constants.USER_ID):" + SPUtils.getInstance().getInt("user_id"));
        // The path is relative to CommonResource.BASEURL and is sent with postData.
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("order/ConfirmOrder", mapUserInfo);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {


            @Override
            public void onBanner(String result) {

            }

            @Override
            public void onBannerError(String msg) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++确认订单成功+++++" + result);
                confirmorderBeans = JSON.parseObject(result, ConfirmorderBean.DataBean.class);
                Log.d("ConfirmOrderPresenter", "confirmorderBeans22233:" + confirmorderBeans);
                if (confirmorderBeans != null) {
                    // The list kept across calls takes the goods of the latest answer only.
                    goodsInfoBeanXs.clear();
                    goodsInfoBeanXs.addAll(confirmorderBeans.getGoodsInfo());
                    confirmOrderAdapter = new ConfirmOrderAdapter(mContext, goodsInfoBeanXs, R.layout.rv_confirm_order);
                    if (getView() != null) {
                        // setAdapter runs before loadSuccess, so the goods list is already in
                        // place when the address and totals are filled in.
                        getView().setAdapter(confirmOrderAdapter);
                    }
                    if (getView() != null) {
                        getView().loadSuccess(confirmorderBeans);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++确认订单失败+++++" + errorCode + errorMsg);
                // The toast shows the error code and message joined without a separator.
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * Gives the view the adapter held at call time. getConfirmOrder's success callback later
     * builds a new one and sends it through setAdapter.
     */
    public void getData(List<ShopBean> shopBeans) {
        if (getView() != null) {
            getView().loadRv(confirmOrderAdapter);
        }
    }

    public void getAddress() {
        Map<String, Integer> mapUserInfo = new HashMap<>();
        mapUserInfo.put("userid", SPUtils.getInstance().getInt("user_id"));
        // The address list is fetched with getData from "user/UserAddress", using the user id as
        // the only parameter.
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/UserAddress", mapUserInfo);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {


            @Override
            public void onBanner(String result) {

            }

            @Override
            public void onBannerError(String msg) {

            }
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("用户地址" + result);
                // The answer is parsed as a JSON array, and loadAddress chooses between the prompt
                // and the address based on its size.
                addressBeans = JSON.parseArray(result, AddressBean.class);
                if(getView()!=null){
                    getView().loadAddress(addressBeans);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("用户地址失败" + errorCode + errorMsg);
                if(getView()!=null){
                    getView().noAddress();
                }
            }

        }));
    }

}
