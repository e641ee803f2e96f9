/*
 * Binds the shared header views plus the order tab strip and pager of MyOrderAvtivity from a root
 * view, and nulls those six fields on unbind. Every lookup is required and type-checked, so a
 * missing ID or a view of another class throws when the binder is built.
 */
package com.example.minong.my.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrderAvtivity_ViewBinding implements Unbinder {
  private MyOrderAvtivity target;

  public MyOrderAvtivity_ViewBinding(MyOrderAvtivity target) {
    // Uses the decor view as the root, so the activity's content must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderAvtivity_ViewBinding(MyOrderAvtivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    // TabLayout comes from the Material library and ViewPager from AndroidX, so the layout must
    // use those exact classes or the typed lookup fails.
    target.mineOrderTab = Utils.findRequiredViewAsType(source, R.id.mine_order_tab, "field 'mineOrderTab'", TabLayout.class);
    target.mineOrderVp = Utils.findRequiredViewAsType(source, R.id.mine_order_vp, "field 'mineOrderVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderAvtivity target = this.target;
    // Unbind works only once, and a second call throws instead of clearing the fields again.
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
