/*
 * Sends the signed-in user's id and a supplier id to order/UserSuppliersCoupon through the API's
 * getData call, then parses the JSON reply with fastjson. Each call shows a progress dialog before
 * the request is sent. On success the view, if still attached, gets the bean. On error a toast
 * shows the error code joined to the message.
 */
package com.example.minong.hzh.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.CouponBean;
import com.example.minong.hzh.view.CouponView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the coupons a user holds for one supplier, keeps the parsed result in couponBean and hands
 * it to the view.
 */
public class CouponPresenter extends BasePresenter<CouponView> {
    /**
     * Holds the last parsed reply; each successful SelectCoupon call overwrites it, so it only
     * ever holds the latest supplier's coupons.
     */
    CouponBean couponBean;

    public CouponPresenter(Context mContext) {
        super(mContext);
    }

    public void SelectCoupon(final String suppliers_id) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        // The user id is read from the value stored under userId in SPUtil, not taken from the
        // caller.
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("suppliers_id", suppliers_id);
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("order/UserSuppliersCoupon", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++优惠券页成功+++++" + result);
                couponBean = JSON.parseObject(result, CouponBean.class);

                // The view may have detached before the reply arrives; in that case nothing is
                // shown, but couponBean still keeps the result.
                if (getView() != null) {
                    getView().loadCoupon(couponBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++优惠券页失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    @Override
    protected void onViewDestroy() {

    }
}
