/*
 * Submits a password change for the account identified by a mobile number and reports the result
 * to a MyXiugaimimaView. getXiugaimima shows a progress dialog, posts mobile, pwd and password to
 * index/UserPwdUpdate, and subscribes through RetrofitUtil. A success parses the body into a
 * BaseBean, toasts its msg and passes the bean to Xiugaisucess when the view is attached. A
 * failure logs and toasts the error code followed by the message.
 */
package com.example.minong.hzh.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.activity.MyXiugaimimaView;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class XiugaimimaPresenter extends BasePresenter<MyXiugaimimaView> {

    /**
     * Last parsed reply, overwritten on each successful call.
     */
    BaseBean baseBean;

    public XiugaimimaPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }
    public void getXiugaimima(String etTelphone, String etPassword1,String etPassword2) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        // No user id is sent; the account is chosen by the mobile number alone.
        map.put("mobile", etTelphone);
        // etPassword1 is sent as pwd and etPassword2 as password, so swapping the arguments swaps
        // the two fields.
        map.put("pwd", etPassword1);
        map.put("password",etPassword2);

        Observable setObservable  = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("index/UserPwdUpdate",map);

        RetrofitUtil.getInstance().toSubscribe(setObservable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String actiontype) {
                LogUtil.e("++++修改密码成功+++++" + result);
                baseBean = JSON.parseObject(result, BaseBean.class);
                // The toast goes through mContext, so the server's message appears even when the
                // view has detached.
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                // The attachment check keeps a late response from reaching a destroyed view; the
                // bean is then kept only in the field.
                if (getView() != null) {
                    getView().Xiugaisucess(baseBean);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("+++++修改密码失败+++++" + errorCode + msg);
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
