/*
 * Shows a product detail screen from Intent parameters (goods id, type, status, flash id,
 * promotion type) and asks DetailPresenter for the goods detail. Data comes back through the
 * DetailView callbacks, mainly loadDate, which fills the text views, the XBanner carousel, the
 * horizontal recommendation list and a WebView with the HTML description. Button clicks open
 * SkuNormalDialog for add-to-cart or buy, jump to MainActivity's cart, or flip the follow buttons
 * and report the change through presenter.UserFollow. Inside the WebView, links stay in the view,
 * and images are fitted to screen width both by a CSS template and by a script run after the page
 * loads.
 */
package com.example.minong.hzh.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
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
import com.example.minong.home.detail.DetailPresenter;
import com.example.minong.home.detail.DetailView;
import com.example.minong.hzh.bean.cart_add;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.hzh.utils.SkuNormalDialog;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.List;

public class PintuanDailActivity extends BaseActivity<DetailView, DetailPresenter> implements DetailView {
    @BindView(R.id.goods_detail_back)
    ImageView goodsDetailBack;
    @BindView(R.id.goods_detail_share)
    ImageView goodsDetailShare;
    @BindView(R.id.goods_detail_xbanner)
    XBanner goodsDetailXbanner;
    @BindView(R.id.goods_detail_touming)
    RelativeLayout goodsDetailTouming;
    @BindView(R.id.goods_detail_name)
    TextView goodsDetailName;
    @BindView(R.id.goods_detail_text1)
    TextView goodsDetailText1;
    @BindView(R.id.goods_detail_text2)
    TextView goodsDetailText2;
    @BindView(R.id.goods_detail_notice)
    ImageView goodsDetailNotice;
    @BindView(R.id.goods_detail_text3)
    ImageView goodsDetailText3;
    @BindView(R.id.goods_detail_text4)
    TextView goodsDetailText4;
    @BindView(R.id.goods_detail_price)
    TextView goodsDetailPrice;
    @BindView(R.id.goods_detail_temp)
    LinearLayout goodsDetailTemp;
    @BindView(R.id.goods_detail_temp1)
    TextView goodsDetailTemp1;
    @BindView(R.id.goods_detail_lingquan)
    RelativeLayout goodsDetailLingquan;
    @BindView(R.id.goods_detail_ensure)
    LinearLayout goodsDetailEnsure;
    @BindView(R.id.goods_detail_choose_goods)
    RelativeLayout goodsDetailChooseGoods;
    @BindView(R.id.goods_detail_bottom_serve)
    LinearLayout goodsDetailBottomServe;
    @BindView(R.id.goods_detail_bottom_shop)
    LinearLayout goodsDetailBottomShop;
    @BindView(R.id.goods_detail_bottom_cart)
    LinearLayout goodsDetailBottomCart;
    @BindView(R.id.goods_detail_add_cart)
    TextView goodsDetailAddCart;
    @BindView(R.id.goods_detail_buy)
    TextView goodsDetailBuy;
    @BindView(R.id.goods_detail_shop_img)
    ImageView goodsDetailShopImg;
    @BindView(R.id.goods_detail_shop_name)
    TextView goodsDetailShopName;
    @BindView(R.id.goods_detail_shop_attention)
    TextView goodsDetailShopAttention;
    @BindView(R.id.goods_detail_shop_goin)
    TextView goodsDetailShopGoin;
    @BindView(R.id.goods_detail_text5)
    TextView goodsDetailText5;
    @BindView(R.id.goods_detail_text6)
    TextView goodsDetailText6;
    @BindView(R.id.goods_detail_total_specs)
    TextView goodsDetailTotalSpecs;
    @BindView(R.id.goods_detail_rv_img)
    RecyclerView goodsDetailRvImg;
    @BindView(R.id.goods_detail_parms)
    RelativeLayout goodsDetailParms;
    @BindView(R.id.goods_detail_rv_coupon)
    RecyclerView goodsDetailRvCoupon;
    @BindView(R.id.goods_detail_see_all)
    LinearLayout goodsDetailSeeAll;
    @BindView(R.id.goods_detail_title_assess)
    TextView goodsDetailTitleAssess;
    @BindView(R.id.goods_detail_assess_count)
    TextView goodsDetailAssessCount;
    @BindView(R.id.goods_detail_rv_assess)
    RecyclerView goodsDetailRvAssess;
    @BindView(R.id.goods_detail_see_all_like)
    LinearLayout goodsDetailSeeAllLike;
    @BindView(R.id.goods_detail_rv_commend)
    RecyclerView goodsDetailRvCommend;
    @BindView(R.id.goods_detail_webview)
    WebView mWebView;
    @BindView(R.id.goods_detail_title_detail)
    TextView goodsDetailTitleDetail;
    @BindView(R.id.goods_detail_scroll)
    NestedScrollView goodsDetailScroll;
    @BindView(R.id.tv_jies)
    TextView tv_jies;
    @BindView(R.id.rl_xianshi)
    RelativeLayout rl_xianshi;
    @BindView(R.id.shangpinjia)
    TextView shangpinjia;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.collection)
    TextView collection;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_qx)
    TextView quxiao;
    /**
     * Read from the "goodsId" extra (0 if absent). Used for the detail request, the SKU dialogs
     * and follow calls.
     */
    private int goodsId;
    /**
     * Null until loadDate runs. A tap on add-cart or buy before then passes null to
     * SkuNormalDialog.
     */
    GoodsDetailBean mgoodsDetailBean;
    @BindView(R.id.goods_detail_attention)
    LinearLayout goodsDetailAttention;
    @BindView(R.id.goods_detail_attention_img)
    ImageView goodsDetailAttentionImg;
    @BindView(R.id.guanzhu_on)
    TextView guanzhu_on;
    @BindView(R.id.guanzhu_off)
    TextView guanzhu_off;
    UserFollowBean.DataBean userFollowBean;
    @BindView(R.id.tv_miaosha_shi)
    TextView tv_miaosha_shi;
    @BindView(R.id.tv_miaosha_minter)
    TextView tv_miaosha_minter;
    @BindView(R.id.tv_miaosha_second)
    TextView tv_miaosha_second;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    private int type;
    /**
     * Overwritten in initData by the "status" extra, which is null if that extra is absent.
     */
    private String status = "0";
    private int flash_id = 0;
    private int prom_type;
    private int prom_id = 0;
    /**
     * Passed to both SkuNormalDialog constructors. The buy path resets it to "1", and nothing else
     * here changes it.
     */
    String zhimai="1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_pintuan_detail;
    }

    @Override
    public void initData() {
        // Draws quxiao, which later shows the market price, with a strike-through line.
        quxiao.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Recommendations scroll horizontally. The adapter is only attached later, in loadDate.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        goodsDetailRvCommend.setLayoutManager(linearLayoutManager);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        Intent intent = getIntent();
        // Missing int extras default to 0, so a bare launch requests goodsId 0 with type 0.
        type = intent.getIntExtra("type", 0);
        goodsId = intent.getIntExtra("goodsId", 0);
        status = intent.getStringExtra("status");
        flash_id = intent.getIntExtra("flash_id", 0);
        prom_type = intent.getIntExtra("prom_type", 0);

        LogUtil.e("++++++++++" + goodsId);
        // Status is only kept for types 2 and 3. For example, type 1 with status "5" is sent as
        // "0", while type 2 forwards the Intent value unchanged, even null.
        if (type != 2 && type != 3) {
            status = "0";
        }
        // The response arrives through the DetailView callbacks, mainly loadDate.
        presenter.getGoodsDetail(type, goodsId, status, flash_id);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true); // 设置WebView属性,运行执行js脚本
        mWebSettings.setUseWideViewPort(true); // 缩放至屏幕的大小
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 排版适应屏幕
        // ArticleWebViewClient keeps link loads inside the WebView and calls imgReset when a page
        // finishes. initClick also installs a client, and whichever setWebViewClient call runs
        // last replaces the other.
        mWebView.setWebViewClient(new ArticleWebViewClient());
        ButterKnife.bind(this);
    }

    /**
     * One handler routes the six bound ids by view id.
     */
    @OnClick({R.id.goods_detail_back, R.id.goods_detail_bottom_cart, R.id.goods_detail_add_cart, R.id.goods_detail_buy, R.id.guanzhu_off, R.id.guanzhu_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_detail_back:
                finish();
                break;
            case R.id.goods_detail_bottom_cart:
                // Opens MainActivity with extra "car" = 1 instead of a dedicated cart screen.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("car", 1);
                startActivity(intent);
                break;
            case R.id.goods_detail_add_cart:
                // presenter.loadDialog runs before the dialog is built. The true fourth argument
                // is the only difference from the buy case's false, apart from the buy path's
                // zhimai reset.
                presenter.loadDialog();
                new SkuNormalDialog(mgoodsDetailBean, goodsId, prom_type, true, this,false,prom_id,type,status,zhimai).show();
                break;
            case R.id.goods_detail_buy:
                presenter.loadDialog();
                zhimai="1";
                Log.e("DetailActivity","goodsId:"+goodsId);
                new SkuNormalDialog(mgoodsDetailBean,goodsId, prom_type, false, this,false,prom_id,type,status,zhimai).show();
                break;


            // guanzhu_on is the one shown when loadDate sees is_follow == 1. Tapping it swaps to
            // guanzhu_off and sends action "3", with the user id from SPUtils turned into a
            // string.
            case R.id.guanzhu_on: {
                guanzhu_off.setVisibility(View.VISIBLE);
                guanzhu_on.setVisibility(View.GONE);
                presenter.UserFollow("" + SPUtils.getInstance().getInt("user_id"), "" + goodsId, "", "3", "");
            }
            break;
            // The reverse swap sends action "2". The buttons flip before the server answers, and
            // userFollow does nothing with the reply, so a failed request leaves the flipped
            // state.
            case R.id.guanzhu_off: {
                guanzhu_on.setVisibility(View.VISIBLE);
                guanzhu_off.setVisibility(View.GONE);
                presenter.UserFollow("" + SPUtils.getInstance().getInt("user_id"), "" + goodsId, "", "2", "");
            }
            break;
        }
    }

    @Override
    public void initClick() {
        goodsDetailChooseGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        /* 防止加载网页时调起系统浏览器 */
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

    /*
     * 转换html标签
     */
    private String translation(String content) {
        // Replacements run in this order, so "&lt;p&gt;" becomes "<p>", but "&amp;lt;" ends as
        // "&lt;" because "&amp;" is decoded after "&lt;". A null content throws
        // NullPointerException.
        content = content.replace("&lt;", "<");
        content = content.replace("&gt;", ">");
        content = content.replace("&amp;", "&");
        content = content.replace("&quot;", "\"");
        content = content.replace("&copy;", "©");
        return content;
    }


    @Override
    public void loadDate(GoodsDetailBean goodsDetailBean) {
        // Kept before the code check so the SKU dialogs get the bean even on an error response.
        mgoodsDetailBean = goodsDetailBean;
        // A code of "0" is treated as failure. The message is toasted, and a background thread
        // waits 1000 ms before calling finish.
        if (goodsDetailBean.getCode().equals("0")) {
            Toast.makeText(this, goodsDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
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
        } else {
            // Only the followed case changes visibility. Any other is_follow value leaves the
            // layout's default buttons.
            if (goodsDetailBean.getData().getIs_follow() == 1) {
                guanzhu_on.setVisibility(View.VISIBLE);
                guanzhu_off.setVisibility(View.GONE);
            }
            // The "￥" prefix is added here. The struck-through style comes from initData.
            quxiao.setText("￥" + goodsDetailBean.getData().getMarket_price());
            tv_jies.setText(goodsDetailBean.getData().getGoods_remark());
            goodsDetailName.setText(goodsDetailBean.getData().getGoods_name());
            goodsDetailPrice.setText(""+goodsDetailBean.getData().getShop_price());
            collection.setText("关注：" + goodsDetailBean.getData().getCollect_sum());
            price2.setText("快递：" + goodsDetailBean.getData().getShipping_name());
            goodsDetailShopName.setText(goodsDetailBean.getData().getSuppliers().getSuppliers_name());
            // The supplier logo string is given to setImageURI as a Uri rather than loaded through
            // Glide like the banner.
            goodsDetailShopImg.setImageURI(Uri.parse(goodsDetailBean.getData().getSuppliers().getLogo()));
            // The description is unescaped by translation, then wrapped in the viewport template
            // by getHtmlData. A null base URL gives relative links and images nothing to resolve
            // against.
            String detailHtml = goodsDetailBean.getData().getGoods_content();
            detailHtml = translation(detailHtml);
            detailHtml = getHtmlData(detailHtml);
            mWebView.loadDataWithBaseURL(null, detailHtml + "", "text/html", "UTF-8", null);

            // Without banner data the carousel is left unconfigured.
            if (goodsDetailBean.getBanner() != null) {
                //轮播图
                goodsDetailXbanner.setBannerData(goodsDetailBean.getBanner());
                goodsDetailXbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each page casts its model to BannerBean and loads getXBannerUrl
                        // center-cropped into the page's ImageView.
                        RequestOptions options = RequestOptions.centerCropTransform();
                        Glide.with(PintuanDailActivity.this)
                                .load(((GoodsDetailBean.BannerBean) model).getXBannerUrl())
                                .apply(options)
                                .into((ImageView) view);
                    }
                });
                goodsDetailXbanner.setPageTransformer(Transformer.Default);
                // Page switch animation lasts 1000 ms.
                goodsDetailXbanner.setPageChangeDuration(1000);
            }

//            商品推荐
            List<GoodsDetailBean.DataBean.RecommendBean> recommend = goodsDetailBean.getData().getRecommend();
            // A null list leaves the RecyclerView without an adapter, so nothing is drawn.
            if (recommend != null) {
                DetailRecommendAdapter detailRecommendAdapter = new DetailRecommendAdapter(this, recommend, R.layout.tuijian_item);
                goodsDetailRvCommend.setAdapter(detailRecommendAdapter);
            }
        }
    }

    @Override
    public void loadGoodsSpecPrice(GoodsSpecPriceBean goodsSpecPriceBean) {
        // Only logs the returned item id. The screen does not use the spec price.
        Log.e("DetailActivity", goodsSpecPriceBean.getData().getItem_id());
    }

    @Override
    public void cart_add(cart_add cart_add) {
    }

    @Override
    public void userFollow(UserFollowBean userFollowBean) {
//        关注

    }

    /*
     * 将html内容放入带viewport和图片样式的模板html的body中
     */
    private String getHtmlData(String bodyHTML) {
//      设置内容适应屏幕宽度(width=device-width (宽度等于当前设备的宽度)  initial-scale=1.0 (初始的缩放比例))
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        // Example: "<p>a</p>" becomes "<html><head>…</head><body><p>a</p></body></html>". The
        // style caps every img at 100% width with auto height.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 让Html页面自适应屏幕
     * 其本质是执行了JS语句，当html加载完毕时执行
     */
    private void imgReset() {
        // Sets the same limits as inline styles on every img after load. This covers content whose
        // own styles would override the head CSS. It needs a JavaScript-enabled WebView, which
        // initData sets.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{"
                + "var img = objs[i];  "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                + "}" +
                "})()");
    }

    /**
     * Used as the WebView client from initData until another client replaces it.
     */
    private class ArticleWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // imgReset runs only once the page has finished, since the img elements must exist for
            // the script to find them.
            imgReset();
        }
    }

}
