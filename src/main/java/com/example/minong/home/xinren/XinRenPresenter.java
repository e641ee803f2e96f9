/*
 * Requests goods/GoodsPre with type "xinren", parses the reply with fastjson into a XinRenBean and
 * fills the screen from it. The banner and the background image arrive as arguments and are
 * configured directly. The two list adapters reach the screen through XinRenView, and only while a
 * view is attached. The bean and both adapters stay in fields, so a later load reuses the adapters
 * and only notifies them. Failures are only logged.
 */
package com.example.minong.home.xinren;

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
import com.example.minong.bean.XinRenBean;
import com.example.minong.common.CommonResource;
import com.example.minong.home.adapter.HomeTopsAdapter;
import com.example.minong.home.adapter.XinRenAdapter;
import com.example.minong.home.detail.DetailActivity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.Observable;

import java.util.Map;

public class XinRenPresenter extends BasePresenter<XinRenView> {

    /**
     * Set on the first reply that carries data and reused after that; null means the view has not
     * been given a goods adapter yet.
     */
    private XinRenAdapter xinRenAdapter;
    /**
     * The banner callbacks read this field by position each time a page is drawn or tapped, so
     * they see whatever the latest reply stored.
     */
    private XinRenBean xinRenBean;
    /**
     * Works like xinRenAdapter, but for the category grid.
     */
    private HomeTopsAdapter categoryAdapter;

    public XinRenPresenter(Context mContext) {
        super(mContext);
    }

    public void loadXinRen(XBanner homeBanner, ImageView xinrenBg) {
        // The request carries a single parameter, type=xinren.
        Map map = MapUtil.getInstance().addParms("type", "xinren").build();
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsPre", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtil.e("新人专区" + data);
                // The reply is parsed as a whole.
                xinRenBean = JSON.parseObject(data, XinRenBean.class);
                // Banner setup is skipped when the list is missing or empty, leaving the banner
                // without data or click handling.
                if (xinRenBean.getBanner() != null && xinRenBean.getBanner().size() > 0) {
                    // The banner gets one page per BannerBean in the list.
                    homeBanner.setBannerData(xinRenBean.getBanner());
                    homeBanner.loadImage(new XBanner.XBannerAdapter() {

                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // The background takes the colour string of the page being drawn, so
                            // the tint follows the banner; for example "#FF8800" tints it orange.
                            xinrenBg.setColorFilter(Color.parseColor(xinRenBean.getBanner().get(position).getColour()));
                            RoundedCorners roundedCorners = new RoundedCorners(10);
                            // Each image is resized to 500 by 500 px and gets corners rounded with
                            // a 10 px radius.
                            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(500, 500);
                            // model is the BannerBean from the list given to setBannerData. Glide
                            // loads the image with the context FlowManager holds, not with
                            // mContext.
                            Glide.with(FlowManager.getContext()).load(((XinRenBean.BannerBean) model).getXBannerUrl()).apply(requestOptions)
                                    .into((ImageView) view);
                        }
                    });
                    homeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            // Only the first two pages respond to taps. For those pages, ad_link
                            // is parsed as an int and passed as the goodsId extra, so an ad_link
                            // of "123" opens DetailActivity with goodsId 123.
                            switch (position) {
                                case 0:
                                    Intent intent = new Intent(mContext, DetailActivity.class);
                                    intent.putExtra("goodsId", Integer.parseInt(xinRenBean.getBanner().get(position).getAd_link()));
                                    mContext.startActivity(intent);
                                    break;
                                case 1:
                                    Intent intent1 = new Intent(mContext, DetailActivity.class);
                                    intent1.putExtra("goodsId", Integer.parseInt(xinRenBean.getBanner().get(position).getAd_link()));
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

                // Adapters are built only while a view is attached. A later reply calls
                // notifyDataSetChanged on the existing adapter and does not build a new one.
                if (xinRenBean.getData() != null && getView() != null) {
                    if (xinRenAdapter == null) {
                        // Each goods entry uses the tehui_item row layout.
                        xinRenAdapter = new XinRenAdapter(mContext, xinRenBean.getData(), R.layout.tehui_item);
                        getView().loadAdapter(xinRenAdapter);
                    } else {
                        xinRenAdapter.notifyDataSetChanged();
                    }
                }
                // The category grid follows the same create-once-then-notify rule, using the
                // item_home_top_rec layout.
                if (xinRenBean.getCategory() != null && getView() != null) {
                    if (categoryAdapter == null){
                        categoryAdapter = new HomeTopsAdapter(mContext,xinRenBean.getCategory(),R.layout.item_home_top_rec);
                        getView().loadHomeAdapter(categoryAdapter);
                    }else {
                        categoryAdapter.notifyDataSetChanged();
                    }
                }


            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Only the error code is logged, and the screen keeps what it already shows.
                LogUtil.e("新人专区失败" + errorCode);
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
