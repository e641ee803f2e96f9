/*
 * Requests goods/GoodsPre with type "suppliers", parses the reply with fastjson into a ZiYingBean
 * and fills the screen from it. The whole bean goes to the view first. The banner and the tinted
 * image arrive as arguments and are configured directly, and the list adapters go through
 * ZiYingView while a view is attached. The bean and both adapters stay in fields, so a later load
 * reuses the adapters and only notifies them. Failures are only logged.
 */
package com.example.minong.home.ziying;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.bean.ZiYingBean;
import com.example.minong.common.CommonResource;
import com.example.minong.home.adapter.HomeTopAdapter;
import com.example.minong.home.adapter.ZiYingAdapter;
import com.example.minong.home.detail.DetailActivity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.Observable;

import java.util.Map;

public class ZiYingPresenter extends BasePresenter<ZiYingView> {
    /**
     * Set on the first reply that has categories and reused after that; null means the view has
     * not received a category adapter yet.
     */
    private HomeTopAdapter categoryAdapter;
    /**
     * Works like categoryAdapter, but for the goods list.
     */
    private ZiYingAdapter ziYingAdapter;
    /**
     * The banner callbacks read this field by position, so they always see the latest reply.
     */
    private ZiYingBean ziYingBean;

    public ZiYingPresenter(Context mContext) {
        super(mContext);
    }


    public void getZiYing(XBanner homeBanner, ImageView homeJuxing) {
        // The request carries a single parameter, type=suppliers.
        Map map = MapUtil.getInstance().addParms("type", "suppliers").build();
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsPre", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtil.e("自营" + data);
                ziYingBean = JSON.parseObject(data, ZiYingBean.class);
                // A screen left before the reply (detached view) gets none of the deliveries.
                if (getView() != null) {
                    getView().loadBean(ziYingBean);
                }

                // Only a null list is checked, so an empty list still goes to setBannerData and
                // the listeners.
                if (ziYingBean.getBanner() != null) {
                    homeBanner.setBannerData(ziYingBean.getBanner());
                    homeBanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // The image takes the colour string of the page being drawn; for
                            // example "#3366CC" tints it blue.
                            homeJuxing.setColorFilter(Color.parseColor(ziYingBean.getBanner().get(position).getColour()));
                            RoundedCorners roundedCorners = new RoundedCorners(10);
                            // Each image is resized to 500 by 500 px and gets corners rounded with
                            // a 10 px radius.
                            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(500, 500);
                            // model is the BannerBean given to setBannerData. Glide loads the
                            // image with the context FlowManager holds.
                            Glide.with(FlowManager.getContext()).load(((ZiYingBean.BannerBean) model).getXBannerUrl()).apply(requestOptions)
                                    .into((ImageView) view);
                        }
                    });

                    homeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            // Only the first two pages respond to taps. ad_link is parsed as an
                            // int goodsId, so an ad_link of "42" opens DetailActivity with goodsId
                            // 42.
                            switch (position) {
                                case 0:
                                    Intent intent = new Intent(mContext, DetailActivity.class);
                                    intent.putExtra("goodsId", Integer.parseInt(ziYingBean.getBanner().get(position).getAd_link()));
                                    mContext.startActivity(intent);
                                    break;
                                case 1:
                                    Intent intent1 = new Intent(mContext, DetailActivity.class);
                                    intent1.putExtra("goodsId", Integer.parseInt(ziYingBean.getBanner().get(position).getAd_link()));
                                    mContext.startActivity(intent1);
                                    break;
                            }
                        }
                    });

                    homeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
                // Built only while a view is attached. A later reply calls notifyDataSetChanged on
                // the existing adapter and does not build a new one.
                if (ziYingBean.getData() != null && getView() != null) {
                    if (ziYingAdapter == null) {
                        // Each goods entry uses the tehui_item row layout.
                        ziYingAdapter = new ZiYingAdapter(mContext, ziYingBean.getData(), R.layout.tehui_item);
                        getView().loadAdapter(ziYingAdapter);
                    } else {
                        ziYingAdapter.notifyDataSetChanged();
                    }
                }

                // Same create-once-then-notify rule, using the item_home_top_rec layout for each
                // category.
                if (ziYingBean.getCategory() != null && getView() != null) {
                    if (categoryAdapter == null) {
                        categoryAdapter = new HomeTopAdapter(mContext, ziYingBean.getCategory(), R.layout.item_home_top_rec);
                        getView().loadHomeAdapter(categoryAdapter);
                    } else {
                        categoryAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Only the error code is logged, and the screen keeps its current content.
                LogUtil.e("自营失败" + errorCode);
            }

            @Override
            public void onBanner(String errorCode) {

            }

            @Override
            public void onBannerError(String errorCode) {

            }
        }));

    }


    @Override
    protected void onViewDestroy() {

    }
}
