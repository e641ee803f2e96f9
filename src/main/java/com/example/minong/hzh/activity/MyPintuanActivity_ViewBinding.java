/*
 * Connects MyPintuanActivity's six fields to the views in activity_my_order. The constructor looks
 * up each view under the source root, checks its type and stores it. unbind sets them back to
 * null. No click listeners are set here; the back button's listener is added by the activity's
 * initClick. A view missing from the layout makes the constructor fail, so the layout must be set
 * before this runs.
 */
package com.example.minong.hzh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.google.android.material.tabs.TabLayout;

public class MyPintuanActivity_ViewBinding implements Unbinder {
  private MyPintuanActivity target;

  public MyPintuanActivity_ViewBinding(MyPintuanActivity target) {
    // Looks up the views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPintuanActivity_ViewBinding(MyPintuanActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    target.mineOrderTab = Utils.findRequiredViewAsType(source, R.id.mine_order_tab, "field 'mineOrderTab'", TabLayout.class);
    target.mineOrderVp = Utils.findRequiredViewAsType(source, R.id.mine_order_vp, "field 'mineOrderVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPintuanActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.mineOrderTab = null;
    target.mineOrderVp = null;
  }
}
