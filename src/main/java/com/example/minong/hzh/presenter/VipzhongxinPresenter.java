/*
 * Fetches the logged-in user's coupons for a given supplier. SelectCoupon shows a progress dialog,
 * puts the stored user id and the supplier id into a parameter map, and sends them to
 * order/UserSuppliersCoupon through RetrofitUtil's getApi client. On success the response is
 * parsed into a CouponBean and kept in couponBean. On failure the error code and message are
 * logged and shown together as a short toast.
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

public class VipzhongxinPresenter extends BasePresenter<ShequView> {


    /**
     * Holds the newest parsed coupon response; each success overwrites it, and it is null before
     * the first.
     */
    CouponBean couponBean;

    public VipzhongxinPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void SelectCoupon(String suppliers_id) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();

        // userId is looked up in SPUtil each time this runs, so the request carries whichever user
        // id is stored at that moment.
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("suppliers_id", suppliers_id);

        // The endpoint path is given inline rather than taken from CommonResource; only the base
        // URL comes from there.
        Observable setObservable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("order/UserSuppliersCoupon", map);

        RetrofitUtil.getInstance().toSubscribe(setObservable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String actiontype) {
                LogUtil.e("++++优惠券页成功+++++" + result);
                // The parsed CouponBean replaces whatever the field held from an earlier call.
                couponBean = JSON.parseObject(result, CouponBean.class);
                getView();
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("++++优惠券页失败+++++" + errorCode + msg);
                // The toast joins code and message with no separator, for example "404" and "not
                // found" become "404not found".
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
