/*
 * Requests WeChat login data over Retrofit and passes the parsed results to the attached
 * WXEntryView. getOpenid posts the app id, app secret, an authorization code and grant type to the
 * sns/oauth2/access_token endpoint through the getopenid client with an OnTripartiteCallBack.
 * wxAuthLogin posts its code, with type "app", to user/wxAuthLogin at CommonResource.BASEURL
 * through an OnMyCallBack. Both calls are asynchronous and parse the success string with fastjson
 * before calling the view. Errors are only logged.
 */
package com.example.minong.wxapi;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.OpenIdBean;
import com.example.minong.hzh.bean.WxAuthLoginBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WXEntryPresenter extends BasePresenter<WXEntryView> {

    public WXEntryPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getOpenid(String code){
        Map<String,String> map = new HashMap<>();
        map.put("secret","YOUR_WECHAT_APP_SECRET");
        map.put("appid", "YOUR_WECHAT_APP_ID");
        // The code sent here is read from SPUtil under the key "code", so it must have been stored
        // there before this call.
        map.put("code",  SPUtil.getStringValue("code"));
        map.put("grant_type", "authorization_code");
        final Observable data=RetrofitUtil.getInstance()
                .getopenid()
                .postData("sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                // The response carries the access token, so it is not written to the log.
                LogUtil.e("获取Openid成功");
                OpenIdBean openIdBean= JSON.parseObject(result, OpenIdBean.class);
                Log.e("LoginPresenter","openid:"+openIdBean.getOpenid());
                // The response arrives asynchronously and the view may have been detached by then,
                // so the view is only called while getView() still returns one.
                if(getView()!=null){
                    getView().openidSuccess(openIdBean);

                }

            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("获取Openid失败"+errorCode+msg);
                getView();
            }

            @Override
            public void onBanner(String result) {

            }

            @Override
            public void onBannerError(String result) {

            }
        }));

    }
    public void wxAuthLogin(String code){
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        map.put("type","app");
        // The raw authorization code is written to the log before the request is sent.
        Log.e("LoginPresenter","code:"+code);
        final Observable data= RetrofitUtil.getInstance()
                .getApi_bubian(CommonResource.BASEURL)
                .postData("user/wxAuthLogin", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("微信授权登陆成功"+result);
                // The success string is parsed straight into the inner DataBean, not the outer
                // WxAuthLoginBean.
                WxAuthLoginBean.DataBean wxAuthLoginBean= JSON.parseObject(result, WxAuthLoginBean.DataBean.class);
                // parseObject can return null, so the view is called only when a bean was actually
                // parsed and a view is still attached.
                if(wxAuthLoginBean!=null){
                    if(getView()!=null){
                        getView().loadWeixinshouquan(wxAuthLoginBean);

                    }
                }


            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("微信授权登陆失败"+errorCode+msg);
                getView();
            }

            @Override
            public void onBanner(String result) {

            }

            @Override
            public void onBannerError(String result) {

            }
        }));

    }
}
