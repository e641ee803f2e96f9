/*
 * Sends two requests to the live-stream backend through the shared RetrofitUtil: one closes the
 * current user's room, the other fetches a room's goods. Each method builds a parameter map and
 * gets an Observable from the API at CommonResource.BASEURL. It then subscribes through
 * OnMyCallBack, whose listener reports success or error. Closing only logs the outcome. The goods
 * fetch parses the result into a ShowGoodsBean.DataBean, keeps it in a field, wraps its goods list
 * in a CameraGoodsAdapter and hands that adapter to the attached view.
 */
package com.example.minong.hzh.video;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.adapter.CameraGoodsAdapter;
import com.example.minong.hzh.bean.ShowGoodsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播Presenter
 */
public class CameraPresenter extends BasePresenter<CamraView> {

    /**
     * Most recent goods data parsed by showGoods; null until a fetch succeeds, then replaced by
     * each later success.
     */
    ShowGoodsBean.DataBean goodsListBeans;

    public CameraPresenter(Context context) {
        super(context);
    }

    /**
     * 关闭直播
     */
    public void closeRoom() {
        // The room to close is identified by the stored userId value, not by a room id.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        Observable data = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).getData("Mobilelive/closeRoom", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                // Success is only logged; the view is not told that the room closed.
                LogUtil.e("+++++关闭直播成功+++++" + result);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Failures are likewise only logged, so callers get no signal either way.
                LogUtil.e("+++++关闭直播失败+++++" + errorCode + ";" + errorMsg);
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    /**
     * 获取直播现场页面
     */
    public void showGoods(int roomid) {
        Map map = new HashMap<String, String>();
        map.put("room_id", roomid);
        Observable data = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).getData("Mobilelive/showGoods", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++获取直播商品表页成功+++++" + result);
                // The result string is parsed straight into DataBean and stored in the field,
                // replacing any earlier data.
                goodsListBeans = JSON.parseObject(result, ShowGoodsBean.DataBean.class);
                // A new adapter using the item_camera_goods row layout is built on every
                // successful fetch.
                CameraGoodsAdapter cameraGoodsAdapter = new CameraGoodsAdapter(R.layout.item_camera_goods, goodsListBeans.getGoods_list());
                LogUtil.e("+++1成功+++++" + goodsListBeans);
                // getView() can return null here, so the adapter is delivered only while a view is
                // attached.
                if (getView() != null) {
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
