/*
 * Wires a fragment's inflated layout to the fragment. The constructor looks up four views by
 * resource id and stores them in the target's fields. It then attaches a debounced click listener
 * to fourteen more views, and all of them forward to the same target.onViewClicked, which has to
 * tell them apart by the view it receives. The fourteen clickable views are kept in private fields
 * only so that unbind can detach their listeners later. The constructor runs once before unbind,
 * and unbind may run only once, because the first call nulls target and a second call throws.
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
 * Binds baijinFragment's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class baijinFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private baijinFragment target;

  /**
   * Holds the view found for R.id.zhanshi so unbind can clear its listener; each field below holds
   * another clickable view in the same way and is paired with the lookup that assigns it in the
   * constructor.
   */
  private View view7f09058c;

  private View view7f0904f6;

  private View view7f090271;

  private View view7f090593;

  private View view7f090596;

  private View view7f090597;

  private View view7f090598;

  private View view7f090599;

  private View view7f09059a;

  private View view7f09059b;

  private View view7f09059c;

  private View view7f09059d;

  private View view7f090594;

  private View view7f090595;

  /**
   * source is the root view to search; every lookup throws if the id is absent or the view has the
   * wrong type, so the layout must contain all ids listed here, and the four fragment fields are
   * filled before any listener is set.
   */
  public baijinFragment_ViewBinding(final baijinFragment target, View source) {
    this.target = target;

    View view;
    // The string argument only names the field in the error message raised when the view is
    // missing or of the wrong type.
    target.tv_vip_heijin_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_heijin_price, "field 'tv_vip_heijin_price'", TextView.class);
    target.baijin_vipzhuanxiang = Utils.findRequiredViewAsType(source, R.id.baijin_vipzhuanxiang, "field 'baijin_vipzhuanxiang'", ImageView.class);
    target.rl_zhankai = Utils.findRequiredViewAsType(source, R.id.rl_zhankai, "field 'rl_zhankai'", RelativeLayout.class);
    target.ll_zhankai = Utils.findRequiredViewAsType(source, R.id.ll_zhankai, "field 'll_zhankai'", LinearLayout.class);
    // The local view is reused for each clickable lookup, so its value is copied to a field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.zhanshi, "method 'onViewClicked'");
    view7f09058c = view;
    // Every listener calls the same onViewClicked with the clicked view, so the fragment must
    // branch on that view; the debouncing base class drops clicks that arrive too close together
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouqi, "method 'onViewClicked'");
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liji_buy, "method 'onViewClicked'");
    view7f090271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhuanxiang_img1 to zhuanxiang_img11 follow, each with its own listener object but the same
    // handler.
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img1, "method 'onViewClicked'");
    view7f090593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img2, "method 'onViewClicked'");
    view7f090596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img3, "method 'onViewClicked'");
    view7f090597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img4, "method 'onViewClicked'");
    view7f090598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img5, "method 'onViewClicked'");
    view7f090599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img6, "method 'onViewClicked'");
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img7, "method 'onViewClicked'");
    view7f09059b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img8, "method 'onViewClicked'");
    view7f09059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img9, "method 'onViewClicked'");
    view7f09059d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img10, "method 'onViewClicked'");
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang_img11, "method 'onViewClicked'");
    view7f090595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    baijinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view tree be released while the fragment
    // object itself lives on.
    target.tv_vip_heijin_price = null;
    target.baijin_vipzhuanxiang = null;
    target.rl_zhankai = null;
    target.ll_zhankai = null;

    // Each listener is removed before its field is nulled; the listeners capture target, so
    // leaving them set would keep the fragment reachable from the views.
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f090593.setOnClickListener(null);
    view7f090593 = null;
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f090598.setOnClickListener(null);
    view7f090598 = null;
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
    view7f09059b.setOnClickListener(null);
    view7f09059b = null;
    view7f09059c.setOnClickListener(null);
    view7f09059c = null;
    view7f09059d.setOnClickListener(null);
    view7f09059d = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
    view7f090595.setOnClickListener(null);
    view7f090595 = null;
  }
}
