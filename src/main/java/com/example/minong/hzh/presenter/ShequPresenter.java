/*
 * Requests the start image from the CommonResource.SrartImage path with an empty parameter map,
 * showing a progress dialog first. The JSON reply is parsed with fastjson into the srartImage
 * field. The bean is kept in that field and is not handed to the view here. Errors become a toast
 * of code plus message.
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
import com.example.minong.hzh.view.ShequView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ShequPresenter extends BasePresenter<ShequView> {
    /**
     * Holds the latest start image reply; it stays null until the first success, and each later
     * success replaces it.
     */
    SrartImageBean srartImage;
    public ShequPresenter(Context mContext) {
        super(mContext);
    }




    public void getStartPage() {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        // The path comes from CommonResource.SrartImage rather than a literal, and no user id is
        // sent with this request.
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData(CommonResource.SrartImage, map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++启动页成功+++++" + result);
                srartImage = JSON.parseObject(result, SrartImageBean.class);
                getView();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++启动页失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));

    }
    @Override
    protected void onViewDestroy() {

    }
}
