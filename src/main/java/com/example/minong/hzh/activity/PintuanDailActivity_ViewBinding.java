/*
 * Binds the views of a product-detail layout into fields of PintuanDailActivity and wires six of
 * them to the activity's onViewClicked handler. The two-argument constructor finds each view by
 * resource id under a root view, casts it to the field's type and stores it on the activity. It
 * also keeps the six click targets in fields of this binder. unbind() reverses that: it detaches
 * the activity, nulls every bound field and removes the six click listeners. Construct the binder
 * after the layout is in place, and call unbind() at most once afterwards.
 */
package com.example.minong.hzh.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Holds the bound activity plus the six clickable views, so the click listeners can still be
 * reached and cleared after the activity's fields have been set to null.
 */
public class PintuanDailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats null here as the sign that bindings
   * were already cleared.
   */
  private PintuanDailActivity target;

  /**
   * Kept apart from the activity's goodsDetailBottomCart field because unbind() nulls that field
   * before it removes this view's click listener; the same holds for the five view fields below.
   */
  private View viewGoodsDetailBottomCart;

  private View viewGoodsDetailAddCart;

  private View viewGoodsDetailBuy;

  private View viewGoodsDetailBack;

  private View viewGuanzhuOn;

  private View viewGuanzhuOff;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found;
   * call it only after the activity has set its content view, or the required lookups fail.
   */
  @UiThread
  public PintuanDailActivity_ViewBinding(PintuanDailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: when an id is absent under source, or the view found is not of
   * the requested class, the ButterKnife helper throws IllegalStateException naming the field from
   * the description string, and binding stops there with the earlier fields already set.
   */
  @UiThread
  public PintuanDailActivity_ViewBinding(final PintuanDailActivity target, View source) {
    this.target = target;

    target.goodsDetailBottomShop = Utils.findRequiredViewAsType(source, R.id.goods_detail_bottom_shop, "field 'goodsDetailBottomShop'", LinearLayout.class);
    target.goodsDetailBottomServe = Utils.findRequiredViewAsType(source, R.id.goods_detail_bottom_serve, "field 'goodsDetailBottomServe'", LinearLayout.class);
    // For click targets the view is found first, then cast for the field and kept in a binder
    // field, so the same instance gets the listener and can be cleared in unbind(); the local view
    // is reused for each of the six.
    View view = Utils.findRequiredView(source, R.id.goods_detail_bottom_cart, "field 'goodsDetailBottomCart' and method 'onViewClicked'");
    target.goodsDetailBottomCart = Utils.castView(view, R.id.goods_detail_bottom_cart, "field 'goodsDetailBottomCart'", LinearLayout.class);
    viewGoodsDetailBottomCart = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
    // re-enable posted by the last accepted click, and that flag is shared by every such listener,
    // so a fast double tap reaches onViewClicked once; the anonymous class captures the final
    // target, which is why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, passing the clicked view so the activity
        // can tell them apart, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_add_cart, "field 'goodsDetailAddCart' and method 'onViewClicked'");
    target.goodsDetailAddCart = Utils.castView(view, R.id.goods_detail_add_cart, "field 'goodsDetailAddCart'", TextView.class);
    viewGoodsDetailAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_buy, "field 'goodsDetailBuy' and method 'onViewClicked'");
    target.goodsDetailBuy = Utils.castView(view, R.id.goods_detail_buy, "field 'goodsDetailBuy'", TextView.class);
    viewGoodsDetailBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are found and cast in one step; each lookup is independent of
    // the others.
    target.goodsDetailTemp = Utils.findRequiredViewAsType(source, R.id.goods_detail_temp, "field 'goodsDetailTemp'", LinearLayout.class);
    target.goodsDetailXbanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_xbanner, "field 'goodsDetailXbanner'", XBanner.class);
    target.goodsDetailName = Utils.findRequiredViewAsType(source, R.id.goods_detail_name, "field 'goodsDetailName'", TextView.class);
    target.goodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_price, "field 'goodsDetailPrice'", TextView.class);
    target.goodsDetailAttentionImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_attention_img, "field 'goodsDetailAttentionImg'", ImageView.class);
    target.goodsDetailAttention = Utils.findRequiredViewAsType(source, R.id.goods_detail_attention, "field 'goodsDetailAttention'", LinearLayout.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.collection = Utils.findRequiredViewAsType(source, R.id.collection, "field 'collection'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.goodsDetailText4 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text4, "field 'goodsDetailText4'", TextView.class);
    target.goodsDetailText5 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text5, "field 'goodsDetailText5'", TextView.class);
    target.goodsDetailRvCoupon = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv_coupon, "field 'goodsDetailRvCoupon'", RecyclerView.class);
    target.goodsDetailLingquan = Utils.findRequiredViewAsType(source, R.id.goods_detail_lingquan, "field 'goodsDetailLingquan'", RelativeLayout.class);
    target.goodsDetailEnsure = Utils.findRequiredViewAsType(source, R.id.goods_detail_ensure, "field 'goodsDetailEnsure'", LinearLayout.class);
    target.goodsDetailText6 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text6, "field 'goodsDetailText6'", TextView.class);
    target.goodsDetailTemp1 = Utils.findRequiredViewAsType(source, R.id.goods_detail_temp1, "field 'goodsDetailTemp1'", TextView.class);
    target.goodsDetailRvImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv_img, "field 'goodsDetailRvImg'", RecyclerView.class);
    target.goodsDetailTotalSpecs = Utils.findRequiredViewAsType(source, R.id.goods_detail_total_specs, "field 'goodsDetailTotalSpecs'", TextView.class);
    target.goodsDetailChooseGoods = Utils.findRequiredViewAsType(source, R.id.goods_detail_choose_goods, "field 'goodsDetailChooseGoods'", RelativeLayout.class);
    target.goodsDetailText1 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text1, "field 'goodsDetailText1'", TextView.class);
    target.goodsDetailText2 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text2, "field 'goodsDetailText2'", TextView.class);
    target.goodsDetailText3 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text3, "field 'goodsDetailText3'", ImageView.class);
    target.goodsDetailParms = Utils.findRequiredViewAsType(source, R.id.goods_detail_parms, "field 'goodsDetailParms'", RelativeLayout.class);
    target.goodsDetailTitleAssess = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_assess, "field 'goodsDetailTitleAssess'", TextView.class);
    target.goodsDetailAssessCount = Utils.findRequiredViewAsType(source, R.id.goods_detail_assess_count, "field 'goodsDetailAssessCount'", TextView.class);
    target.goodsDetailRvAssess = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv_assess, "field 'goodsDetailRvAssess'", RecyclerView.class);
    target.goodsDetailSeeAll = Utils.findRequiredViewAsType(source, R.id.goods_detail_see_all, "field 'goodsDetailSeeAll'", LinearLayout.class);
    target.goodsDetailShopImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_shop_img, "field 'goodsDetailShopImg'", ImageView.class);
    target.goodsDetailShopName = Utils.findRequiredViewAsType(source, R.id.goods_detail_shop_name, "field 'goodsDetailShopName'", TextView.class);
    target.goodsDetailShopAttention = Utils.findRequiredViewAsType(source, R.id.goods_detail_shop_attention, "field 'goodsDetailShopAttention'", TextView.class);
    target.goodsDetailShopGoin = Utils.findRequiredViewAsType(source, R.id.goods_detail_shop_goin, "field 'goodsDetailShopGoin'", TextView.class);
    target.goodsDetailTitleDetail = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_detail, "field 'goodsDetailTitleDetail'", TextView.class);
    // The field name differs from the id here; the description string, and so any failure message,
    // uses the field name mWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.goods_detail_webview, "field 'mWebView'", WebView.class);
    target.goodsDetailRvCommend = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv_commend, "field 'goodsDetailRvCommend'", RecyclerView.class);
    target.goodsDetailSeeAllLike = Utils.findRequiredViewAsType(source, R.id.goods_detail_see_all_like, "field 'goodsDetailSeeAllLike'", LinearLayout.class);
    target.goodsDetailScroll = Utils.findRequiredViewAsType(source, R.id.goods_detail_scroll, "field 'goodsDetailScroll'", NestedScrollView.class);
    // The back view is bound like the three bottom-bar click targets, and its clicks go to the
    // same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.goods_detail_back, "field 'goodsDetailBack' and method 'onViewClicked'");
    target.goodsDetailBack = Utils.castView(view, R.id.goods_detail_back, "field 'goodsDetailBack'", ImageView.class);
    viewGoodsDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsDetailNotice = Utils.findRequiredViewAsType(source, R.id.goods_detail_notice, "field 'goodsDetailNotice'", ImageView.class);
    target.goodsDetailShare = Utils.findRequiredViewAsType(source, R.id.goods_detail_share, "field 'goodsDetailShare'", ImageView.class);
    target.goodsDetailTouming = Utils.findRequiredViewAsType(source, R.id.goods_detail_touming, "field 'goodsDetailTouming'", RelativeLayout.class);
    // guanzhu_on and guanzhu_off are bound as separate click targets, each with its own listener
    // and retained view field.
    view = Utils.findRequiredView(source, R.id.guanzhu_on, "field 'guanzhu_on' and method 'onViewClicked'");
    target.guanzhu_on = Utils.castView(view, R.id.guanzhu_on, "field 'guanzhu_on'", TextView.class);
    viewGuanzhuOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_off, "field 'guanzhu_off' and method 'onViewClicked'");
    target.guanzhu_off = Utils.castView(view, R.id.guanzhu_off, "field 'guanzhu_off'", TextView.class);
    viewGuanzhuOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field quxiao is bound from id tv_qx; a missing tv_qx is reported under the field name.
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'quxiao'", TextView.class);
    target.tv_jies = Utils.findRequiredViewAsType(source, R.id.tv_jies, "field 'tv_jies'", TextView.class);
    target.tv_miaosha_shi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tv_miaosha_shi'", TextView.class);
    target.tv_miaosha_minter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tv_miaosha_minter'", TextView.class);
    target.tv_miaosha_second = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tv_miaosha_second'", TextView.class);
    target.rl_xianshi = Utils.findRequiredViewAsType(source, R.id.rl_xianshi, "field 'rl_xianshi'", RelativeLayout.class);
    target.shangpinjia = Utils.findRequiredViewAsType(source, R.id.shangpinjia, "field 'shangpinjia'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanDailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, with the local copy used for the rest of the method, so any later call hits
    // the check above.
    this.target = null;

    // Drops each view reference held by the activity so it no longer points into the old view
    // tree; activity code that reads these fields after unbind() will see null.
    target.goodsDetailBottomShop = null;
    target.goodsDetailBottomServe = null;
    target.goodsDetailBottomCart = null;
    target.goodsDetailAddCart = null;
    target.goodsDetailBuy = null;
    target.goodsDetailTemp = null;
    target.goodsDetailXbanner = null;
    target.goodsDetailName = null;
    target.goodsDetailPrice = null;
    target.goodsDetailAttentionImg = null;
    target.goodsDetailAttention = null;
    target.price2 = null;
    target.collection = null;
    target.address = null;
    target.goodsDetailText4 = null;
    target.goodsDetailText5 = null;
    target.goodsDetailRvCoupon = null;
    target.goodsDetailLingquan = null;
    target.goodsDetailEnsure = null;
    target.goodsDetailText6 = null;
    target.goodsDetailTemp1 = null;
    target.goodsDetailRvImg = null;
    target.goodsDetailTotalSpecs = null;
    target.goodsDetailChooseGoods = null;
    target.goodsDetailText1 = null;
    target.goodsDetailText2 = null;
    target.goodsDetailText3 = null;
    target.goodsDetailParms = null;
    target.goodsDetailTitleAssess = null;
    target.goodsDetailAssessCount = null;
    target.goodsDetailRvAssess = null;
    target.goodsDetailSeeAll = null;
    target.goodsDetailShopImg = null;
    target.goodsDetailShopName = null;
    target.goodsDetailShopAttention = null;
    target.goodsDetailShopGoin = null;
    target.goodsDetailTitleDetail = null;
    target.mWebView = null;
    target.goodsDetailRvCommend = null;
    target.goodsDetailSeeAllLike = null;
    target.goodsDetailScroll = null;
    target.goodsDetailBack = null;
    target.goodsDetailNotice = null;
    target.goodsDetailShare = null;
    target.goodsDetailTouming = null;
    target.guanzhu_on = null;
    target.guanzhu_off = null;
    target.quxiao = null;
    target.tv_jies = null;
    target.tv_miaosha_shi = null;
    target.tv_miaosha_minter = null;
    target.tv_miaosha_second = null;
    target.rl_xianshi = null;
    target.shangpinjia = null;
    target.tv_shop_price = null;

    // Each retained view has its listener removed, which releases the anonymous listener and the
    // activity it captured; then the binder's own reference is dropped.
    viewGoodsDetailBottomCart.setOnClickListener(null);
    viewGoodsDetailBottomCart = null;
    viewGoodsDetailAddCart.setOnClickListener(null);
    viewGoodsDetailAddCart = null;
    viewGoodsDetailBuy.setOnClickListener(null);
    viewGoodsDetailBuy = null;
    viewGoodsDetailBack.setOnClickListener(null);
    viewGoodsDetailBack = null;
    viewGuanzhuOn.setOnClickListener(null);
    viewGuanzhuOn = null;
    viewGuanzhuOff.setOnClickListener(null);
    viewGuanzhuOff = null;
  }
}
