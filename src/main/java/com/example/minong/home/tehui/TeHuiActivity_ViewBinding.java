/*
 * Binds TeHuiActivity's annotated view fields by looking up each id under a root view, and clears
 * them again on unbind.
 */
package com.example.minong.home.tehui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.stx.xhb.xbanner.XBanner;

public class TeHuiActivity_ViewBinding implements Unbinder {
  private TeHuiActivity target;

  @UiThread
  public TeHuiActivity_ViewBinding(TeHuiActivity target) {
    // Without an explicit root, lookups search the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeHuiActivity_ViewBinding(TeHuiActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or belongs
    // to another view type.
    target.homeJuxing = Utils.findRequiredViewAsType(source, R.id.home_juxing, "field 'homeJuxing'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", XBanner.class);
    target.myLikeRe = Utils.findRequiredViewAsType(source, R.id.my_like_re, "field 'myLikeRe'", RecyclerView.class);
    target.aboutBackBack = Utils.findRequiredViewAsType(source, R.id.about_back_back, "field 'aboutBackBack'", ImageView.class);
    target.tehuiRecy = Utils.findRequiredViewAsType(source, R.id.tehui_recy, "field 'tehuiRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeHuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.homeJuxing = null;
    target.homeBanner = null;
    target.myLikeRe = null;
    target.aboutBackBack = null;
    target.tehuiRecy = null;
  }
}
