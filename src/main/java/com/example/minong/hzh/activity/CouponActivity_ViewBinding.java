/*
 * Connects CouponActivity's header, tab strip and pager to its fields. The constructor looks each
 * id up under source and checks its type; include_back alone also gets a debounced listener that
 * calls onViewClicked. That view is kept in view7f0905ff so unbind can take its listener off.
 * unbind nulls the five fields and throws if called twice.
 */
package com.example.minong.hzh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds CouponActivity's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View view7f0905ff;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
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
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // mTabLayout and mViewPager are only bound; nothing here connects them.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
  }
}
