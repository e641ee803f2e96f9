/*
 * Fetches the goods of a live room and passes them to a LiveView. showGoods sends the room id to
 * Mobilelive/showGoods with postData through RetrofitUtil. On success the JSON result is parsed
 * into ShowGoodsBean.DataBean. The view then receives the parsed data and a CameraGoodsAdapter
 * built over its goods list. Errors are only logged, and unlike CameraPresenter nothing is kept in
 * a field.
 */
package com.example.minong.hzh.video;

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
import com.example.minong.hzh.adapter.CameraGoodsAdapter;
import com.example.minong.hzh.bean.ShowGoodsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LivePresenter extends BasePresenter<LiveView> {
    public LivePresenter(Context context) {
        super(context);
    }

    /**
     * 获取直播现场页面
     */
    public void showGoods(String roomid) {
        Map map = new HashMap<String, String>();
        // Concatenating with an empty string turns the id into a string; a null roomid is sent as
        // the text "null".
        map.put("room_id", "" + roomid);
        Log.e("sssss", roomid);
        // This request goes through postData, while CameraPresenter sends the same path through
        // getData.
        Observable data = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).postData("Mobilelive/showGoods", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++获取直播商品表页成功+++++" + result);
                ShowGoodsBean.DataBean goodsListBeans = JSON.parseObject(result, ShowGoodsBean.DataBean.class);
                CameraGoodsAdapter cameraGoodsAdapter = new CameraGoodsAdapter(R.layout.item_camera_goods, goodsListBeans.getGoods_list());
                LogUtil.e("+++1成功+++++" + goodsListBeans);
                // getView() can be null, so nothing is delivered once no view is attached.
                if (getView() != null) {
                    // The parsed data is delivered before the adapter, so the view has it by the
                    // time the list arrives.
                    getView().loadSuccess(goodsListBeans);
                    getView().loadAdapterSuccess(cameraGoodsAdapter);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++获取直播商品页失败+++++" + errorCode + ";" + errorMsg);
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
