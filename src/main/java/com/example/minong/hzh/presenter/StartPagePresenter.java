/*
 * Fetches the start-page image data and hands it to a StartPageView. getStartPage shows a progress
 * dialog, sends CommonResource.SrartImage with an empty parameter map through RetrofitUtil, and
 * subscribes with an OnTripartiteCallBack. On success the body is parsed into a SrartImageBean,
 * kept in srartImage and passed to the view's StartPage. On failure the view's StartPage1 is
 * called instead, so an attached view hears back either way.
 */
package com.example.minong.hzh.presenter;

import android.content.Context;
import android.widget.ImageView;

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

public class StartPagePresenter extends BasePresenter<StartPageView> {
    /**
     * Holds the most recently parsed response; it is replaced on each success and stays null until
     * the first one.
     */
    SrartImageBean srartImage;

    public StartPagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getStartPage(ImageView view) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();

        // The request goes through the getApi_bubian client rather than getApi and carries no
        // query parameters.
        Observable setObservable = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).getData(CommonResource.SrartImage, map);

        RetrofitUtil.getInstance().toSubscribe(setObservable, new OnTripartiteCallBack(new OnDataListener() {

            @Override
            public void onSuccess(String result, String actiontype) {
                LogUtil.e("++++启动页成功+++++" + result);
                srartImage = JSON.parseObject(result, SrartImageBean.class);
                // The null check covers a view that detached while the request was in flight; the
                // parsed bean then stays only in srartImage.
                if (getView() != null) {

                    getView().StartPage(srartImage);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("++++启动页失败+++++" + errorCode + msg);
                // The same attachment check applies on failure, so a detached view is skipped and
                // the error is only logged.
                if (getView() != null) {

                    getView().StartPage1();
                }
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
