/*
 * Sends the two network requests of the password-reset flow: asking for an SMS code and submitting
 * the reset. Each one builds a parameter map and posts it to a path under CommonResource.BASEURL
 * through RetrofitUtil. The reply goes to an OnDataListener whose onSuccess gets the body text,
 * parses it with fastjson and acts only on code 200. Errors and local check failures are shown as
 * toasts; the banner callbacks are left empty.
 */
package com.example.minong.my.forget;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.bean.GetCodeBean;
import com.example.minong.bean.RegisterBean;
import com.example.minong.common.CommonResource;
import com.example.minong.my.login.LoginActivity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class ForgetPresenter extends BasePresenter<ForgetView> {
    public ForgetPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * The number is checked again here. A number that is not a mobile number gets a toast and no
     * request is sent.
     */
    public void getCodeNum(String phone) {
        if (PhoneNumUtil.isMobileNO(phone)) {
            Map<String, String> map = MapUtil.getInstance().addParms("phone", phone).build();
            Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("index/phone_code", map);
            RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
                @Override
                public void onSuccess(String data, String msg) {
                    LogUtil.e("获取验证码：" + data);
                    GetCodeBean getCodeBean = JSON.parseObject(data, GetCodeBean.class);
                    // Only code 200 disables the send button and shows the sent message. Any other
                    // code in a successful reply is logged and otherwise ignored, so the button
                    // stays usable.
                    if (getCodeBean.getCode() == 200) {
                        getView().getCodeSuccess();
                        Toast.makeText(mContext, "短信验证码已发送到您手机", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    // Adding an empty string turns a null msg into the text "null", so makeText
                    // never receives null.
                    Toast.makeText(mContext, msg + "", Toast.LENGTH_SHORT).show();
                    LogUtil.e(code + "-----------" + msg + code);
                }

                @Override
                public void onBanner(String data) {

                }

                @Override
                public void onBannerError(String error) {

                }
            }));
        } else {
            Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Posts the reset with the "forget" status so the same endpoint can tell this flow apart; both
     * password fields go to the server, and only when they match.
     */
    public void resetPassword(String mobile, String code, String pwd, String pass) {
        // String.equals is exact and case-sensitive. For example, "abc" and "abc " differ, so a
        // trailing space in either field blocks the reset.
        if (!pwd.equals(pass)) {
            Toast.makeText(mContext, "请保证输入密码一致", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = MapUtil.getInstance()
                .addParms("mobile", mobile)
                .addParms("code", code)
                .addParms("status", "forget")
                .addParms("pwd", pwd)
                .addParms("password", pass)
                .build();
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL)
                .postData("index/isTelCodeCorrect", map);
        // The anonymous listener reads pwd and pass. Java allows this only because these
        // parameters are never reassigned.
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtil.e("忘记密码成功：" + data);
                // The passwords were compared before the request was sent, so this check holds.
                if (pwd.equals(pass)) {
                    RegisterBean registerBean = JSON.parseObject(data, RegisterBean.class);
                    // The login screen opens only on code 200, started from mContext. Any other
                    // code produces no message, and this screen is not finished here.
                    if (registerBean.getCode() == 200) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                }else{
                    Toast.makeText(mContext, "请保证输入密码一致", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.e("忘记密码失败：" + code  + msg);
                // msg is passed to makeText as it is, unlike getCodeNum's onError, which appends
                // an empty string first.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onBanner(String data) {

            }

            @Override
            public void onBannerError(String error) {

            }
        }));
    }
}
