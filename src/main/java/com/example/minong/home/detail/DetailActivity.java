/*
 * Shows one product. initData reads the product id, type, status, promotion id and promotion type
 * from the launching Intent, sets up the bottom bar for that type and asks the presenter for the
 * detail. The presenter answers through loadDate, which stores the bean in mgoodsDetailBean and
 * fills in prices, shop, banner, recommendations and an HTML description shown in a WebView. Most
 * click handlers read that stored bean to open the shop or the spec dialogs, so they do nothing
 * until it has arrived. For type 2, a Handler loop redraws the time left in the flash sale every
 * second until the screen is destroyed.
 */
package com.example.minong.home.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.minong.MainActivity;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.bean.GoodsDetailBean;
import com.example.minong.bean.GoodsSpecPriceBean;
import com.example.minong.bean.UserFollowBean;
import com.example.minong.home.adapter.DetailRecommendAdapter;
import com.example.minong.hzh.activity.DianpuActivity;
import com.example.minong.hzh.bean.cart_add;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.hzh.utils.SkuNormalDialog;
import com.example.minong.hzh.utils.SkuNormalDialogbuy;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 商品详情activity
 */
public class DetailActivity extends BaseActivity<DetailView, DetailPresenter> implements DetailView {

    /**
     * Views bound by ButterKnife from activity_goods_detail. Some are only shown or hidden
     * depending on the type; others receive their text in loadDate.
     */
    @BindView(R.id.goods_detail_back)
    ImageView goodsDetailBack;
    @BindView(R.id.goods_detail_share)
    ImageView goodsDetailShare;
    @BindView(R.id.goods_detail_scroll)
    NestedScrollView goodsDetailScroll;
    @BindView(R.id.goods_detail_bottom_shop)
    LinearLayout goodsDetailBottomShop;
    @BindView(R.id.goods_detail_bottom_cart)
    LinearLayout goodsDetailBottomCart;
    @BindView(R.id.goods_detail_bottom_serve)
    LinearLayout goodsDetailBottomServe;
    @BindView(R.id.goods_detail_xbanner)
    XBanner goodsDetailXbanner;
    @BindView(R.id.goods_detail_name)
    TextView goodsDetailName;
    @BindView(R.id.goods_detail_price)
    TextView goodsDetailPrice;
    @BindView(R.id.goods_detail_attention)
    LinearLayout goodsDetailAttention;
    @BindView(R.id.goods_detail_attention_img)
    ImageView goodsDetailAttentionImg;
    @BindView(R.id.goods_detail_choose_goods)
    RelativeLayout goodsDetailChooseGoods;
    @BindView(R.id.goods_detail_parms)
    RelativeLayout goodsDetailParms;
    @BindView(R.id.goods_detail_temp)
    LinearLayout goodsDetailTemp;
    @BindView(R.id.goods_detail_lingquan)
    RelativeLayout goodsDetailLingquan;
    @BindView(R.id.goods_detail_temp1)
    TextView goodsDetailTemp1;
    @BindView(R.id.goods_detail_text1)
    TextView goodsDetailText1;
    @BindView(R.id.goods_detail_text2)
    TextView goodsDetailText2;
    @BindView(R.id.goods_detail_text3)
    ImageView goodsDetailText3;
    @BindView(R.id.goods_detail_text4)
    TextView goodsDetailText4;
    @BindView(R.id.goods_detail_text5)
    TextView goodsDetailText5;
    @BindView(R.id.goods_detail_text6)
    TextView goodsDetailText6;
    @BindView(R.id.goods_detail_shop_img)
    ImageView goodsDetailShopImg;
    @BindView(R.id.goods_detail_shop_name)
    TextView goodsDetailShopName;
    @BindView(R.id.goods_detail_shop_attention)
    TextView goodsDetailShopAttention;
    @BindView(R.id.goods_detail_shop_goin)
    TextView goodsDetailShopGoin;
    @BindView(R.id.goods_detail_ensure)
    LinearLayout goodsDetailEnsure;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.goods_detail_title_assess)
    TextView goodsDetailTitleAssess;
    @BindView(R.id.goods_detail_assess_count)
    TextView goodsDetailAssessCount;
    @BindView(R.id.goods_detail_rv_assess)
    RecyclerView goodsDetailRvAssess;
    @BindView(R.id.goods_detail_title_detail)
    TextView goodsDetailTitleDetail;
    @BindView(R.id.goods_detail_webview)
    WebView mWebView;
    @BindView(R.id.goods_detail_see_all)
    LinearLayout goodsDetailSeeAll;
    @BindView(R.id.goods_detail_rv_commend)
    RecyclerView goodsDetailRvCommend;
    @BindView(R.id.goods_detail_rv_img)
    RecyclerView goodsDetailRvImg;
    @BindView(R.id.goods_detail_notice)
    ImageView goodsDetailNotice;
    @BindView(R.id.goods_detail_see_all_like)
    LinearLayout goodsDetailSeeAllLike;
    @BindView(R.id.goods_detail_total_specs)
    TextView goodsDetailTotalSpecs;
    @BindView(R.id.goods_detail_rv_coupon)
    RecyclerView goodsDetailRvCoupon;
    @BindView(R.id.goods_detail_touming)
    RelativeLayout goodsDetailTouming;
    @BindView(R.id.goods_detail_add_cart)
    TextView goodsDetailAddCart;
    @BindView(R.id.goods_detail_buy)
    TextView goodsDetailBuy;
    @BindView(R.id.collection)
    TextView collection;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.dan_price)
    TextView dan_price;
    @BindView(R.id.tuan_price)
    TextView tuan_price;
    @BindView(R.id.tv_jies)
    TextView tv_jies;
    @BindView(R.id.liji_buy)
    RelativeLayout liji_buy;
    @BindView(R.id.dan_buy)
    RelativeLayout dan_buy;
    @BindView(R.id.rl_xianshi)
    RelativeLayout rl_xianshi;
    @BindView(R.id.shangpinjia)
    TextView shangpinjia;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    @BindView(R.id.tv_miaosha_second)
    TextView tv_miaosha_second;
    @BindView(R.id.tv_miaosha_minter)
    TextView tv_miaosha_minter;
    @BindView(R.id.tv_miaosha_shi)
    TextView tv_miaosha_shi;
    @BindView(R.id.tv_qx)
    TextView quxiao;
    @BindView(R.id.rl_jinrudianpu)
    RelativeLayout rl_jinrudianpu;
    /**
     * 关注
     */
    @BindView(R.id.guanzhu_off)
    TextView guanzhu_off;

    /**
     * 关注
     */
    @BindView(R.id.guanzhu_on)
    TextView guanzhu_on;

    /**
     * 选择商品
     */
    @BindView(R.id.tv_yixuan)
    TextView tv_yixuan;

    /**
     * 1普通商品，2时间限时商品，3团购商品
     */
    private int type;
    /**
     * 商品id
     */
    private int goodsId;
    /**
     * Null until the first loadDate. onViewClicked, the choose-goods row and the countdown tick
     * all read it. Every click path except back, cart and the follow marks returns early while it
     * is null.
     */
    GoodsDetailBean mgoodsDetailBean;
    UserFollowBean.DataBean userFollowBean;
    /**
     * Passed on to getGoodsDetail and to both spec dialogs. initData overwrites it with the Intent
     * extra, which is null if that extra is absent. It then forces "0" for every type other than
     * 2, 3 and 6.
     */
    private String status = "0";
    /**
     * Starts as the Intent's "flash_id" extra, or 0 when that is absent. For type 2, loadDate
     * replaces it with the promotion id from the detail, and later reloads, follow requests and
     * dialogs use that value.
     */
    private int prom_id = 0;
    /**
     * Passed to the dialogs. The buy button resets it to "1" and the choose-goods row sets it to
     * "5". Add-to-cart and the two group buttons pass whatever value was set last.
     */
    String zhimai = "1";   //区分是购物车还是直买

    /**
     * Read from the "prom_type" extra (0 when absent) and only handed on to the dialogs.
     */
    private int prom_type;
    int found_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initData() {


        // Strikes through the market price that loadDate later writes into this view.
        quxiao.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The recommendation list scrolls sideways; its adapter is only attached later, in
        // loadDate.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        goodsDetailRvCommend.setLayoutManager(linearLayoutManager);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Missing int extras fall back to 0, so a launch without "goodsId" requests product 0.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        goodsId = intent.getIntExtra("goodsId", 0);
        status = intent.getStringExtra("status");
        prom_id = intent.getIntExtra("flash_id", 0);
        prom_type = intent.getIntExtra("prom_type", 0);
        LogUtil.e("++++++++++" + goodsId);
        // Types 2 and 6 keep the bottom bar as the layout defines it. Type 3 replaces the cart and
        // buy buttons with the group-buy and single-buy buttons. Any other type shows the normal
        // cart and buy buttons and resets status.
        if (type != 6 && type != 2) {
            if (type == 3) {
                goodsDetailBottomCart.setVisibility(View.GONE);
                goodsDetailText4.setVisibility(View.GONE);
                goodsDetailText5.setText("165925人参团 立即拼成");
                goodsDetailBuy.setVisibility(View.GONE);
                goodsDetailAddCart.setVisibility(View.GONE);
                liji_buy.setVisibility(View.VISIBLE);
                dan_buy.setVisibility(View.VISIBLE);
            } else {
                status = "0";
                goodsDetailBottomCart.setVisibility(View.VISIBLE);
                goodsDetailText4.setVisibility(View.VISIBLE);
                goodsDetailText5.setText("使用优惠券可以更便宜");
                goodsDetailBuy.setVisibility(View.VISIBLE);
                goodsDetailAddCart.setVisibility(View.VISIBLE);
                liji_buy.setVisibility(View.GONE);
                dan_buy.setVisibility(View.GONE);
            }
        }
        //请求网络,得到商品的基本信息
        presenter.getGoodsDetail(type, goodsId, status, prom_id);


        // The wide viewport makes the WebView honour the viewport meta tag that getHtmlData
        // writes, so the description fits the screen width.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//设置布局模式。
        mWebView.setWebViewClient(new ArticleWebViewClient());

        ButterKnife.bind(this);
    }

    @OnClick({R.id.liji_buy, R.id.goods_detail_back, R.id.dan_buy,
            R.id.goods_detail_bottom_shop, R.id.goods_detail_bottom_cart, R.id.goods_detail_buy,
            R.id.goods_detail_add_cart,
            R.id.guanzhu_on,
            R.id.guanzhu_off, R.id.rl_jinrudianpu})
    public void onViewClicked(View view) {
        Intent intent;
        // Until the detail has arrived only back, the cart and the follow marks work; the shop and
        // the spec dialogs need it.
        if (mgoodsDetailBean == null && view.getId() != R.id.goods_detail_back && view.getId() != R.id.goods_detail_bottom_cart
                && view.getId() != R.id.guanzhu_on && view.getId() != R.id.guanzhu_off) {
            return;
        }
        switch (view.getId()) {
            case R.id.goods_detail_back:
                finish();
                break;

            //进入店铺
            case R.id.goods_detail_bottom_shop:
            case R.id.rl_jinrudianpu:
                intent = new Intent(DetailActivity.this, DianpuActivity.class);
                // The shop screen receives the supplier id as a String extra under the key
                // "suppliers/shopDetail", so it must read it with getStringExtra and exactly that
                // key.
                intent.putExtra("suppliers/shopDetail", "" + mgoodsDetailBean.getData().getSuppliers().getSuppliers_id());
                startActivity(intent);
                break;

            //进入购物车界面
            case R.id.goods_detail_bottom_cart:
                // Opens MainActivity with the int extra "car" set to 1. It needs no product data,
                // which is why the guard above lets this click through.
                intent = new Intent(DetailActivity.this, MainActivity.class);
                intent.putExtra("car", 1);
                startActivity(intent);
                break;

            //加入购物车
            case R.id.goods_detail_add_cart:
                presenter.loadDialog();

                // Add-to-cart and buy open the same dialog class with the loaded bean, the ids and
                // the current status. The fourth argument is true here and false for buy, which
                // also resets zhimai to "1" first.
                new SkuNormalDialog(mgoodsDetailBean, goodsId, prom_type, true, this, false, prom_id, type, status, zhimai).show();

                break;

            //立即购买
            case R.id.goods_detail_buy:
                presenter.loadDialog();
                zhimai = "1";
                Log.e("DetailActivity", "goodsId:" + goodsId);

                new SkuNormalDialog(mgoodsDetailBean, goodsId, prom_type, false, this, false, prom_id, type, status, zhimai).show();
                break;

            /**
             * 拼团
             */
            case R.id.liji_buy:
                Log.e("DetailActivity", "found_id:" + prom_id);
                // Group buy and single buy open the same dialog class and differ only in the
                // fourth argument: false here, true for single buy. tv_yixuan, the selected-goods
                // text, is handed over as well.
                new SkuNormalDialogbuy(mgoodsDetailBean, goodsId, prom_type, false, DetailActivity.this, false, prom_id, type, status, zhimai, found_id, tv_yixuan).show();
                break;

            /**
             * 单购
             */
            case R.id.dan_buy:
                new SkuNormalDialogbuy(mgoodsDetailBean, goodsId, prom_type, true, DetailActivity.this, false, prom_id, type, status, zhimai, found_id, tv_yixuan).show();
                break;

            /**
             * 关注
             */
            case R.id.guanzhu_off:
                // Switches the mark to followed at once, before the server answers. It then sends
                // the follow request with an empty fourth argument and reloads the detail, so
                // follow_num and is_collect are fetched again.
                guanzhu_on.setVisibility(View.VISIBLE);
                guanzhu_off.setVisibility(View.GONE);
                // The user id is stored as an int in SPUtils and is turned into a String for the
                // request.
                presenter.UserFollow("" + SPUtils.getInstance().getInt("user_id"), "" + goodsId, "", "", prom_id + "");
                presenter.getGoodsDetail(type, goodsId, status, prom_id);
                break;

            /**
             * 关注
             */
            case R.id.guanzhu_on:
                // Sends the same request with "3" as the fourth argument. loadDate only ever
                // switches the mark to followed, so this unfollowed state holds unless the
                // reloaded detail still reports is_collect 1.
                guanzhu_off.setVisibility(View.VISIBLE);
                guanzhu_on.setVisibility(View.GONE);
                presenter.UserFollow(
                        "" + SPUtils.getInstance().getInt("user_id")
                        , "" + goodsId, "", "3", prom_id + "");
                presenter.getGoodsDetail(type, goodsId, status, prom_id);

                break;
        }
    }

    @Override
    public void initClick() {
        // Choosing a spec opens the group-style dialog with zhimai set to "5". That value stays in
        // the field for any later add-to-cart or group-button tap.
        goodsDetailChooseGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mgoodsDetailBean == null) {
                    return;
                }
                zhimai = "5";
                new SkuNormalDialogbuy(mgoodsDetailBean, goodsId, prom_type, false, DetailActivity.this, false, prom_id, type, status, zhimai, found_id, tv_yixuan).show();
            }

        });
        // Like ArticleWebViewClient, this client opens every link inside the same WebView. A
        // WebView uses only the client set last, and only ArticleWebViewClient runs imgReset after
        // a page loads.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
    }

    @Override
    public DetailView createView() {
        return this;
    }

    @Override
    public DetailPresenter createPresenter() {
        return new DetailPresenter(this);
    }

    /**
     * html转义
     *
     * @param content 转义的字符
     */
    private String translation(String content) {
        // The order of replacement matters. "&amp;" is decoded after "&lt;" and "&gt;", so
        // "&amp;lt;" becomes the literal text "&lt;" and not "<". Only these five entities are
        // handled; any other entity is left as it is.
        return content.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .replace("&quot;", "\"")
                .replace("&copy;", "©");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadDate(GoodsDetailBean goodsDetailBean) {

        // Stored before the response code is checked, so the field is set even for a "0" response.
        mgoodsDetailBean = goodsDetailBean;
        // is_collect 1 shows the followed mark; any other value leaves both marks as they are.
        if (goodsDetailBean.getIs_collect() == 1) {
            guanzhu_on.setVisibility(View.VISIBLE);
            guanzhu_off.setVisibility(View.GONE);
        }


        Log.e("DetailActivity", "found_id:" + found_id);
        // A code of "0" shows the server message and closes the screen after one second from a
        // plain background thread. Nothing else on the screen is filled in.
        if (goodsDetailBean.getCode().equals("0")) {
            Toast.makeText(DetailActivity.this, goodsDetailBean.getMsg(), Toast.LENGTH_SHORT).show();

            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(1000);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            return;
        } else if (type == 2) {
            // Flash sale (type 2): takes the promotion id from the detail and shows the original
            // price struck through next to the promotion price. It then posts the first countdown
            // tick, which keeps re-posting itself.
            prom_id = goodsDetailBean.getData().getProm().getProm_id();
            shangpinjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            shangpinjia.setText("￥" + mgoodsDetailBean.getData().getShop_price());
            tv_shop_price.setText("￥" + mgoodsDetailBean.getData().getProm_shop_price());

            handler.sendEmptyMessage(0);
            rl_xianshi.setVisibility(View.VISIBLE);
        } else {
            rl_xianshi.setVisibility(View.GONE);
        }
        Log.e("DetailActivity", "goodsDetailBean.getIs_collect():" + goodsDetailBean.getIs_collect());
        Log.e("DetailActivity", "goodsDetailBean.getData().getGoods_id():" + goodsDetailBean.getData().getGoods_id());
        if (goodsDetailBean.getIs_collect() == 1) {
            guanzhu_on.setVisibility(View.VISIBLE);
            guanzhu_off.setVisibility(View.GONE);
        }
        // The single-buy button shows the market price and the group button shows the shop price.
        // quxiao repeats the market price, struck through.
        dan_price.setText("￥" + goodsDetailBean.getData().getMarket_price());
        tuan_price.setText("￥" + goodsDetailBean.getData().getShop_price());
        quxiao.setText("￥" + goodsDetailBean.getData().getMarket_price());
        tv_jies.setText(goodsDetailBean.getData().getGoods_remark());
        goodsDetailName.setText(goodsDetailBean.getData().getGoods_name());
        goodsDetailPrice.setText(goodsDetailBean.getData().getShop_price() + "");
        Log.e("DetailActivity", "goodsDetailBean.getData().getCollect_sum():" + goodsDetailBean.getData().getCollect_sum());
        // The collection label shows follow_num, not the collect_sum logged on the line above.
        collection.setText("收藏：" + goodsDetailBean.getData().getFollow_num());
        price2.setText("快递：" + goodsDetailBean.getData().getShipping_name());
        goodsDetailShopName.setText(goodsDetailBean.getData().getSuppliers().getSuppliers_name());
        goodsDetailShopAttention.setText("店铺关注: " + goodsDetailBean.getData().getSuppliers().getCollect_num());
        Glide.with(this).load(goodsDetailBean.getData().getSuppliers().getLogo()).into(goodsDetailShopImg);
        // goods_content arrives HTML-escaped. translation decodes it, getHtmlData wraps it with a
        // viewport and an image-width rule, and it is loaded with a null base URL, so relative
        // links or images in it have no base to resolve against.
        String detailHtml = goodsDetailBean.getData().getGoods_content();
        detailHtml = translation(detailHtml);
        String mNewContent = getHtmlData(detailHtml);
        mWebView.loadDataWithBaseURL(null, mNewContent, "text/html", "UTF-8", null);
        // A null banner list returns here, before the recommendations are bound, so those products
        // are not shown either.
        if (goodsDetailBean.getBanner() == null) {
            return;
        } else {
            goodsDetailXbanner.setBannerData(goodsDetailBean.getBanner());
        }
        goodsDetailXbanner.loadImage(new XBanner.XBannerAdapter() {

            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner page is an ImageView that Glide fills, center-cropped, from the
                // bean's banner URL.
                RequestOptions options = RequestOptions.centerCropTransform();
                Glide.with(DetailActivity.this).load(((GoodsDetailBean.BannerBean) model).getXBannerUrl()).apply(options).into((ImageView) view);
            }

        });
        goodsDetailXbanner.setPageTransformer(Transformer.Default);
        // Each page switch animates over 1000 ms.
        goodsDetailXbanner.setPageChangeDuration(1000);

        List<GoodsDetailBean.DataBean.RecommendBean> recommend = goodsDetailBean.getData().getRecommend();

        // A null recommend list leaves the horizontal list without an adapter.
        if (recommend != null) {
            DetailRecommendAdapter detailRecommendAdapter = new DetailRecommendAdapter(DetailActivity.this, recommend, R.layout.tuijian_item);
            goodsDetailRvCommend.setAdapter(detailRecommendAdapter);
        }

    }

    @Override
    public void loadGoodsSpecPrice(GoodsSpecPriceBean goodsSpecPriceBean) {
        Log.e("DetailActivity", goodsSpecPriceBean.getData().getItem_id());
    }

    @Override
    public void cart_add(cart_add cart_add) {

    }

    @Override
    public void userFollow(UserFollowBean userFollowBean) {

    }

    /**
     * Keeps links inside the WebView and runs imgReset after each page finishes loading.
     */
    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);//在跳转Url前加载Url
            return true;

        }
    }

    private String getHtmlData(String bodyHTML) {
        // Wraps the body in a full page: a device-width viewport with user zoom turned off, and
        // CSS that limits each image to the page width with auto height so it keeps its aspect
        // ratio.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    private void imgReset() {
        // Runs as a javascript: URL once the page has loaded. It writes the same limits, max width
        // 100% and auto height, into each img's inline style, where they take precedence over the
        // same properties in the page's stylesheets.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; " +
                "img.style.height = 'auto'; " +
                "}" +
                "})()");
    }

    /**
     * Ticks once a second while a flash-sale item is shown. If anything in the body throws, for
     * example because the detail or its promotion is not loaded, the catch swallows it. The next
     * tick is then never posted, so the countdown stops for good. Leaving the screen removes the
     * pending tick (onDestroy).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Reads the end time from the stored promotion on every tick, so a reloaded detail
                // feeds its new end time into the running countdown.
                Long time = mgoodsDetailBean.getData().getProm().getEnd_time();
                Log.e("DetailActivity111", "" + time);
                countDown("", time);
                handler.sendEmptyMessageDelayed(0, 1000);
            } catch (Exception e) {

            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every message and callback on this handler, including the pending
        // countdown tick.
        handler.removeCallbacksAndMessages(null);
    }

    private void countDown(String str, Long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        try {

            Log.e("DetailActivity", "endTime:" + time);
            // end_time is in seconds; multiplying by 1000 puts it on the millisecond scale of
            // Date.getTime().
            long endtime = time * 1000;
            long nowtime = new Date().getTime();
            long remainingTime = endtime - nowtime;
            //把毫秒差值换算为时分秒
            long hour = remainingTime / (1000 * 60 * 60);
            long hourRemainder = remainingTime % (1000 * 60 * 60);
            long minute = hourRemainder / (1000 * 60);
            long second = remainingTime % (1000 * 60) / 1000;
            tv_miaosha_shi.setText(hour + "");
            tv_miaosha_minter.setText(minute + "");
            tv_miaosha_second.setText(second + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
