/*
 * Binds BlackFragment's expand and collapse containers, its price text and one image into its
 * fields. It attaches click listeners to fourteen views: liji_buy, tv_shouqi, zhanshi, and heijin1
 * to heijin11. None of those fourteen is stored on the fragment; this binding keeps each in its
 * own field so unbind can take its listener off. Every tap goes to the fragment's single
 * onViewClicked with the tapped view. There is only a two-argument constructor, so the caller
 * supplies the inflated root view.
 */
package com.example.minong.hzh.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds BlackFragment's annotated view fields and routes its clicks to onViewClicked; unbind clears
 * them and the listeners.
 */
public class BlackFragment_ViewBinding implements Unbinder {
  private BlackFragment target;

  /**
   * Each view field here holds one click-only view from construction until unbind; none is read
   * anywhere else in this class.
   */
  private View view7f090271;

  private View view7f0904f6;

  private View view7f09058c;

  private View view7f0906ec;

  private View view7f0906ed;

  private View view7f0906ee;

  private View view7f0906ef;

  private View view7f0906f0;

  private View view7f0906f1;

  private View view7f0906f2;

  private View view7f0906f3;

  private View view7f0906f4;

  private View view7f0906f5;

  private View view7f0906f6;

  /**
   * source must be the fragment's inflated view and contain every id used below; the first absent
   * id throws IllegalStateException and leaves the fragment partly bound.
   */
  public BlackFragment_ViewBinding(final BlackFragment target, View source) {
    this.target = target;

    View view;
    // rl_zhankai and ll_zhankai are typed lookups, so an id that is present but belongs to a
    // different widget class also throws.
    target.rl_zhankai = Utils.findRequiredViewAsType(source, R.id.rl_zhankai, "field 'rl_zhankai'", RelativeLayout.class);
    target.ll_zhankai = Utils.findRequiredViewAsType(source, R.id.ll_zhankai, "field 'll_zhankai'", LinearLayout.class);
    target.tv_vip_heijin_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_heijin_price, "field 'tv_vip_heijin_price'", TextView.class);
    target.baijin_vipzhuanxiang = Utils.findRequiredViewAsType(source, R.id.baijin_vipzhuanxiang, "field 'baijin_vipzhuanxiang'", ImageView.class);
    // Click-only lookups use plain findRequiredView because no cast is needed, and the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.liji_buy, "method 'onViewClicked'");
    view7f090271 = view;
    // Each listener is a debouncing one, so a tap that arrives before the previous click has been
    // re-enabled is ignored across all of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_shouqi and zhanshi are click sources, separate from rl_zhankai and ll_zhankai, which are
    // bound only as fields.
    view = Utils.findRequiredView(source, R.id.tv_shouqi, "method 'onViewClicked'");
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanshi, "method 'onViewClicked'");
    view7f09058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // heijin1 to heijin11 each get their own listener but share one callback, so onViewClicked
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.heijin1, "method 'onViewClicked'");
    view7f0906ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin2, "method 'onViewClicked'");
    view7f0906ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin3, "method 'onViewClicked'");
    view7f0906ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin4, "method 'onViewClicked'");
    view7f0906ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin5, "method 'onViewClicked'");
    view7f0906f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin6, "method 'onViewClicked'");
    view7f0906f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin7, "method 'onViewClicked'");
    view7f0906f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin8, "method 'onViewClicked'");
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin9, "method 'onViewClicked'");
    view7f0906f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heijin10, "method 'onViewClicked'");
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // heijin11 is the last lookup; a failure at any earlier step leaves the later views without
    // listeners.
    view = Utils.findRequiredView(source, R.id.heijin11, "method 'onViewClicked'");
    view7f0906f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is nulled here before the fields are cleared.
    BlackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields bound above are cleared on the fragment; the fourteen click views were
    // never fragment fields.
    target.rl_zhankai = null;
    target.ll_zhankai = null;
    target.tv_vip_heijin_price = null;
    target.baijin_vipzhuanxiang = null;

    // Removing the fourteen listeners drops the fragment reference each anonymous listener
    // captured, and then the binding's own references are nulled.
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0906ec.setOnClickListener(null);
    view7f0906ec = null;
    view7f0906ed.setOnClickListener(null);
    view7f0906ed = null;
    view7f0906ee.setOnClickListener(null);
    view7f0906ee = null;
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view7f0906f1.setOnClickListener(null);
    view7f0906f1 = null;
    view7f0906f2.setOnClickListener(null);
    view7f0906f2 = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f0906f6.setOnClickListener(null);
    view7f0906f6 = null;
  }
}
