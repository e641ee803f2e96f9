/*
 * Fetches the signed-in user's profile for the settings screen. getUserInfo sends the stored
 * userId as "userid" to user/GetUserInfo through RetrofitUtil. On success it parses the result and
 * count strings with fastjson, saves user_id through SPUtils and passes both beans to the view if
 * one is attached. On error it logs the code and message. When the stored token equals "0", it
 * opens LoginActivity and shows a toast.
 */
package com.example.minong.my.mysetting;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListenerInfo;
import com.example.minong.base.net.OnMyCallBackInfo;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.UserInfoBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.my.login.LoginActivity;

import io.reactivex.Observable;

import java.util.Map;

public class MySettingPresenter extends BasePresenter<MySettingView> {
    public MySettingPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getUserInfo() {
        Log.e("MyPresen1442455tger", SPUtil.getStringValue("userId"));
        // The same stored userId is read here and in the log line above.
        Map map = MapUtil.getInstance()
                .addParms("userid", SPUtil.getStringValue("userId"))
                .build();

        Observable userInfo = RetrofitUtil.getInstance()
                .getApi_bubian(CommonResource.BASEURL).getData("user/GetUserInfo",map);

        RetrofitUtil.getInstance().toSubscribe(userInfo, new OnMyCallBackInfo(new OnDataListenerInfo() {
            @Override
            public void onSuccess(String result, String msg, String count_arr) {
                LogUtil.e("+++++获取个人信息+++++" + result);

                UserInfoBean.DataBean userInfoBean = JSON.parseObject(result, UserInfoBean.DataBean.class);
                // Saved under "user_id" in the SPUtils store, which is separate from the SPUtil
                // "userId" used for the request.
                SPUtils.getInstance().put("user_id",userInfoBean.getUser_id());

                UserInfoBean.CountArrBean countArrBean = JSON.parseObject(count_arr, UserInfoBean.CountArrBean.class);
                // The view can detach while the request runs; the parsed data is then dropped and
                // the user_id write above still happens.
                if (getView() != null) {
                    getView().loadUserInfo(userInfoBean);
                    getView().loadUserInfoCountArrBean(countArrBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

                LogUtil.e("+++++获取个人信息失败+++++" + errorCode + ";" + errorMsg);

                // Only a token equal to "0" leads to the login redirect; every other failure is
                // just logged.
                if (SPUtil.getToken().equals("0")){
                    Intent i = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(i);
                    Toast.makeText(mContext, "获取个人信息失败", Toast.LENGTH_SHORT).show();

                }
            }
        }));
    }
}
