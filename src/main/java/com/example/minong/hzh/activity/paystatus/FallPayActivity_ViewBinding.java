/*
 * Binds FallPayActivity's list and two text buttons into its fields and routes taps on those
 * buttons and on back_img to onViewClicked. back_img is looked up only for its click and is never
 * stored on the activity. unbind clears the three activity fields and the three listeners, and it
 * may run only once.
 */
package com.example.minong.hzh.activity.paystatus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds FallPayActivity's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class FallPayActivity_ViewBinding implements Unbinder {
  private FallPayActivity target;

  /**
   * Keeps the re_pay view so unbind can remove its listener; the two fields below do the same for
   * shangjia_shouye and back_img.
   */
  private View view7f0906ce;

  private View view7f0906cf;

  private View view7f0905fc;

  /**
   * Binds against the decor view, so it assumes the content view is already set.
   */
  public FallPayActivity_ViewBinding(FallPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FallPayActivity_ViewBinding(final FallPayActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.re_pay, "field 're_pay' and method 'onViewClicked'");
    target.re_pay = Utils.castView(view, R.id.re_pay, "field 're_pay'", TextView.class);
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangjia_shouye, "field 'shangjia_shouye' and method 'onViewClicked'");
    target.shangjia_shouye = Utils.castView(view, R.id.shangjia_shouye, "field 'shangjia_shouye'", TextView.class);
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, so a missing back_img reports onViewClicked as the
    // reason the view was required.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0905fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FallPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.re_pay = null;
    target.shangjia_shouye = null;

    // Listeners are removed because each one captured the activity; the views themselves stay in
    // the hierarchy.
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
  }
}
