/*
 * Runs the three live-room requests for ZhiboActivity and passes the parsed results to ZhiboView.
 * roomList and getPushUrl send the logged-in user id read from SPUtil; getPullUrl sends a room id.
 * Each success parses the JSON reply with fastjson into the matching DataBean and calls the view
 * only if it is still attached. Error handling differs: roomList stops the refresh indicators,
 * getPushUrl only logs, and getPullUrl also shows the server's error message in a toast.
 */
package com.example.minong.hzh.activity.home;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.GetPullUrlBean;
import com.example.minong.hzh.bean.GetPushUrlBean;
import com.example.minong.hzh.bean.RoomLisBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ZhiboPresenter extends BasePresenter<ZhiboView> {
    public ZhiboPresenter(Context context) {
        super(context);
    }


    @Override
    protected void onViewDestroy() {

    }

    /**
     * Called for the first load, refresh and load-more alike. The request carries no page, so each
     * call fetches the whole list.
     */
    public void roomList() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        Observable data = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).getData("Mobilelive/roomList", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++直播房间列表页成功+++++" + result);
                RoomLisBean.DataBean roomlistbean = JSON.parseObject(result, RoomLisBean.DataBean.class);

                LogUtil.e("+++1成功+++++" + roomlistbean);

                // Stops the refresh indicator, then shows the list, while the view is attached.
                if (getView() != null) {
                    getView().refreshSuccesss();
                    getView().loadSuccess(roomlistbean);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The indicators are stopped on error too, otherwise a failed pull-to-refresh
                // would keep spinning.
                if (getView() != null) {
                    getView().refreshSuccesss();
                }
                LogUtil.e("+++++直播房间列表页失败+++++" + errorCode + ";" + errorMsg);

            }

            @Override
            public void onBanner(String banner) {
            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    //获取推流地址
    public void getPushUrl() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));

        // Unlike roomList, this request goes through postData.
        Observable data = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).postData("Mobilelive/getPushUrl", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++推流成功+++++" + result);
                GetPushUrlBean.DataBean getPushUrlBean = JSON.parseObject(result, GetPushUrlBean.DataBean.class);
                LogUtil.e("+++推流1成功+++++" + getPushUrlBean);

                if (getView() != null) {
                    getView().loadGetPushUrlSuccess(getPushUrlBean);
                }
            }

            @Override

            public void onError(String errorCode, String errorMsg) {
                // Only logged, so a failed push request leaves the user on the list with no
                // message.
                LogUtil.e("+++++推流失败+++++" + errorCode + ";" + errorMsg);

            }

            @Override
            public void onBanner(String banner) {
            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    //直播拉流
    public void getPullUrl(int room_id) {
        Map map = new HashMap<>();
        // The room id goes in as an Integer in an untyped map, while the other requests here send
        // string values.
        map.put("room_id", room_id);
        // Built with getApi rather than the getApi_bubian used by the other requests.
        Observable data = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("Mobilelive/getPullUrl", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++拉流成功+++++" + result);
                GetPullUrlBean.DataBean getPullUrlBean = JSON.parseObject(result, GetPullUrlBean.DataBean.class);
                LogUtil.e("+++拉流1成功+++++" + getPullUrlBean);

                if (getView() != null) {
                    getView().loadGetPullUrlSuccess(getPullUrlBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++拉流+++++" + errorCode + ";" + errorMsg);
                // Not guarded by getView, unlike the success path; it uses the context given to
                // the constructor.
                Toast.makeText(mContext,errorMsg,Toast.LENGTH_SHORT).show();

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
