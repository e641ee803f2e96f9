/*
 * Looks up the current user's coupons for one supplier. SelectCoupon shows a progress dialog,
 * builds a getData request to order/UserSuppliersCoupon carrying the stored user id and the given
 * supplier id, and subscribes through RetrofitUtil with an OnTripartiteCallBack. A success parses
 * the body into a CouponBean kept in couponBean. A failure logs the error code joined to the
 * message and shows the same text as a short toast.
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
import com.example.minong.hzh.view.ShequView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class Vipzhongxin1Presenter extends BasePresenter<ShequView> {


    /**
     * Last parsed coupon response, replaced on each success and null until the first.
     */
    CouponBean couponBean;

    public Vipzhongxin1Presenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void SelectCoupon(String suppliers_id) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();

        // The user id is read from SPUtil's userId key at call time, so it reflects whichever user
        // is stored when the request is built.
        map.put("user_id", SPUtil.getStringValue("userId"));
        // suppliers_id is passed through unchanged from the caller.
        map.put("suppliers_id", suppliers_id);

        Observable setObservable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("order/UserSuppliersCoupon", map);

        RetrofitUtil.getInstance().toSubscribe(setObservable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String actiontype) {
                LogUtil.e("++++优惠券页成功+++++" + result);
                // fastjson maps the body's fields onto CouponBean by name, and the result
                // overwrites any earlier response.
                couponBean = JSON.parseObject(result, CouponBean.class);
                getView();
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("++++优惠券页失败+++++" + errorCode + msg);
                // A failure leaves couponBean holding the previous result, or null if no call has
                // succeeded yet.
                Toast.makeText(mContext, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String s) {

            }

            @Override
            public void onBannerError(String s) {

            }
        }));
    }
}
