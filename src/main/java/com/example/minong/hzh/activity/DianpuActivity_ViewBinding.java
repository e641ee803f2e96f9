/*
 * Connects DianpuActivity's fields and click handler to the views in its layout. The constructor
 * looks up each required view under the source root, checks its type, stores it in the activity's
 * field, and gives the five clickable views debouncing listeners that all call onViewClicked. It
 * keeps its own references to those five views so unbind can remove the listeners later. unbind
 * clears the fields and listeners, and may run only once; a second call throws. Since lookups fail
 * for a missing view, the activity's layout must already be set when this is built.
 */
package com.example.minong.hzh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

public class DianpuActivity_ViewBinding implements Unbinder {
  private DianpuActivity target;

  /**
   * Kept only so unbind can detach the listeners; guanzu_on is also an activity field, the others
   * are click-only.
   */
  private View guanzuOnView;

  private View backImgView;

  private View zongheView;

  private View priceView;

  private View xiaoliangView;

  public DianpuActivity_ViewBinding(DianpuActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  public DianpuActivity_ViewBinding(final DianpuActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dianpu_img = Utils.findRequiredViewAsType(source, R.id.dianpu_img, "field 'dianpu_img'", ImageView.class);
    target.dianpu_name = Utils.findRequiredViewAsType(source, R.id.dianpu_name, "field 'dianpu_name'", TextView.class);
    target.guanzu_num = Utils.findRequiredViewAsType(source, R.id.guanzu_num, "field 'guanzu_num'", TextView.class);
    target.tehui_goods_ziying = Utils.findRequiredViewAsType(source, R.id.tehui_goods_ziying, "field 'tehui_goods_ziying'", TextView.class);
    // guanzu_on is looked up once and used both as the field and as the click target, so the
    // stored field and the view with the listener are the same object.
    view = Utils.findRequiredView(source, R.id.guanzu_on, "field 'guanzu_on' and method 'onViewClicked'");
    target.guanzu_on = Utils.castView(view, R.id.guanzu_on, "field 'guanzu_on'", TextView.class);
    guanzuOnView = view;
    // ButterKnife's debouncing listener drops a rapid repeat tap, so a quick double tap on follow
    // makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiahuaxian1 = Utils.findRequiredView(source, R.id.xiahuaxian1, "field 'xiahuaxian1'");
    target.xianhuaxian2 = Utils.findRequiredView(source, R.id.xianhuaxian2, "field 'xianhuaxian2'");
    target.xiahuaxian3 = Utils.findRequiredView(source, R.id.xiahuaxian3, "field 'xiahuaxian3'");
    target.tv_xiangliang = Utils.findRequiredViewAsType(source, R.id.tv_xiangliang, "field 'tv_xiangliang'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    // back_img1 has no field in the activity, only the click binding.
    view = Utils.findRequiredView(source, R.id.back_img1, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zonghe, "method 'onViewClicked'");
    zongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "method 'onViewClicked'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoliang, "method 'onViewClicked'");
    xiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DianpuActivity target = this.target;
    // target is set to null below, so this check makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.dianpu_img = null;
    target.dianpu_name = null;
    target.guanzu_num = null;
    target.tehui_goods_ziying = null;
    target.guanzu_on = null;
    target.xiahuaxian1 = null;
    target.xianhuaxian2 = null;
    target.xiahuaxian3 = null;
    target.tv_xiangliang = null;
    target.price3 = null;

    // Each anonymous listener holds the activity through target, so removing them lets the views
    // stop referring to it.
    guanzuOnView.setOnClickListener(null);
    guanzuOnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    zongheView.setOnClickListener(null);
    zongheView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    xiaoliangView.setOnClickListener(null);
    xiaoliangView = null;
  }
}
