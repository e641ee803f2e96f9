/*
 * Saves a new user name and head picture for the logged-in user and reports the outcome to a
 * MyXiugainameView. getXiugainame shows a progress dialog, posts user_id, username and head_pic to
 * user/addUserInfo through RetrofitUtil, and subscribes with an OnTripartiteCallBack. On success
 * the body becomes a BaseBean whose msg is toasted and which is handed to Xiugaisucess if the view
 * is attached. On failure there is only a log line and a toast of the code followed by the
 * message.
 */
package com.example.minong.hzh.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.activity.MyXiugainameView;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class XiugaiNamePresenter extends BasePresenter<MyXiugainameView> {

    /**
     * Last parsed reply from the update call, replaced on each success.
     */
    BaseBean baseBean;

    public XiugaiNamePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getXiugainame(String name, String tupian) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();

        // Appending "" turns a null from getStringValue into the text "null" rather than putting a
        // null value into the map.
        map.put("user_id", SPUtil.getStringValue("userId")+"");
        map.put("username", name);
        // tupian is passed through unchanged as head_pic.
        map.put("head_pic", tupian);

        Observable setObservable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("user/addUserInfo", map);

        RetrofitUtil.getInstance().toSubscribe(setObservable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String actiontype) {
                LogUtil.e("++++修改密码成功+++++" + result);
                baseBean = JSON.parseObject(result, BaseBean.class);
                // The server's msg is toasted through mContext, so it appears even if the view has
                // already detached.
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                // Xiugaisucess receives the whole BaseBean, so the view decides what to do with
                // its fields.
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
