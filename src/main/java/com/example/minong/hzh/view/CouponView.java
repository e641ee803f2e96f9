package com.example.minong.hzh.view;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.CouponBean;

/**
 * Receives the coupons that CouponPresenter loads.
 */
public interface CouponView extends IView {
    void loadCoupon(CouponBean couponBean);
}
