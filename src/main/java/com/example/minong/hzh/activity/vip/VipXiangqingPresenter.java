/*
 * Fetches the membership benefit list for one level and hands it to VipXiangqingView. UsersEquity
 * sends a map whose only entry is the type to index/UsersEquity on the common base URL. It parses
 * the result string as a JSON array of UsersEquityBean.DataBean and calls loadSuccess only while a
 * view is still attached. Errors are only logged, so the screen keeps whatever list it already
 * had.
 */
package com.example.minong.hzh.activity.vip;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.UsersEquityBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipXiangqingPresenter extends BasePresenter<VipXiangqingView> {

    public VipXiangqingPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }


    public void UsersEquity(String type){
        Map<String, String> map = new HashMap<>();
        map.put("type", type);


        Observable data = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("index/UsersEquity", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++会员权益成功+++++" + result);

                // fastjson maps each array element to a DataBean in order, and that order is the
                // index order the activity relies on when it reads entries by position.
                List<UsersEquityBean.DataBean> usersMember = JSON.parseArray(result, UsersEquityBean.DataBean.class);

                LogUtil.e("+++++会员权益成功+++++" + usersMember);
                if (getView() != null) {
                    getView().loadSuccess(usersMember);
                }



            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++会员权益失败+++++" + errorCode + ";" + errorMsg);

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
