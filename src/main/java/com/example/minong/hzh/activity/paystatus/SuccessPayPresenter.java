/*
 * Loads the recommended-item list for SuccessPayActivity. MayBeLike requests the user/MayBeLike
 * path on CommonResource.BASEURL with no parameters, going through RetrofitUtil with an
 * OnDataListener wrapped in OnMyCallBack. On success the raw result is logged, parsed into
 * MayBeLikeBean.DataBean entries, and wrapped in a MyLikeAdapter that uses the item_mylike_rec row
 * layout. That adapter then goes to the view through setAdapter. Errors are only written to the
 * log, and both banner callbacks are empty.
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

public class SuccessPayPresenter extends BasePresenter<SuccessPayView> {
    SrartImageBean srartImage;
    public SuccessPayPresenter(Context context) {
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
                // The result must be a JSON array, and each element becomes one DataBean, which in
                // turn becomes one grid cell.
                List<MayBeLikeBean.DataBean>  mayBeLikeBean =  JSON.parseArray(result, MayBeLikeBean.DataBean.class);
                Log.e("MyPresentger","mayBeLikeBean:"+mayBeLikeBean);
                MyLikeAdapter myLikeAdapter = new MyLikeAdapter(mContext,mayBeLikeBean,R.layout.item_mylike_rec);
                // A null view means the response is ignored once the adapter has been created.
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
