/*
 * Sends the login screen's network requests and hands the results back through LoginView. login
 * posts phone and password to user/UserLogin and, on code 200, routes the user by the SPUtil int
 * "toten" and the supplier status in the reply. WeChat login takes two calls. getOpenid exchanges
 * the auth code for an openid at the endpoint from getopenid(); the view then passes that openid
 * to wxAuthLogin, which posts it to user/wxAuthLogin. getNews fetches an agreement article by id.
 * View callbacks are guarded by getView() null checks, so a detached view is skipped.
 */
package com.example.minong.my.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.example.minong.MainActivity;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.RegisterBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.activity.Submittivity;
import com.example.minong.hzh.activity.my.MyRuzuActivity;
import com.example.minong.hzh.bean.OpenIdBean;
import com.example.minong.hzh.bean.WenzhangBean;
import com.example.minong.hzh.bean.WxAuthLoginBean;
import com.kongzue.dialog.v3.MessageDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }
    /**
     * The POST map carries appid, secret, the code from the WeChat SDK and grant_type
     * authorization_code. The reply is parsed as OpenIdBean and handed to openidSuccess.
     */
    public void getOpenid(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        Observable data = RetrofitUtil.getInstance().getopenid().postData("sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("获取Openid成功");
                OpenIdBean openIdBean = JSON.parseObject(result, OpenIdBean.class);
                Log.e("LoginPresenter", openIdBean.getOpenid());

                    if (getView() != null) {
                        getView().openidSuccess(openIdBean);
                    }

            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("获取Openid失败"+errorCode+errorMsg);
                  getView();


            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    /**
     * The openid is sent under the key "code" with type "app". Unlike the other requests here,
     * this one goes through OnMyCallBack, and the result string is parsed straight into
     * WxAuthLoginBean.DataBean.
     */
    public void wxAuthLogin(String open_id) {

        Map<String, String> map = new HashMap<>();
        map.put("code", open_id);
        map.put("type", "app");
        Log.e("LoginPresenter", open_id);
        Observable data = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).postData("user/wxAuthLogin", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("微信授权登陆成功" + result);
                WxAuthLoginBean.DataBean wxAuthLoginBean = JSON.parseObject(result, WxAuthLoginBean.DataBean.class);
                // A null parse result is dropped without any message to the user.
                if(wxAuthLoginBean!=null){
                    if (getView() != null) {
                        getView().loadWeixinshouquan(wxAuthLoginBean);
                    }
                }

            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("微信授权登陆失败" + errorCode + errorMsg);
                 getView();

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    public void login(String num, String pwd) {
        Map<String, String> map = MapUtil.getInstance()
                .addParms("mobile", num)
                .addParms("pwd", pwd)
                .build();
        // The phone number is saved under "mobile" before the request is sent, so it stays stored
        // even when login fails.
        SPUtil.addParm("mobile", num);
        LogUtil.e("++++++++++++" + num);
        Observable observable = RetrofitUtil.getInstance()
                .getApi_bubian(CommonResource.BASEURL)
                .postData("user/UserLogin", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("登录成功：" + result);
                RegisterBean registerBean = JSON.parseObject(result, RegisterBean.class);
                // userId is written on every successful response before the code is checked, and
                // the server's msg is shown whatever the code.
                SPUtil.addParm("userId", registerBean.getUserId());


                Toast.makeText(mContext, registerBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (registerBean.getCode() == 200) {
                    // With "toten" at 0 the supplier status picks the route. Status 0 or 5 opens
                    // Submittivity with type1 "shop", and 1 opens MyRuzuActivity. Status 2 shows
                    // an "under review" dialog, 3 shows a dialog whose confirm opens
                    // MyRuzuActivity, and 4 saves the token and opens MainActivity. Any other
                    // status does nothing more. A non-zero "toten" skips the status check and goes
                    // straight to MainActivity.
                    if (SPUtil.getIntValue("toten") == 0) {
                        if (registerBean.getIs_suppliers().getStatus() == 0) {
                            Intent intent = new Intent(mContext,
                                    Submittivity.class);
                            intent.putExtra("type1", "shop");
                            mContext.startActivity(intent);
                            return;
                        } else if (registerBean.getIs_suppliers().getStatus() == 1) {
                            Intent intent = new Intent(mContext,
                                    MyRuzuActivity.class);
                            mContext.startActivity(intent);
                            return;
                        } else if (registerBean.getIs_suppliers().getStatus() == 2) {
                            // The cast throws ClassCastException unless mContext is an
                            // AppCompatActivity.
                            MessageDialog
                                    .show((AppCompatActivity) mContext, "",
                                            "正在审核中...")
                                    .setOkButton("确定", (baseDialog, v) -> {


                                        return false;
                                    })
                                    .setCancelButton("",
                                            (baseDialog, v) -> {

                                                return false;
                                            });
                            return;
                        } else if (registerBean.getIs_suppliers().getStatus() == 3) {
                            MessageDialog
                                    .show((AppCompatActivity) mContext, "提示",
                                            "商品未通过，请重新上传认证!")
                                    .setOkButton("确定", (baseDialog, v) -> {
                                        Intent intent = new Intent(mContext,
                                                MyRuzuActivity.class);
                                        mContext.startActivity(intent);

                                        return false;
                                    }).setCancelButton("取消",
                                    (baseDialog, v) -> {

                                        return false;
                                    });
                            return;
                        } else if (registerBean.getIs_suppliers().getStatus() == 4) {
                            // Status 4 is the only supplier status that stores the token entry.
                            // With "toten" 0 and status 4, userId is saved a second time, msg is
                            // toasted again and MainActivity opens.
                            SPUtil.addParm("userId", registerBean.getUserId());
                            SPUtil.addParm("token", "token");
                            Intent intent = new Intent(mContext, MainActivity.class);
                            Toast.makeText(mContext, registerBean.getMsg(), Toast.LENGTH_SHORT).show();
                            mContext.startActivity(intent);
                        } else if (registerBean.getIs_suppliers().getStatus() == 5) {
                            Intent intent = new Intent(mContext,
                                    Submittivity.class);
                            intent.putExtra("type1", "shop");
                            mContext.startActivity(intent);
                            return;
                        }
                    } else {
                        // This branch is not guarded by the supplier status; userId and the token
                        // entry are stored before MainActivity starts.
                        SPUtil.addParm("userId", registerBean.getUserId());
                        SPUtil.addParm("token", "token");
                        Intent intent = new Intent(mContext, MainActivity.class);
                        mContext.startActivity(intent);
                    }

                }
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("登录失败：" + errorCode + errorMsg);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onBannerError(String banner) {

            }
        }));

    }
    public void getNews(String id) {
        // A progress dialog is shown before the GET to index/GetNews. The id is sent as a string,
        // "7" or "8" from LoginActivity.
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        Observable observable = RetrofitUtil.getInstance()
                .getApi_bubian(CommonResource.BASEURL)
                .getData("index/GetNews", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++获取文章成功+++++" + result);

                WenzhangBean wenzhangBean = JSON.parseObject(result, WenzhangBean.class);
                LogUtil.e("++++获取文章功+++++" + wenzhangBean);

                if (getView() != null) {
                    getView().huoquwenzhang(wenzhangBean);
                }
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++获取文章失败+++++" + errorCode + errorMsg);
                // Code and message are joined with no separator, so code "500" with message "x"
                // shows "500x".
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }



}
