/*
 * Fetches flash-sale data from goods/GoodsSeckill with a single time parameter and turns the
 * response into adapters for the view. An empty time means the result is parsed as the list of
 * time slots; any other value means it is parsed as that hour's products. Banner data arrives
 * separately through onBanner and is passed to loadBanner. Each call into the view is skipped when
 * getView() returns null, for example after the screen has gone.
 */
package com.example.minong.home.xianshi;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.GoodsSeckillShangpinBean;
import com.example.minong.hzh.bean.GoodsSeckillTimeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class XianShiPresenter  extends BasePresenter<XianShiView> {
    public XianShiPresenter(Context context) {
        super(context);
    }

    /**
     * The same request serves two purposes. The captured time value, not the response, decides how
     * onSuccess parses the result.
     */
    public void getGoodsSeckill( String time) {
        //封装参数
        Map<String, Object> map = MapUtil.getInstance()
                .addParms("time", time)
                .build();
        //请求数据
        Observable<String> goodsSeckill = RetrofitUtil.getInstance()
                .getApi(CommonResource.BASEURL)
                .getData("goods/GoodsSeckill",map);
        RetrofitUtil.getInstance().toSubscribe(goodsSeckill, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++++限时秒杀成功+++++"+result+msg);
                // An empty time means the result is the list of time slots.
                if (time.isEmpty()) {
                    List<GoodsSeckillTimeBean.DataBean> goodsSeckillTimeBean = JSON.parseArray(result, GoodsSeckillTimeBean.DataBean.class);


                    if (goodsSeckillTimeBean != null) {
                        // loadAdapter runs before loadGoodsSeckillTimeBean, so the adapter and its
                        // SendTime callback are attached before the first slot's products are
                        // requested.
                        GoodsSeckillTimeAdapter goodseckilltime = new GoodsSeckillTimeAdapter(R.layout.xianshi_time_item,goodsSeckillTimeBean);

                        if (getView()!=null){
                            getView().loadAdapter(goodseckilltime);
                           getView().loadGoodsSeckillTimeBean(goodsSeckillTimeBean);
                        }
                    }
                }else {
                    Log.d("XianShiPresentesssssr", time);
                    // A non-empty time means the result is the product list for that hour. Each
                    // response builds a fresh adapter that replaces the previous one.
                    List<GoodsSeckillShangpinBean.DataBean> goodsSeckillShangpinBean = JSON.parseArray(result,GoodsSeckillShangpinBean.DataBean.class);


                    if (goodsSeckillShangpinBean != null && getView() != null) {
                        GoodsSeckillShangpinAdapter goodseckillShangpinAdapter = new GoodsSeckillShangpinAdapter(R.layout.chanpin_item, goodsSeckillShangpinBean);
                        getView().setAdapter(goodseckillShangpinAdapter);
                    }
                }
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++++限时秒杀失败+++++"+errorCode+errorMsg);
            }

            @Override
            public void onBanner(String result) {
                Log.e("XianShiPresenter",result);
                // Banners are parsed as a list, and its order sets the banner page positions.
                List<GoodsSeckillTimeBean.BannerBean> goodsSeckillbanner = JSON.parseArray(result, GoodsSeckillTimeBean.BannerBean.class);
                Log.e("XianShiPresenter", "goodsSeckillbanner:" + goodsSeckillbanner);
                if (getView() != null && goodsSeckillbanner != null ){

                    getView().loadBanner(goodsSeckillbanner);
                }
            }
            @Override
            public void onBannerError(String errorMsg) {

            }
        }));
    }

    /**
     * Nothing is held that needs releasing when the view is destroyed.
     */
    @Override
    protected void onViewDestroy() {

    }
}
