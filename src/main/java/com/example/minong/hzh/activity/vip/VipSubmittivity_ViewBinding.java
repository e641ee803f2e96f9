/*
 * Binds VipSubmittivity's header, time, money and three summary texts into its fields. Taps on the
 * back button, summit_pay and the three rows rl_weixin, rl_yue and rl_alipay go to onViewClicked.
 * Of the five clicked views, only the back button is also an activity field. unbind nulls the
 * eight fields, detaches the five listeners and refuses to run twice.
 */
package com.example.minong.hzh.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds VipSubmittivity's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class VipSubmittivity_ViewBinding implements Unbinder {
  private VipSubmittivity target;

  /**
   * Holds the back button so unbind can detach its listener; the next four fields hold the
   * click-only views in lookup order.
   */
  private View view7f0905ff;

  private View view7f0906d8;

  private View view7f0906d2;

  private View view7f0906d6;

  private View view7f0906d4;

  /**
   * Searches the decor view, so the activity's layout must be set before this constructor runs.
   */
  public VipSubmittivity_ViewBinding(VipSubmittivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipSubmittivity_ViewBinding(final VipSubmittivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f0905ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field sumit_img1 is filled from R.id.tv_summit1 and typed as TextView, so renaming
    // either the field or the id must keep this pairing intact.
    target.sumit_img1 = Utils.findRequiredViewAsType(source, R.id.tv_summit1, "field 'sumit_img1'", TextView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_summit2 = Utils.findRequiredViewAsType(source, R.id.tv_summit2, "field 'tv_summit2'", TextView.class);
    target.tv_summit3 = Utils.findRequiredViewAsType(source, R.id.tv_summit3, "field 'tv_summit3'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // summit_pay and the three rows after it are click-only, so no cast is done and nothing is
    // written to the activity.
    view = Utils.findRequiredView(source, R.id.summit_pay, "method 'onViewClicked'");
    view7f0906d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_weixin, rl_yue and rl_alipay share onViewClicked, so the activity can separate them only
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'onViewClicked'");
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yue, "method 'onViewClicked'");
    view7f0906d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    view7f0906d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipSubmittivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.includeBack = null;
    target.sumit_img1 = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.tv_time = null;
    target.tv_summit2 = null;
    target.tv_summit3 = null;
    target.tv_money = null;

    // Each listener captured the activity, so detaching it drops that reference from the view.
    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f0906d8.setOnClickListener(null);
    view7f0906d8 = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d4.setOnClickListener(null);
    view7f0906d4 = null;
  }
}
