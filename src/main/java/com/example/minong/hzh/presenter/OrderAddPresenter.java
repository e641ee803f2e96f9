/*
 * Drives order submission and payment requests through RetrofitUtil. Every method except
 * suppliersPayhtml puts the user id stored under userId in SPUtil into its map; suppliersPayhtml
 * sends an empty map through getApi_bubian. OrderAdd and zhiOrderAdd both post to order/OrderAdd,
 * the first with cart ids and the second with one goods item's details, and hand a SubmitBean to
 * the view only when its code is 200. ActionPay and addOrderToPay branch on an action value: 1
 * parses a BaseBean and shows its msg, 2 parses WeChat pay info and starts WXPay, and 3 hands an
 * AliPay bean to the view. Results reach other screens through the view, through toasts and, for
 * ActionPay and OrderAdd, through EventBus string events.
 */
package com.example.minong.hzh.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.SuppliersPayhtmlBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.AliPay;
import com.example.minong.hzh.bean.BaseBean;
import com.example.minong.hzh.bean.SubmitBean;
import com.example.minong.hzh.view.SubmitView;
import com.example.minong.my.login.LoginActivity;
import com.example.minong.my.myorder.MyOrderAvtivity;
import com.example.minong.wxpay.WXPay;
import com.example.minong.wxpay.WXPayInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderAddPresenter extends BasePresenter<SubmitView> {
    Activity mActivity;

    public OrderAddPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * action is a string here and is compared with equals against "1", "2" and "3"; any other
     * value parses nothing and leaves the view untouched. vip_type is sent unchanged to
     * BuyVip/ActionPay.
     */
    public void ActionPay(final String action, String vip_type) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("action", action);
        map.put("vip_type", vip_type);
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("BuyVip/ActionPay", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++支付订单成功+++++" + result);
                // The anonymous listener reads action, which is why it is declared final; each
                // branch parses the same result string into a different bean type.
                if (action.equals("1")) {
                    BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                    Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Code 200 posts the string success on the default EventBus and any other code
                    // posts fall, so subscribers must match these exact strings; the msg toast is
                    // shown in both cases.
                    if (baseBean.getCode() == 200) {
                        EventBus.getDefault().post("success");

                    } else
                        EventBus.getDefault().post("fall");
                } else if (action.equals("2")) {
                    WXPayInfo weixinPayBean = JSON.parseObject(result, WXPayInfo.class);
                    Log.e("OrderAddPresenter", "submitBean:" + weixinPayBean);
                    // When pay info parses, WXPay.pay gets the context, an app id string and the
                    // bean; when parsing gives null, startMyOrderActivity sends the user to the
                    // order list instead.
                    if (weixinPayBean != null) {
                        WXPay.pay(mContext, "YOUR_WECHAT_APP_ID", weixinPayBean);
                    } else {
                        startMyOrderActivity();
                    }
                    getView();

                } else if (action.equals("3")) {
                    // No Alipay payment is started here: the parsed bean is only passed to the
                    // view's loadSuccessAlipay when a view is attached.
                    AliPay ali = JSON.parseObject(result, AliPay.class);
                    if (getView() != null)
                        getView().loadSuccessAlipay(ali);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++提交订单失败+++++" + errorCode + errorMsg);
                // On any error, fall is posted first, then LoginActivity is opened and a toast
                // shows code plus message; ActionPay is the only method here that sends errors to
                // the login screen.
                EventBus.getDefault().post("fall");
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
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

    /**
     * cart_id and suppliers are sent as given. address_id + "" turns a null address_id into the
     * text null instead of putting a null value in the map.
     */
    public void OrderAdd(String cart_id, final String address_id, String couupon_id, final String suppliers) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("cart_id", cart_id);
        map.put("address_id", address_id + "");
        // The parameter is named couupon_id, but the key sent to the server is coupon_id.
        map.put("coupon_id", couupon_id);
        map.put("suppliers", suppliers);
        Log.e("OrderAddPresenter", suppliers + ":" + cart_id + ":" + address_id + ":" + couupon_id + ":" + SPUtil.getStringValue("userId"));
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("order/OrderAdd", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                SubmitBean submitBean = JSON.parseObject(result, SubmitBean.class);
                LogUtil.e("++++提交订单成功+++++" + result + ";" + submitBean);
                // A null parse result is dropped without any message. A bean whose code is not 200
                // shows its msg as a toast and never reaches the view.
                if (submitBean != null) {
                    Log.e("OrderAddPresenter", "submitBean:" + submitBean.getCode());
                    if (submitBean.getCode() == 200) {
                        if (getView() != null) {
                            getView().loadSuccess(submitBean);
                        }
                    } else Toast.makeText(mContext, submitBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++提交订单失败+++++" + errorCode + errorMsg);
                // Unlike zhiOrderAdd, a failed OrderAdd also posts fall on EventBus, so listeners
                // for that string hear about cart order failures but not single-item ones.
                EventBus.getDefault().post("fall");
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

    /**
     * Single-item form of OrderAdd: it posts to the same order/OrderAdd path but sends goods_num,
     * goods_id, prom_type, prom_id, item_id and follow_id instead of cart_id; success handling is
     * the same as in OrderAdd.
     */
    public void zhiOrderAdd(final String goods_num, String goods_id, String prom_type, String prom_id, String item_id, String follow_id, final String address_id, String couupon_id, final String suppliers) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("goods_num", goods_num);
        map.put("goods_id", goods_id);
        map.put("prom_type", prom_type);
        map.put("prom_id", prom_id);
        map.put("item_id", item_id);
        map.put("follow_id", follow_id);
        map.put("address_id", address_id + "");
        map.put("coupon_id", couupon_id);
        map.put("suppliers", suppliers);
        Log.e("OrderAddPresenter", suppliers + "::" + address_id + ":" + couupon_id + ":" + SPUtil.getStringValue("userId"));
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("order/OrderAdd", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++提交订单成功11212+++++" + result);
                SubmitBean submitBean = JSON.parseObject(result, SubmitBean.class);
                if (submitBean != null) {
                    Log.e("OrderAddPresenter", "submitBean:" + submitBean.getCode());
                    if (submitBean.getCode() == 200) {
                        if (getView() != null) {
                            getView().loadSuccess(submitBean);
                        }
                    } else Toast.makeText(mContext, submitBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++提交订单失败12112+++++" + errorCode + errorMsg);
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

    /**
     * action is an int here; it becomes a string for the map and is compared with == in the
     * listener. The request goes to UserMoney/ActionPay with out_trade_no and type, and no
     * progress dialog is shown.
     */
    public void addOrderToPay(final int action, String out_trade_no, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId") + "");
        map.put("action", action + "");
        map.put("out_trade_no", out_trade_no);
        map.put("type", type);
        Log.e("OrderAddPresenter99", SPUtil.getStringValue("userId") + ";" + out_trade_no + ";" + action + ";");
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("UserMoney/ActionPay", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++支付订单成功+++++" + result);
                // Same three branches as ActionPay, except that action 1 only shows the msg toast
                // and posts no EventBus event for success or failure.
                if (action == 1) {
                    BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                    Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else if (action == 2) {
                    WXPayInfo weixinPayBean = JSON.parseObject(result, WXPayInfo.class);
                    Log.e("OrderAddPresenter", "submitBean:" + weixinPayBean);
                    if (weixinPayBean != null) {
                        WXPay.pay(mContext, "YOUR_WECHAT_APP_ID", weixinPayBean);
                    } else {
                        startMyOrderActivity();
                    }
                    getView();

                } else if (action == 3) {
                    AliPay ali = JSON.parseObject(result, AliPay.class);
                    if (getView() != null)
                        getView().loadSuccessAlipay(ali);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Errors here only produce a toast: no EventBus event is posted and no login
                // screen is opened, unlike ActionPay.
                LogUtil.e("++++支付订单失败+++++" + errorCode + errorMsg);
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

    /**
     * Takes no parameters and sends an empty map through getApi_bubian instead of getApi; the
     * parsed SuppliersPayhtmlBean goes to the view when one is attached.
     */
    public void suppliersPayhtml() {
        HashMap<String, String> map = new HashMap<>();
        Observable observable = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).postData("suppliers/suppliersPayhtml", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++商家入驻订单成功+++++" + result);
                SuppliersPayhtmlBean suppliersPayhtmlBean = JSON.parseObject(result, SuppliersPayhtmlBean.class);
                if (getView() != null)
                    getView().loadsuppliersPayhtml(suppliersPayhtmlBean);


            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++商家入驻订单失败+++++" + errorCode + errorMsg);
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

    /**
     * Opens MyOrderAvtivity with type 0 in its extras bundle; both pay methods call it when the
     * WeChat pay info parses to null.
     */
    private void startMyOrderActivity() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mContext, MyOrderAvtivity.class);
        bundle.putInt("type", 0);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

    @Override
    protected void onViewDestroy() {

    }
}
