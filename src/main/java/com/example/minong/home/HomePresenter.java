/*
 * Loads the home screen's data and hands it to the HomeView. getBanner fetches index/Banner and
 * parses it into banner entries, and getGoods fetches goods/GoodsPre with a type parameter into
 * the shared homeBeans list. setRec wires up the fixed grid of special lists, with a seek bar
 * tracking its scroll. Every view call sits behind a getView() null check, so after the view
 * detaches the calls are skipped, though homeBeans still updates.
 */
package com.example.minong.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.bean.BannerBean;
import com.example.minong.bean.BaseRecImageAndTextBean;
import com.example.minong.bean.HomeBean;
import com.example.minong.common.CommonResource;
import com.example.minong.home.adapter.HomeAdapter;
import com.example.minong.home.adapter.HomeTopRecAdapter;
import com.example.minong.home.pintuan.PinTuanActivity;
import com.example.minong.home.tehui.TeHuiActivity;
import com.example.minong.home.xianshi.XianShiActivity;
import com.example.minong.home.xinren.XinRenActivity;
import com.example.minong.home.ziying.ZiYingActivity;
import com.example.minong.hzh.activity.home.ZhiboActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Home: the banner entries, the goods list of a status ("new" or "flash"), and the grid of
 * special lists.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * The one list the adapter is built on: it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list object.
     */
    private final List<HomeBean> homeBeans = new ArrayList<>();
    /**
     * Null until the first successful goods load; after that, only notifyDataSetChanged is used.
     */
    private HomeAdapter homeAdapter;

    public HomePresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getBanner() {
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getDataWithout("index/Banner");
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++首页广告+++++" + result);
                // The result text is parsed as a JSON array of BannerBean.DataBean and passed to
                // the view as is.
                List<BannerBean.DataBean> bannerBeans = JSON.parseArray(result, BannerBean.DataBean.class);
                if (getView() != null) {
                    getView().loadBannerSuccess(bannerBeans);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++首页广告失败+++++" + errorCode + errorMsg);
                if (getView() != null) {
                    // On failure the view is only asked to refresh; no banner data is passed.
                    getView().refresh();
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

    public void getGoods(String status) {
        // status becomes the type parameter; for example, getGoods("new") sends type=new to
        // goods/GoodsPre.
        Map<String, Object> map = MapUtil.getInstance().addParms("type", status).build();
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsPre", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++首页商品+++++" + result);
                // Clearing and then calling addAll keeps the same list instance the adapter holds;
                // if parsing throws, the list is already empty at that point.
                homeBeans.clear();
                homeBeans.addAll(JSON.parseArray(result, HomeBean.class));
                // Only on the first successful load is the adapter created on homeBeans and handed
                // to the view; later loads reuse it and just notify it.
                if (homeAdapter == null) {
                    homeAdapter = new HomeAdapter(mContext, homeBeans, R.layout.item_home_goods);
                    if (getView() != null) {
                        getView().loadAdapter(homeAdapter);
                    }
                } else {
                    homeAdapter.notifyDataSetChanged();
                }
                if (getView() != null) {
                    // Called on every successful load, first or not, after the list has been
                    // updated.
                    getView().refreshSuccesss();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++首页商品失败+++++" + errorCode + errorMsg);
                if (getView() != null) {
                    // On failure homeBeans is left untouched, so the list keeps the previous
                    // load's goods.
                    getView().refresh();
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

    /**
     * The grid of special lists; the seek bar follows its horizontal scroll.
     */
    public void setRec(RecyclerView homeTopRec, final SeekBar seekBar) {
        // entries and screens are parallel arrays: the item at position i opens screens[i], so
        // adding, removing or reordering an entry must change both in the same way.
        List<BaseRecImageAndTextBean> entries = new ArrayList<>();
        entries.add(new BaseRecImageAndTextBean("拼团", R.mipmap.pintuan));
        entries.add(new BaseRecImageAndTextBean("特惠", R.drawable.home_tehui));
        entries.add(new BaseRecImageAndTextBean("新人专享", R.drawable.home_xinren));
        entries.add(new BaseRecImageAndTextBean("自营", R.drawable.home_ziying));
        entries.add(new BaseRecImageAndTextBean("限时秒杀", R.drawable.home_xianshi));
        entries.add(new BaseRecImageAndTextBean("直播", R.drawable.home_zhibo));
        final Class<?>[] screens = {PinTuanActivity.class, TeHuiActivity.class, XinRenActivity.class,
                ZiYingActivity.class, XianShiActivity.class, ZhiboActivity.class};

        // Two rows laid out horizontally, with items filling column by column; for example, six
        // entries make three columns of two.
        homeTopRec.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false));
        HomeTopRecAdapter homeTopRecAdapter = new HomeTopRecAdapter(mContext, entries, R.layout.item_home_my_rec);
        homeTopRec.setAdapter(homeTopRecAdapter);
        homeTopRecAdapter.setOnItemClick(new MyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Started from mContext; for example, a tap on the third entry opens
                // XinRenActivity.
                mContext.startActivity(new Intent(mContext, screens[position]));
            }
        });
        homeTopRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The max is the scroll range minus the visible extent, which is the furthest
                // reachable offset, clamped at 0 so a grid narrower than the view never gives a
                // negative max. For example, range 1500 and extent 1000 give a max of 500, and
                // offset 250 puts the bar half way.
                seekBar.setMax(Math.max(0, recyclerView.computeHorizontalScrollRange()
                        - recyclerView.computeHorizontalScrollExtent()));
                seekBar.setProgress(recyclerView.computeHorizontalScrollOffset());
            }
        });
    }
}
