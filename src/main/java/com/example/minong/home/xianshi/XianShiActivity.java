/*
 * Hosts the flash-sale screen: a horizontal row of time slots, a one-column product list, and an
 * image banner whose current page tints an overlay image. The activity only wires views and relays
 * requests. XianShiPresenter builds the adapters and hands them back through loadAdapter,
 * setAdapter, loadBanner and loadGoodsSeckillTimeBean. An empty time string requests the slot
 * list, and a two-digit hour requests that hour's products. The hour comes either from the first
 * slot after loading or from whichever slot the time adapter reports through SendTime.
 */
package com.example.minong.home.xianshi;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.home.detail.DetailActivity;
import com.example.minong.hzh.bean.GoodsSeckillTimeBean;
import com.example.minong.hzh.utils.BannerImageLoader;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XianShiActivity extends BaseActivity<XianShiView, XianShiPresenter> implements XianShiView {

    @BindView(R.id.xianshi_recy_title)
    RecyclerView xianshi_recy_title;
    @BindView(R.id.xianshi_recy_content)
    RecyclerView xianshi_recy_content;

    @BindView(R.id.include_back)
    ImageView include_back;
    @BindView(R.id.include_title)
    TextView include_title;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tupian_img)
    ImageView tupian_img;
    /**
     * Kept so that banner page changes and clicks can look up each banner's colour and link by
     * position. It is set in loadBanner.
     */
    List<GoodsSeckillTimeBean.BannerBean> goodsSeckillbanner;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xianshimiaosha;
    }

    @Override
    public void initData() {
        // Has to run before any @BindView field is used, including include_title just below.
        ButterKnife.bind(this);
        include_title.setText("限时秒杀");
        // selectedTime is still null here; the empty-string call is the one that loads the time
        // slots.
        presenter.getGoodsSeckill(selectedTime);
        presenter.getGoodsSeckill( "");
        xianshi_recy_title.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        xianshi_recy_title.addItemDecoration(new GridSpacingItemDecoration(10, 10, true));
        // A one-column grid, so the products stack vertically.
        xianshi_recy_content.setLayoutManager(new GridLayoutManager(this, 1));

    }


    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick({R.id.include_back})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.include_back){
            finish();
        }

    }
    @Override
    public void initClick() {

    }


    @Override
    public XianShiView createView() {
        return this;
    }

    @Override
    public XianShiPresenter createPresenter() {
        return new XianShiPresenter(this);
    }
    /**
     * Holds the last two-digit hour reported by the time adapter, and stays null until the first
     * report.
     */
    private String selectedTime;
    @Override
    public void loadAdapter(GoodsSeckillTimeAdapter goodseckilltime) {
        // The adapter is attached first and the callback right after. Rows bind on a later layout
        // pass, so the selected row finds the callback in place.
        xianshi_recy_title.setAdapter(goodseckilltime);
        goodseckilltime.setSendTime(new GoodsSeckillTimeAdapter.SendTime() {
            @Override
            public void sendTime(String time) {
                selectedTime = time;
                presenter.getGoodsSeckill( time);
            }
        });
       
        // A slot tap moves the selection. The rebind makes the newly selected row report its hour,
        // which in turn requests its products.
        goodseckilltime.setOnItemChildClickListener((adapter, view, position) -> {

            goodseckilltime.setSelectedIndex(position);

            if (view.getId() == R.id.ll_time){
                xianshi_recy_content.setLayoutManager(new GridLayoutManager(this, 1));

            }
        });
    }

    @Override
    public void setAdapter(GoodsSeckillShangpinAdapter goodseckillShangpinAdapter) {
        // Every product response arrives as a new adapter, so the list shows only the latest hour
        // that was requested.
        xianshi_recy_content.setAdapter(goodseckillShangpinAdapter);

    }

    @Override
    public void loadBanner(List<GoodsSeckillTimeBean.BannerBean> goodsSeckillbanner) {
        this.goodsSeckillbanner = goodsSeckillbanner;
        List<String> mBannerData = new ArrayList<>();
        for (int i = 0; i < goodsSeckillbanner.size(); i++) {
            // Each banner's ad_code becomes an image entry for BannerImageLoader, in banner order,
            // so image positions match positions in goodsSeckillbanner.
            mBannerData.add(goodsSeckillbanner.get(i).getAd_code());
            Log.e("XianShiActivity", goodsSeckillbanner.get(i).getAd_code());
        }

        // The loader, images and click listener must all be set before start(), which begins
        // display and auto-play.
        mBanner.setImageLoader(new BannerImageLoader()).setImages(mBannerData).setOnBannerListener(new MyOnBannerListener()).start();
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Color.parseColor accepts only strings such as "#RRGGBB" or known colour names.
                // Any other colour value throws IllegalArgumentException here.
                tupian_img.setColorFilter(Color.parseColor(goodsSeckillbanner.get(position).getColour()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the detail screen for the goods that the clicked banner links to.
     */
    class MyOnBannerListener implements OnBannerListener {

        @Override
        public void OnBannerClick(int position) {
            Intent intent = new Intent(XianShiActivity.this, DetailActivity.class);
            // ad_link must hold a plain integer, because Integer.parseInt throws
            // NumberFormatException on anything else.
            intent.putExtra("goodsId", Integer.parseInt(goodsSeckillbanner.get(position).getAd_link()));
            startActivity(intent);
        }
    }

    @Override
    public void loadGoodsSeckillTimeBean(List<GoodsSeckillTimeBean.DataBean> goodsSeckillTimeBean) {
        // Loads products for the first slot's hour; with no slots there are none to load.
        if (!goodsSeckillTimeBean.isEmpty()) {
            presenter.getGoodsSeckill(stampToDate(goodsSeckillTimeBean.get(0).getStart_time()));
        }
    }

    /**
     * Returns the two-digit local hour of a Unix-seconds time. For example, 09:45 is formatted as
     * "09:00" and cut to "09". This is the same form the time adapter sends, so the first slot and
     * tapped slots make identical requests.
     */
    public static String stampToDate(Long seconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:00");
        Date date = new Date(seconds * 1000);
        String res = simpleDateFormat.format(date);
        //截取时间
        String substring = res.substring(0, 2);
        Log.e("XianShiPresente2222r", substring);

        return substring;
    }
}
