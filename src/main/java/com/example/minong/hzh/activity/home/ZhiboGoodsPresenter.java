/*
 * Sends the two network requests for the room goods screen and passes the results to
 * ZhiboGoodsView. selectShowGoods requests with the room id, parses the reply into
 * SelectShowGoodsBean.DataBean, builds a CameraGoodsItemAdapter from its goods list and gives it
 * to the view. updateLiveGoods sends the logged-in user id with the chosen goods ids and closes
 * the view on success. Every view call is guarded by a null check, so replies that arrive after
 * the view is detached are dropped.
 */
package com.example.minong.hzh.activity.home;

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
import com.example.minong.hzh.adapter.CameraGoodsItemAdapter;
import com.example.minong.hzh.bean.SelectShowGoodsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ZhiboGoodsPresenter extends BasePresenter<ZhiboGoodsView> {
    public ZhiboGoodsPresenter(Context context) {
        super(context);
    }



    @Override
    protected void onViewDestroy() {

    }

    /**
     * goods_id is the comma-joined id list from the activity; user_id is read from SPUtil under
     * "userId".
     */
    public void updateLiveGoods(String goods_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("goods_id", goods_id);

        Observable data = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).getData("Mobilelive/updateLiveGoods", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                if (getView() != null) {
                    getView().finsh();
                }
                LogUtil.e("+++++提交更换信息成功+++++" + result);

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++提交更换信息失败+++++" + errorCode + ";" + errorMsg);

            }

            @Override
            public void onBanner(String banner) {
            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    public void selectShowGoods(int room_id) {
        Map<String,String > map = new HashMap<>();
        // Sent as a decimal string, e.g. room 0 becomes "0".
        map.put("room_id", room_id + "");
        Observable data = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).getData("Mobilelive/selectShowGoods", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++更换直播商品列表成功+++++" + result);            SelectShowGoodsBean.DataBean selectShowGoodsBean = JSON.parseObject(result, SelectShowGoodsBean.DataBean.class);

                CameraGoodsItemAdapter cameraGoodsAdapter = new CameraGoodsItemAdapter(R.layout.item_camera_goods_item, selectShowGoodsBean.getGoodsList());

                // refreshSuccesss runs before LoadAdapter, so the indicators stop before the new
                // adapter is set.
                if (getView() != null) {
                    getView().refreshSuccesss();
                    getView().LoadAdapter(cameraGoodsAdapter);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++更换直播商品列表失败+++++" + errorCode + ";" + errorMsg);
                // The indicators are stopped on error as well, so they do not keep spinning, and
                // the old list stays in place.
                if (getView() != null) {
                    getView().refreshSuccesss();
                }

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
