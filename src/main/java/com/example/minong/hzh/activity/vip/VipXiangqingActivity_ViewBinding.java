/*
 * Binds VipXiangqingActivity's title, eleven heise_view views, four rl_heijin layouts and four
 * texts into its fields. It attaches click listeners to include_back and to heijin1 through
 * heijin11. None of those twelve clicked views is written to the activity; this binding holds each
 * one until unbind removes its listener. Every tap goes to onViewClicked with the tapped view, and
 * lookups run in the order written, stopping at the first missing or mistyped id.
 */
package com.example.minong.hzh.activity.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds VipXiangqingActivity's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class VipXiangqingActivity_ViewBinding implements Unbinder {
  private VipXiangqingActivity target;

  /**
   * Holds include_back for unbind only; the eleven fields after it hold heijin1 to heijin11 in
   * that order.
   */
  private View view7f0905ff;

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
   * Uses the decor view as the root, so it must be built after setContentView, or the first lookup
   * throws.
   */
  public VipXiangqingActivity_ViewBinding(VipXiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipXiangqingActivity_ViewBinding(final VipXiangqingActivity target, View source) {
    this.target = target;

    View view;
    // include_title is typed as TextView and looked up first, so a layout without it fails before
    // any heise_view is bound.
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    // heise_view1 to heise_view11 use untyped findRequiredView, so any widget class passes and the
    // fields receive a plain View; only a missing id throws.
    target.heise_view1 = Utils.findRequiredView(source, R.id.heise_view1, "field 'heise_view1'");
    target.heise_view2 = Utils.findRequiredView(source, R.id.heise_view2, "field 'heise_view2'");
    target.heise_view3 = Utils.findRequiredView(source, R.id.heise_view3, "field 'heise_view3'");
    target.heise_view4 = Utils.findRequiredView(source, R.id.heise_view4, "field 'heise_view4'");
    target.heise_view5 = Utils.findRequiredView(source, R.id.heise_view5, "field 'heise_view5'");
    target.heise_view6 = Utils.findRequiredView(source, R.id.heise_view6, "field 'heise_view6'");
    target.heise_view7 = Utils.findRequiredView(source, R.id.heise_view7, "field 'heise_view7'");
    target.heise_view8 = Utils.findRequiredView(source, R.id.heise_view8, "field 'heise_view8'");
    target.heise_view9 = Utils.findRequiredView(source, R.id.heise_view9, "field 'heise_view9'");
    target.heise_view10 = Utils.findRequiredView(source, R.id.heise_view10, "field 'heise_view10'");
    target.heise_view11 = Utils.findRequiredView(source, R.id.heise_view11, "field 'heise_view11'");
    // These four text lookups are typed, so a view with the right id that is not a TextView throws
    // IllegalStateException.
    target.tv_quanyineirong = Utils.findRequiredViewAsType(source, R.id.tv_quanyineirong, "field 'tv_quanyineirong'", TextView.class);
    target.zhuanxiang_name = Utils.findRequiredViewAsType(source, R.id.zhuanxiang_name, "field 'zhuanxiang_name'", TextView.class);
    target.zhekoubiaoti = Utils.findRequiredViewAsType(source, R.id.zhekoubiaoti, "field 'zhekoubiaoti'", TextView.class);
    target.zhekoubiaoti1 = Utils.findRequiredViewAsType(source, R.id.zhekoubiaoti1, "field 'zhekoubiaoti1'", TextView.class);
    // Only rl_heijin7, 9, 10 and 11 are looked up here, in that order, each as a RelativeLayout.
    target.rl_heijin9 = Utils.findRequiredViewAsType(source, R.id.rl_heijin9, "field 'rl_heijin9'", RelativeLayout.class);
    target.rl_heijin10 = Utils.findRequiredViewAsType(source, R.id.rl_heijin10, "field 'rl_heijin10'", RelativeLayout.class);
    target.rl_heijin11 = Utils.findRequiredViewAsType(source, R.id.rl_heijin11, "field 'rl_heijin11'", RelativeLayout.class);
    target.rl_heijin7 = Utils.findRequiredViewAsType(source, R.id.rl_heijin7, "field 'rl_heijin7'", RelativeLayout.class);
    // include_back is click-only here, unlike the bindings that also store it as a field, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    view7f0905ff = view;
    // Each anonymous listener captures the final target, so the activity stays reachable from the
    // view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // heijin1 to heijin11 follow the same pattern; onViewClicked receives the tapped view and must
    // tell the eleven apart by it.
    view = Utils.findRequiredView(source, R.id.heijin1, "method 'onViewClicked'");
    view7f0906ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each later heijin lookup repeats this step exactly and stores its view in the next holder
    // field declared above.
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
    // This is the last lookup; an exception at any earlier step leaves this view and the later
    // ones without listeners, while fields already set stay set.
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
    // Reads target into a local before clearing the field, so the nulling below still has the
    // activity to work on.
    VipXiangqingActivity target = this.target;
    // A second call throws, because the field was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty activity fields set in the constructor, so the activity keeps no view from
    // this tree.
    target.include_title = null;
    target.heise_view1 = null;
    target.heise_view2 = null;
    target.heise_view3 = null;
    target.heise_view4 = null;
    target.heise_view5 = null;
    target.heise_view6 = null;
    target.heise_view7 = null;
    target.heise_view8 = null;
    target.heise_view9 = null;
    target.heise_view10 = null;
    target.heise_view11 = null;
    target.tv_quanyineirong = null;
    target.zhuanxiang_name = null;
    target.zhekoubiaoti = null;
    target.zhekoubiaoti1 = null;
    target.rl_heijin9 = null;
    target.rl_heijin10 = null;
    target.rl_heijin11 = null;
    target.rl_heijin7 = null;

    // Twelve listeners are removed and the binding's references nulled, which drops the path from
    // these views back to the activity through the listeners.
    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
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
