/*
 * Requests the start-page data through the getApi client and delivers it to a StartPageView.
 * getStartPage shows a progress dialog, sends CommonResource.SrartImage with an empty parameter
 * map, and subscribes through RetrofitUtil. On success the body is parsed into a SrartImageBean,
 * stored in srartImage and handed to StartPage if the view is still attached. On failure the view
 * is not called; the error is only logged and shown as a short toast.
 */
package com.example.minong.hzh.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.SrartImageBean;
import com.example.minong.hzh.http.StartPageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class StartRukouPresenter extends BasePresenter<StartPageView> {
    /**
     * Last parsed response, overwritten on every success and null before the first.
     */
    SrartImageBean srartImage;

    public StartRukouPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getStartPage() {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();

        // Unlike StartPagePresenter, this uses getApi rather than getApi_bubian.
        Observable setObservable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData(CommonResource.SrartImage, map);

        RetrofitUtil.getInstance().toSubscribe(setObservable, new OnTripartiteCallBack(new OnDataListener() {

            @Override
            public void onSuccess(String result, String actiontype) {
                LogUtil.e("++++启动页成功+++++" + result);
                srartImage = JSON.parseObject(result, SrartImageBean.class);
                if (getView() != null) {

                    getView().StartPage(srartImage);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("++++启动页失败+++++" + errorCode + msg);
                // The toast text is the plain concatenation, so code "500" with message "timeout"
                // shows as "500timeout".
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
