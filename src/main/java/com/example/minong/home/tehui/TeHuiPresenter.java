/*
 * Fetches special-offer goods from goods/GoodsPre with type "tehui" and pushes the reply into the
 * screen. getTeHui parses the JSON string into a TeHuiBean kept in a field, and sets up the passed
 * XBanner and tint image when banners exist. Then, if the view is still attached, it creates or
 * refreshes the goods and category adapters, handing new ones to the TeHuiView. The banner
 * callbacks read the field when they run, so they use the latest parsed reply. Errors are only
 * logged.
 */
package com.example.minong.home.tehui;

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
import com.example.minong.bean.TeHuiBean;
import com.example.minong.common.CommonResource;
import com.example.minong.home.adapter.HomeTopssAdapter;
import com.example.minong.home.adapter.TeHuiAdapter;
import com.example.minong.home.detail.DetailActivity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.Observable;

import java.util.Map;

public class TeHuiPresenter extends BasePresenter<TeHuiView> {


    /**
     * Built once from the first non-null category list; later replies only notify it.
     */
    HomeTopssAdapter categoryAdapter;
    /**
     * Latest parsed reply, overwritten on each success and read by the banner callbacks.
     */
    private TeHuiBean teHuiBean;
    /**
     * Built from the first reply's goods list and kept. Later replies only call
     * notifyDataSetChanged on it, so the view never receives a second goods adapter.
     */
    private TeHuiAdapter teHuiAdapter;

    public TeHuiPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * The caller supplies the banner and tint image from its layout. No needer parameter is sent,
     * and the reply arrives later through the listener below.
     */
    public void getTeHui(final XBanner homeBanner, final ImageView homeJuxing) {


        Map<String, Object> map = MapUtil.getInstance()
                .addParms("type", "tehui")
                .build();
        Observable<String> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsPre", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String message) {
                LogUtil.e("+++++++特惠商品+++++" + result);
                teHuiBean = JSON.parseObject(result, TeHuiBean.class);

                // A missing or empty banner list leaves the banner untouched.
                if (teHuiBean.getBanner() != null && teHuiBean.getBanner().size() > 0) {
                    homeBanner.setBannerData(teHuiBean.getBanner());
                    homeBanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // Each page tints the backdrop image with its own colour string.
                            // Color.parseColor throws IllegalArgumentException on a value it
                            // cannot read.
                            homeJuxing.setColorFilter(Color.parseColor(teHuiBean.getBanner().get(position).getColour()));
                            // Images are rounded with a 10-pixel corner radius and decoded at 500
                            // by 500 pixels before being shown in the page view.
                            RoundedCorners roundedCorners = new RoundedCorners(10);
                            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(500, 500);
                            Glide.with(FlowManager.getContext()).load(((TeHuiBean.BannerBean) model).getXBannerUrl())
                                    .apply(options)
                                    .into((ImageView) view);

                        }
                    });
                    homeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            // Only pages 0 and 1 open DetailActivity, with that banner's ad_link
                            // parsed as goodsId. For example, ad_link "42" opens goods 42, a
                            // non-numeric link throws NumberFormatException, and taps on later
                            // pages are ignored.
                            switch (position) {
                                case 0:
                                    Intent intent = new Intent(mContext, DetailActivity.class);
                                    intent.putExtra("goodsId", Integer.parseInt(teHuiBean.getBanner().get(position).getAd_link()));
                                    mContext.startActivity(intent);

                                    break;
                                case 1:
                                    Intent intent1 = new Intent(mContext, DetailActivity.class);
                                    intent1.putExtra("goodsId", Integer.parseInt(teHuiBean.getBanner().get(position).getAd_link()));
                                    mContext.startActivity(intent1);

                                    break;
                            }

                        }
                    });
                    // Scroll callbacks are empty; only page selection does anything.
                    homeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Logs the selected page index on every page change.
                            LogUtil.e("position:" + position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                }
                // A screen left before the reply has no view to fill.
                if (getView() == null) {
                    return;
                }
                // Reaching here means the view is attached. The banner work above already ran
                // whether or not it was.
                if (teHuiAdapter==null) {
                    teHuiAdapter = new TeHuiAdapter(mContext, teHuiBean.getData(), R.layout.tehui_item);
                    getView().loadAdapter(teHuiAdapter);
                }else {
                    teHuiAdapter.notifyDataSetChanged();
                }
                if (teHuiBean.getCategory() != null) {
                    if (categoryAdapter == null) {
                        categoryAdapter = new HomeTopssAdapter(mContext, teHuiBean.getCategory(), R.layout.item_home_top_rec);
                        getView().loadHomeAdapter(categoryAdapter);
                    }else {
                        categoryAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(String code, String message) {
                // Only the failure code is logged; the view is not told, and no adapter changes.
                LogUtil.e("+++++++特惠商品失败+++++" + code);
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
