/*
 * Fetches a user's goods footprint history and builds one adapter per list for the view.
 * GoodsFootprint sends five form fields to "user/GoodsFootprint" through RetrofitUtil. On success,
 * the reply is parsed into GoodsFootprintBean.DataBean and stored, success is called on the view,
 * and each non-null list becomes an adapter handed to its matching load method. On error the code
 * only logs and toasts the message.
 */
package com.example.minong.my.myfoot;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.bean.GoodsFootprintBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.adapter.GoodsFootpringAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFootPresenter extends BasePresenter<MyFootView> {
    /**
     * Holds the most recent parsed reply and is replaced on each success.
     */
    private GoodsFootprintBean.DataBean goodsFootprintBean;
    private List<GoodsFootprintBean.DataBean.GoodsListBean> todayBean;

    private GoodsFootpringAdapter todayAdapter;
    private GoodsFootpringAdapter yesterdayAdapter;
    private GoodsFootpringAdapter beforeAdapter;


    public MyFootPresenter(Context context) {
        super(context);
    }

    /**
     * Nothing is released here; the success callback instead checks getView() before touching the
     * screen.
     */
    @Override
    protected void onViewDestroy() {

    }

    /**
     * All five keys always go into the map, even when a value is empty, as the activity sends four
     * empty strings.
     */
    public void GoodsFootprint(String user_id,String status,String goods_id,String prom_id,String prom_type){
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("user_id",user_id);
        requestParam.put("status",status);
        requestParam.put("goods_id",goods_id);
        requestParam.put("prom_id",prom_id);
        requestParam.put("prom_type",prom_type);


        // The call is built against CommonResource.BASEURL and handed to toSubscribe together with
        // a listener for result and message strings.
        Observable api = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/GoodsFootprint", requestParam);

        RetrofitUtil.getInstance().toSubscribe(api, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++足迹成功++"+result);
                // The server's message is shown on success as well as on error.
                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                // The null check below skips a reply that parses to null.
                goodsFootprintBean = JSON.parseObject(result, GoodsFootprintBean.DataBean.class);
                Log.e("MyFootPresenter足迹","goodsFootprintBean:"+goodsFootprintBean);
                // Nothing is shown once the screen has gone (the view is detached).
                if (goodsFootprintBean!=null && getView()!=null){
                    if (getView()!=null){
                        getView().success(goodsFootprintBean);
                    }
                    //今日
                    if (goodsFootprintBean.getToday().getGoods_list()!=null){
                        Log.e("MyFootPresenter",":"+goodsFootprintBean.getToday().getGoods_list().size());
                        todayAdapter = new GoodsFootpringAdapter(R.layout.goodsfootprint_item, goodsFootprintBean.getToday().getGoods_list());
                       getView().loadTodayAdapter(todayAdapter);
                    }
                    //昨日
                    if (goodsFootprintBean.getTerday().getGoods_list()!=null){
                        Log.e("MyFootPresenter",":"+goodsFootprintBean.getTerday().getGoods_list().size());
                        yesterdayAdapter = new GoodsFootpringAdapter(R.layout.goodsfootprint_item, goodsFootprintBean.getTerday().getGoods_list());
                       getView().loadYesterdayAdapter(yesterdayAdapter);
                    }
                    //更久
                    if (goodsFootprintBean.getBefore().getGoods_list()!=null){
                        Log.e("MyFootPresenter",":"+goodsFootprintBean.getBefore().getGoods_list().size());
                        // This reuses the yesterday adapter field; beforeAdapter is never
                        // assigned, so after a reply the field holds the older-list adapter.
                        yesterdayAdapter = new GoodsFootpringAdapter(R.layout.goodsfootprint_item, goodsFootprintBean.getBefore().getGoods_list());
                       // Goes to loadBeforeAdapter, so the older list appears in the third
                       // RecyclerView.
                       getView().loadBeforeAdapter(yesterdayAdapter);
                    }

                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

                LogUtil.e("+++++++足迹失败+++++"+errorCode+errorMsg);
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
