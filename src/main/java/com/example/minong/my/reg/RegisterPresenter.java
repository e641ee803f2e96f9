/*
 * Holds the registration screen's logic: the agreement flag and three requests sent through
 * RetrofitUtil to CommonResource.BASEURL, one each for an article, an SMS code and the
 * registration itself. Each request builds a parameter map, gets an Observable from the API and
 * subscribes with an OnTripartiteCallBack. Its onSuccess receives the result string, parses it
 * with fastjson and reports to the view through RegisterView. Errors become toasts shown on
 * mContext. The activity reads isRead directly, so check() changes the flag and the checkbox image
 * together.
 */
package com.example.minong.my.reg;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.PhoneNumUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.GetCodeBean;
import com.example.minong.bean.RegisterBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.WenzhangBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * Starts true, so the agreement counts as accepted until the checkbox is first tapped.
     */
    public boolean isRead = true;
    /**
     * Keeps the last article parsed by getNews.
     */
    WenzhangBean wenzhangBean;

    public RegisterPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    //切换协议勾选状态
    public void check() {
        // The flag and the image change in the same branch, so the register button's check in
        // RegisterActivity matches what the user sees.
        if (isRead) {
            getView().noRead();
            isRead = false;
        } else {
            getView().readed();
            isRead = true;
        }
    }

    //获取文章
    public void getNews(String id) {
        ProcessDialogUtil.showProcessDialog(mContext);
        //条件用map集合
        Map<String, String> map = new HashMap<>();
        // The id is the article number passed by the view ("8" or "7" from RegisterActivity), sent
        // under the key "id".
        map.put("id", id + "");
        //被观察者
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL)
                .getData("index/GetNews", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onBanner(String result) {

            }

            @Override
            public void onBannerError(String errorString) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++获取文章成功+++++" + result);
                wenzhangBean = JSON.parseObject(result, WenzhangBean.class);
                LogUtil.e("++++获取文章功+++++" + wenzhangBean);
                if (getView() != null) {
                    getView().huoquwenzhang(wenzhangBean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.e("++++获取文章失败+++++" + code + msg);
                // Shows the code and message joined with no separator; for example, code "500" and
                // msg "error" give "500error".
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    //获取验证码
    public void getCodeNum(String phone) {
        // A number that fails this check never reaches the network and only produces the toast in
        // the else branch.
        if (PhoneNumUtil.isMobileNO(phone)) {
            Map map = MapUtil.getInstance()
                    .addParms("phone", phone)
                    .build();
            Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL)
                    .postData("index/phone_code", map);
            RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
                @Override
                public void onBanner(String result) {
                }

                @Override
                public void onBannerError(String errorString) {
                }

                @Override
                public void onSuccess(String result, String msg) {
                    LogUtil.e("获取验证码：" + result);
                    GetCodeBean getCodeBean = JSON.parseObject(result, GetCodeBean.class);
                    // Only code 200 starts the countdown and shows the sent-message toast; any
                    // other code parsed here leads to no view call.
                    if (getCodeBean.getCode() == 200) {
                        getView().getCodeSuccess();
                        Toast.makeText(mContext, "短信验证码已发送到您手机", Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onError(String code, String msg) {
                    Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
                    LogUtil.e(code + "-----------" + msg + code);
                }
            }));
        } else {
            Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }

    }

    //注册
    private Map map;

    public void getReg(String mobile, String code, String invitation_code, String pwd) {

        // The invitation_code key is sent only when the field is non-empty. An empty string gives
        // four keys (mobile, code, status, pwd), and any other text adds a fifth.
        if ("".equals(invitation_code)) {
            map = MapUtil.getInstance().addParms("mobile", mobile).addParms("code", code)
                    .addParms("status", "register")
                    .addParms("pwd", pwd).build();
        } else {
            map = MapUtil.getInstance().addParms("mobile", mobile).addParms("code", code)
                    .addParms("status", "register")
                    .addParms("pwd", pwd)
                    .addParms("invitation_code", invitation_code)
                    .build();
        }
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL)
                .postData("index/isTelCodeCorrect", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onBanner(String result) {

            }

            @Override
            public void onBannerError(String errorString) {

            }

            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("注册成功：" + result);
                RegisterBean registerBean = JSON.parseObject(result, RegisterBean.class);
                // On code 200 the returned user id is stored with SPUtil before the view moves on
                // to CodeActivity.
                if (registerBean.getCode() == 200) {
                    SPUtil.addParm("userId", registerBean.getUserId());
                    SPUtil.addParm("token", "token");
                    getView().intent();
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.e("注册失败：" + code + msg);
                // Shows only the server message, unlike getNews, which puts the code in front of
                // it.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }


}
