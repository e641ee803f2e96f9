/*
 * Connects DetailActivity's fields to its layout. The constructor looks each id up under source,
 * checks the view's type and stores it in the activity. Ten clickable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and those ten are kept in the
 * view7f fields so unbind can take their listeners off. Construct it only after the activity's
 * content view is set, since every lookup is required and runs at once. Call unbind once, because
 * a second call throws.
 */
package com.example.minong.home.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds DetailActivity's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null is what marks the binding as cleared.
   */
  private DetailActivity target;

  /**
   * The back button, kept so unbind can remove its listener.
   */
  private View view7f09062e;

  /**
   * The goods_detail_bottom_shop view, kept for unbind.
   */
  private View view7f090630;

  /**
   * The goods_detail_bottom_cart view, kept for unbind.
   */
  private View view7f090631;

  /**
   * The goods_detail_add_cart view, kept for unbind.
   */
  private View view7f090656;

  /**
   * The goods_detail_buy view, kept for unbind.
   */
  private View view7f090657;

  /**
   * The liji_buy view, kept for unbind.
   */
  private View view7f090271;

  /**
   * The dan_buy view, kept for unbind.
   */
  private View view7f09065d;

  /**
   * The rl_jinrudianpu view, kept for unbind.
   */
  private View view7f090665;

  /**
   * The guanzhu_off view, kept for unbind.
   */
  private View view7f090666;

  /**
   * The guanzhu_on view, kept for unbind.
   */
  private View view7f090667;

  /**
   * Searches the whole window from its decor view, so the layout must already be set on the
   * activity.
   */
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listeners below can capture it. Every id must exist under source,
   * or the lookup throws with the quoted description in its message.
   */
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain views first, because the same reference gets the listener
    // and is saved for unbind; only then is it cast to the field's type.
    view = Utils.findRequiredView(source, R.id.goods_detail_back, "field 'goodsDetailBack' and method 'onViewClicked'");
    // castView checks the type: if goods_detail_back were not an ImageView, this throws instead of
    // assigning.
    target.goodsDetailBack = Utils.castView(view, R.id.goods_detail_back, "field 'goodsDetailBack'", ImageView.class);
    view7f09062e = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run the re-enable it posts. A fast double tap therefore calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method, so onViewClicked has to tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener and no saved copy;
    // unbind only nulls the activity field.
    target.goodsDetailShare = Utils.findRequiredViewAsType(source, R.id.goods_detail_share, "field 'goodsDetailShare'", ImageView.class);
    target.goodsDetailScroll = Utils.findRequiredViewAsType(source, R.id.goods_detail_scroll, "field 'goodsDetailScroll'", NestedScrollView.class);
    // goods_detail_bottom_shop is a LinearLayout, so the whole row takes the tap.
    view = Utils.findRequiredView(source, R.id.goods_detail_bottom_shop, "field 'goodsDetailBottomShop' and method 'onViewClicked'");
    target.goodsDetailBottomShop = Utils.castView(view, R.id.goods_detail_bottom_shop, "field 'goodsDetailBottomShop'", LinearLayout.class);
    view7f090630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart row follows the same pattern: find, cast, save, attach.
    view = Utils.findRequiredView(source, R.id.goods_detail_bottom_cart, "field 'goodsDetailBottomCart' and method 'onViewClicked'");
    target.goodsDetailBottomCart = Utils.castView(view, R.id.goods_detail_bottom_cart, "field 'goodsDetailBottomCart'", LinearLayout.class);
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goods_detail_bottom_serve is bound but gets no listener here.
    target.goodsDetailBottomServe = Utils.findRequiredViewAsType(source, R.id.goods_detail_bottom_serve, "field 'goodsDetailBottomServe'", LinearLayout.class);
    // Typed to the XBanner class, so the layout must use that widget for this id.
    target.goodsDetailXbanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_xbanner, "field 'goodsDetailXbanner'", XBanner.class);
    target.goodsDetailName = Utils.findRequiredViewAsType(source, R.id.goods_detail_name, "field 'goodsDetailName'", TextView.class);
    target.goodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_price, "field 'goodsDetailPrice'", TextView.class);
    target.goodsDetailAttention = Utils.findRequiredViewAsType(source, R.id.goods_detail_attention, "field 'goodsDetailAttention'", LinearLayout.class);
    target.goodsDetailAttentionImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_attention_img, "field 'goodsDetailAttentionImg'", ImageView.class);
    target.goodsDetailChooseGoods = Utils.findRequiredViewAsType(source, R.id.goods_detail_choose_goods, "field 'goodsDetailChooseGoods'", RelativeLayout.class);
    target.goodsDetailParms = Utils.findRequiredViewAsType(source, R.id.goods_detail_parms, "field 'goodsDetailParms'", RelativeLayout.class);
    target.goodsDetailTemp = Utils.findRequiredViewAsType(source, R.id.goods_detail_temp, "field 'goodsDetailTemp'", LinearLayout.class);
    target.goodsDetailLingquan = Utils.findRequiredViewAsType(source, R.id.goods_detail_lingquan, "field 'goodsDetailLingquan'", RelativeLayout.class);
    target.goodsDetailTemp1 = Utils.findRequiredViewAsType(source, R.id.goods_detail_temp1, "field 'goodsDetailTemp1'", TextView.class);
    target.goodsDetailText1 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text1, "field 'goodsDetailText1'", TextView.class);
    target.goodsDetailText2 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text2, "field 'goodsDetailText2'", TextView.class);
    // Bound as an ImageView despite the field's name, so the layout view with this id has to be an
    // ImageView.
    target.goodsDetailText3 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text3, "field 'goodsDetailText3'", ImageView.class);
    target.goodsDetailText4 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text4, "field 'goodsDetailText4'", TextView.class);
    target.goodsDetailText5 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text5, "field 'goodsDetailText5'", TextView.class);
    target.goodsDetailText6 = Utils.findRequiredViewAsType(source, R.id.goods_detail_text6, "field 'goodsDetailText6'", TextView.class);
    target.goodsDetailShopImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_shop_img, "field 'goodsDetailShopImg'", ImageView.class);
    target.goodsDetailShopName = Utils.findRequiredViewAsType(source, R.id.goods_detail_shop_name, "field 'goodsDetailShopName'", TextView.class);
    target.goodsDetailShopAttention = Utils.findRequiredViewAsType(source, R.id.goods_detail_shop_attention, "field 'goodsDetailShopAttention'", TextView.class);
    target.goodsDetailShopGoin = Utils.findRequiredViewAsType(source, R.id.goods_detail_shop_goin, "field 'goodsDetailShopGoin'", TextView.class);
    target.goodsDetailEnsure = Utils.findRequiredViewAsType(source, R.id.goods_detail_ensure, "field 'goodsDetailEnsure'", LinearLayout.class);
    // This id has no goods_detail prefix; field and id are matched only by this call.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.goodsDetailTitleAssess = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_assess, "field 'goodsDetailTitleAssess'", TextView.class);
    target.goodsDetailAssessCount = Utils.findRequiredViewAsType(source, R.id.goods_detail_assess_count, "field 'goodsDetailAssessCount'", TextView.class);
    // Several lists (assess, commend, img, coupon) are bound as RecyclerViews; no adapters or
    // layout managers are set here.
    target.goodsDetailRvAssess = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv_assess, "field 'goodsDetailRvAssess'", RecyclerView.class);
    target.goodsDetailTitleDetail = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_detail, "field 'goodsDetailTitleDetail'", TextView.class);
    // The field name differs from its id goods_detail_webview; only this line ties them.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.goods_detail_webview, "field 'mWebView'", WebView.class);
    target.goodsDetailSeeAll = Utils.findRequiredViewAsType(source, R.id.goods_detail_see_all, "field 'goodsDetailSeeAll'", LinearLayout.class);
    target.goodsDetailRvCommend = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv_commend, "field 'goodsDetailRvCommend'", RecyclerView.class);
    target.goodsDetailRvImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv_img, "field 'goodsDetailRvImg'", RecyclerView.class);
    target.goodsDetailNotice = Utils.findRequiredViewAsType(source, R.id.goods_detail_notice, "field 'goodsDetailNotice'", ImageView.class);
    target.goodsDetailSeeAllLike = Utils.findRequiredViewAsType(source, R.id.goods_detail_see_all_like, "field 'goodsDetailSeeAllLike'", LinearLayout.class);
    target.goodsDetailTotalSpecs = Utils.findRequiredViewAsType(source, R.id.goods_detail_total_specs, "field 'goodsDetailTotalSpecs'", TextView.class);
    target.goodsDetailRvCoupon = Utils.findRequiredViewAsType(source, R.id.goods_detail_rv_coupon, "field 'goodsDetailRvCoupon'", RecyclerView.class);
    target.goodsDetailTouming = Utils.findRequiredViewAsType(source, R.id.goods_detail_touming, "field 'goodsDetailTouming'", RelativeLayout.class);
    // The add-to-cart button, saved in view7f090656.
    view = Utils.findRequiredView(source, R.id.goods_detail_add_cart, "field 'goodsDetailAddCart' and method 'onViewClicked'");
    target.goodsDetailAddCart = Utils.castView(view, R.id.goods_detail_add_cart, "field 'goodsDetailAddCart'", TextView.class);
    view7f090656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buy button, saved in view7f090657.
    view = Utils.findRequiredView(source, R.id.goods_detail_buy, "field 'goodsDetailBuy' and method 'onViewClicked'");
    target.goodsDetailBuy = Utils.castView(view, R.id.goods_detail_buy, "field 'goodsDetailBuy'", TextView.class);
    view7f090657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields share their ids' names, except quxiao.
    target.collection = Utils.findRequiredViewAsType(source, R.id.collection, "field 'collection'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.dan_price = Utils.findRequiredViewAsType(source, R.id.dan_price, "field 'dan_price'", TextView.class);
    target.tuan_price = Utils.findRequiredViewAsType(source, R.id.tuan_price, "field 'tuan_price'", TextView.class);
    target.tv_jies = Utils.findRequiredViewAsType(source, R.id.tv_jies, "field 'tv_jies'", TextView.class);
    // liji_buy and dan_buy are RelativeLayouts that take clicks as a whole.
    view = Utils.findRequiredView(source, R.id.liji_buy, "field 'liji_buy' and method 'onViewClicked'");
    target.liji_buy = Utils.castView(view, R.id.liji_buy, "field 'liji_buy'", RelativeLayout.class);
    view7f090271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dan_buy, saved in view7f09065d.
    view = Utils.findRequiredView(source, R.id.dan_buy, "field 'dan_buy' and method 'onViewClicked'");
    target.dan_buy = Utils.castView(view, R.id.dan_buy, "field 'dan_buy'", RelativeLayout.class);
    view7f09065d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_xianshi = Utils.findRequiredViewAsType(source, R.id.rl_xianshi, "field 'rl_xianshi'", RelativeLayout.class);
    target.shangpinjia = Utils.findRequiredViewAsType(source, R.id.shangpinjia, "field 'shangpinjia'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
    target.tv_miaosha_second = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tv_miaosha_second'", TextView.class);
    target.tv_miaosha_minter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tv_miaosha_minter'", TextView.class);
    target.tv_miaosha_shi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tv_miaosha_shi'", TextView.class);
    // quxiao is filled from the tv_qx id, not from an id of its own name.
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.tv_qx, "field 'quxiao'", TextView.class);
    // rl_jinrudianpu, saved in view7f090665 for unbind.
    view = Utils.findRequiredView(source, R.id.rl_jinrudianpu, "field 'rl_jinrudianpu' and method 'onViewClicked'");
    target.rl_jinrudianpu = Utils.castView(view, R.id.rl_jinrudianpu, "field 'rl_jinrudianpu'", RelativeLayout.class);
    view7f090665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guanzhu_off and guanzhu_on each get their own listener; onViewClicked receives whichever one
    // was tapped.
    view = Utils.findRequiredView(source, R.id.guanzhu_off, "field 'guanzhu_off' and method 'onViewClicked'");
    target.guanzhu_off = Utils.castView(view, R.id.guanzhu_off, "field 'guanzhu_off'", TextView.class);
    view7f090666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guanzhu_on, saved in view7f090667.
    view = Utils.findRequiredView(source, R.id.guanzhu_on, "field 'guanzhu_on' and method 'onViewClicked'");
    target.guanzhu_on = Utils.castView(view, R.id.guanzhu_on, "field 'guanzhu_on'", TextView.class);
    view7f090667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup above throws, the fields set before it stay set and no binding object is
    // returned, so there is nothing to unbind.
    target.tv_yixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tv_yixuan'", TextView.class);
  }

  /**
   * Reverses the constructor: the activity fields are nulled, then the ten saved views lose their
   * listeners.
   */
  @Override
  public void unbind() {
    // Read into a local so the fields can be cleared through it after this.target is nulled.
    DetailActivity target = this.target;
    // A second call finds target already null and throws, which catches double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding from keeping the activity reachable, even if the
    // binding object lives on.
    this.target = null;

    // Every bound field is nulled, display-only ones included, so the activity keeps no view from
    // the old layout.
    target.goodsDetailBack = null;
    target.goodsDetailShare = null;
    target.goodsDetailScroll = null;
    target.goodsDetailBottomShop = null;
    target.goodsDetailBottomCart = null;
    target.goodsDetailBottomServe = null;
    target.goodsDetailXbanner = null;
    target.goodsDetailName = null;
    target.goodsDetailPrice = null;
    target.goodsDetailAttention = null;
    target.goodsDetailAttentionImg = null;
    target.goodsDetailChooseGoods = null;
    target.goodsDetailParms = null;
    target.goodsDetailTemp = null;
    target.goodsDetailLingquan = null;
    target.goodsDetailTemp1 = null;
    target.goodsDetailText1 = null;
    target.goodsDetailText2 = null;
    target.goodsDetailText3 = null;
    target.goodsDetailText4 = null;
    target.goodsDetailText5 = null;
    target.goodsDetailText6 = null;
    target.goodsDetailShopImg = null;
    target.goodsDetailShopName = null;
    target.goodsDetailShopAttention = null;
    target.goodsDetailShopGoin = null;
    target.goodsDetailEnsure = null;
    target.address = null;
    target.goodsDetailTitleAssess = null;
    target.goodsDetailAssessCount = null;
    target.goodsDetailRvAssess = null;
    target.goodsDetailTitleDetail = null;
    target.mWebView = null;
    target.goodsDetailSeeAll = null;
    target.goodsDetailRvCommend = null;
    target.goodsDetailRvImg = null;
    target.goodsDetailNotice = null;
    target.goodsDetailSeeAllLike = null;
    target.goodsDetailTotalSpecs = null;
    target.goodsDetailRvCoupon = null;
    target.goodsDetailTouming = null;
    target.goodsDetailAddCart = null;
    target.goodsDetailBuy = null;
    target.collection = null;
    target.price2 = null;
    target.dan_price = null;
    target.tuan_price = null;
    target.tv_jies = null;
    target.liji_buy = null;
    target.dan_buy = null;
    target.rl_xianshi = null;
    target.shangpinjia = null;
    target.tv_shop_price = null;
    target.tv_miaosha_second = null;
    target.tv_miaosha_minter = null;
    target.tv_miaosha_shi = null;
    target.quxiao = null;
    target.rl_jinrudianpu = null;
    target.guanzhu_off = null;
    target.guanzhu_on = null;
    target.tv_yixuan = null;

    // Only the saved clickable views need this step; setting the listener to null removes the
    // listener that held the activity.
    view7f09062e.setOnClickListener(null);
    view7f09062e = null;
    view7f090630.setOnClickListener(null);
    view7f090630 = null;
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
    view7f090656.setOnClickListener(null);
    view7f090656 = null;
    view7f090657.setOnClickListener(null);
    view7f090657 = null;
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f09065d.setOnClickListener(null);
    view7f09065d = null;
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f090667.setOnClickListener(null);
    view7f090667 = null;
  }
}
