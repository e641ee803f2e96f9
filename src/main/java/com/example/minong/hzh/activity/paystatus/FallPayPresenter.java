/*
 * Fetches the recommended-item list for FallPayActivity and turns it into a ready adapter.
 * MayBeLike sends a request with an empty parameter map to the user/MayBeLike path on
 * CommonResource.BASEURL through RetrofitUtil, and an OnDataListener receives the outcome. On
 * success the result string is parsed into MayBeLikeBean.DataBean objects, wrapped in a
 * MyLikeAdapter that uses the item_mylike_rec row layout, and pushed to the view. Failures are
 * only logged, and the banner callbacks do nothing.
 */
package com.example.minong.hzh.activity.paystatus;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.adapter.MyLikeAdapter;
import com.example.minong.hzh.bean.MayBeLikeBean;
import com.example.minong.hzh.bean.SrartImageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FallPayPresenter  extends BasePresenter<FallPayView> {
    SrartImageBean srartImage;
    public FallPayPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {
    }

    public void  MayBeLike(){
        Map<String ,String > map = new HashMap<>();
        Observable data = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL)
                .getData("user/MayBeLike", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++猜你喜欢+++++" + result);
                // parseArray expects the result to be a JSON array of objects, and it maps each
                // object's fields onto DataBean properties.
                List<MayBeLikeBean.DataBean>  mayBeLikeBean =  JSON.parseArray(result, MayBeLikeBean.DataBean.class);
                Log.e("MyPresentger","mayBeLikeBean:"+mayBeLikeBean);
                MyLikeAdapter myLikeAdapter = new MyLikeAdapter(mContext,mayBeLikeBean,R.layout.item_mylike_rec);
                // If the view is null when the response arrives, the adapter is still built but is
                // dropped.
                if (getView() != null){
                    getView().setAdapter(myLikeAdapter);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++猜你喜欢失败+++++" + errorCode + ";" + errorMsg);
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
