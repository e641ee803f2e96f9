/*
 * Requests the tier list from "index/UsersMember" with no parameters and parses the result string
 * as a JSON array of UsersMember.DataBean. It passes the list to the attached view only if one is
 * still attached. On error it only logs, so the view is not told and keeps whatever it already
 * shows.
 */
package com.example.minong.hzh.adapter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.bean.BaseRecImageAndTextBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.activity.vip.BaijinView;
import com.example.minong.hzh.bean.UsersMember;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaijinPresentger extends BasePresenter<BaijinView> {
    public BaijinPresentger(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }
    private List<BaseRecImageAndTextBean> strings;
    public void UsersMember() {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the request carries no parameters.
        Observable data = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("index/UsersMember", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++黑/白金会员等级+++++" + result);
                // fastjson's parseArray needs the result to be a JSON array of objects; other
                // input makes it throw.
                List<UsersMember.DataBean> usersMember = JSON.parseArray(result, UsersMember.DataBean.class);
                Log.e("usersMember", "usersMember:"+usersMember);
                // The view may have detached while the request was running; in that case the
                // result is dropped.
                if (getView()!=null) {
                    getView().loadSuccess(usersMember);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Failures are only logged, so the view never learns that loading failed.
                LogUtil.e("+++++黑/白金会员等级+++++" + errorCode + ";" + errorMsg);

            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }
}
