/*
 * Fetches group-buy goods from the goods/GoodsPre endpoint and feeds the reply into the screen.
 * getPinTuan sends type "group" with the caller's needer value and parses the JSON string into a
 * PinTuanBean kept in a field. It then fills the passed XBanner, tints the passed ImageView for
 * each banner page, and hands the list and category adapters to the PinTuanView. The banner
 * callbacks read the field when they run, so they use the most recently parsed reply. Failures are
 * only logged.
 */
package com.example.minong.home.pintuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.bean.PinTuanBean;
import com.example.minong.common.CommonResource;
import com.example.minong.home.adapter.HomeTopsssAdapter;
import com.example.minong.home.adapter.PinTuanAdapter;
import com.example.minong.home.detail.DetailActivity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.Observable;

import java.util.Map;

public class PinTuanPresenter extends BasePresenter<PinTuanView> {


    /**
     * Last parsed reply. It is replaced on every successful fetch and read later by the banner
     * image loader and click listener.
     */
    private PinTuanBean pinTuanBean;

    /**
     * Built from the first non-null category list and then kept. Later replies only call
     * notifyDataSetChanged on it and do not hand the view a new adapter.
     */
    private HomeTopsssAdapter categoryAdapter;

    /**
     * Rebuilt on every reply that carries data, so each such success gives the view a new adapter.
     */
    private PinTuanAdapter pinTuanAdapter;

    public PinTuanPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * homeBanner and homeJuxing come from the caller's layout, and needer goes into the request
     * parameters as given. The result arrives later through the listener below.
     */
    public void getPinTuan(final XBanner homeBanner, final ImageView homeJuxing, int needer) {

        Map<String, Object> map = MapUtil.getInstance()
                .addParms("type", "group")
                .addParms("needer", needer)
                .build();
        Observable<String> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsPre", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String message) {
                LogUtil.e("拼团" + result);
                // The field is overwritten even when sections are missing; each section below
                // checks its own list for null.
                pinTuanBean = JSON.parseObject(result, PinTuanBean.class);

                // Banner setup is skipped only when the list is null; an empty list still passes
                // this check.
                if (pinTuanBean.getBanner() != null) {
                    homeBanner.setBannerData(pinTuanBean.getBanner());
                    homeBanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // Tints the backdrop image with the colour of the page being loaded.
                            // Color.parseColor throws IllegalArgumentException on a colour string
                            // it cannot read.
                            homeJuxing.setColorFilter(Color.parseColor(pinTuanBean.getBanner().get(position).getColour()));
                            RequestOptions requestOptions = RequestOptions.centerCropTransform();
                            // Glide is bound to FlowManager's application context rather than
                            // mContext, and centre-crops the image into the page view.
                            Glide.with(FlowManager.getContext()).load(((PinTuanBean.BannerBean) model).getXBannerUrl())
                                    .apply(requestOptions)
                                    .into((ImageView) view);
                        }
                    });
                    homeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            // Only pages 0 and 1 open DetailActivity, passing that banner's
                            // ad_link parsed as an int as goodsId. For example, "42" opens goods
                            // 42, while a non-numeric link throws NumberFormatException. Taps on
                            // later pages fall through and do nothing.
                            switch (position) {
                                case 0:
                                    Intent intent = new Intent(mContext, DetailActivity.class);
                                    intent.putExtra("goodsId", Integer.parseInt(pinTuanBean.getBanner().get(position).getAd_link()));
                                    mContext.startActivity(intent);

                                    break;
                                case 1:
                                    Intent intent1 = new Intent(mContext, DetailActivity.class);
                                    intent1.putExtra("goodsId", Integer.parseInt(pinTuanBean.getBanner().get(position).getAd_link()));
                                    mContext.startActivity(intent1);

                                    break;
                            }

                        }
                    });
                    // All three callbacks are empty, so page changes have no effect here.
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
                if (pinTuanBean.getData() != null) {
                    pinTuanAdapter = new PinTuanAdapter(mContext, pinTuanBean.getData(), R.layout.activity_pintuan_content_item);
                    getView().loadAdapter(pinTuanAdapter);
                }
                if (pinTuanBean.getCategory() != null) {
                    if (categoryAdapter == null) {
                        categoryAdapter = new HomeTopsssAdapter(mContext, pinTuanBean.getCategory(), R.layout.item_home_top_rec);
                        getView().loadHomeAdapter(categoryAdapter);
                    } else {
                        categoryAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(String code, String message) {
                // Only the error code is logged; the view is not told, and no adapter changes.
                LogUtil.e("自营失败" + code);
            }

            @Override
            public void onBanner(String message) {

            }

            @Override
            public void onBannerError(String message) {

            }
        }));
    }

}
