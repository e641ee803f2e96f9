/*
 * ButterKnife binder for VipzhongxinActivity. It finds the required back_img view and routes its
 * clicks to onViewClicked. unbind may run only once and removes the listener it set.
 */
package com.example.minong.hzh.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

public class VipzhongxinActivity_ViewBinding implements Unbinder {
  private VipzhongxinActivity target;

  /**
   * Kept so that unbind can clear the click listener on the same view it was set on.
   */
  private View view7f090086;

  @UiThread
  public VipzhongxinActivity_ViewBinding(VipzhongxinActivity target) {
    // With no source view given, the binder searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipzhongxinActivity_ViewBinding(final VipzhongxinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f090086 = view;
    // DebouncingOnClickListener ignores further taps that come before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
