/*
 * Connects XianShiActivity's annotated fields to views found under a root view and routes
 * back-button clicks to onViewClicked; unbind undoes both. Each lookup is a required one, so a
 * layout missing any of these ids throws during construction. The one-argument constructor uses
 * the window's decor view as the root.
 */
package com.example.minong.home.xianshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.youth.banner.Banner;

public class XianShiActivity_ViewBinding implements Unbinder {
  private XianShiActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View includeBackView;

  public XianShiActivity_ViewBinding(XianShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XianShiActivity_ViewBinding(final XianShiActivity target, View source) {
    this.target = target;

    View view;
    target.xianshi_recy_title = Utils.findRequiredViewAsType(source, R.id.xianshi_recy_title, "field 'xianshi_recy_title'", RecyclerView.class);
    target.xianshi_recy_content = Utils.findRequiredViewAsType(source, R.id.xianshi_recy_content, "field 'xianshi_recy_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "field 'include_back' and method 'onViewClicked'");
    target.include_back = Utils.castView(view, R.id.include_back, "field 'include_back'", ImageView.class);
    includeBackView = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps before forwarding a click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tupian_img = Utils.findRequiredViewAsType(source, R.id.tupian_img, "field 'tupian_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    XianShiActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xianshi_recy_title = null;
    target.xianshi_recy_content = null;
    target.include_back = null;
    target.include_title = null;
    target.mBanner = null;
    target.tupian_img = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
