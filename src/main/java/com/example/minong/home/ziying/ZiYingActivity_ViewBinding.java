/*
 * Sets each @BindView field of ZiYingActivity to its view by resource id, searching the decor view
 * or a given root. Each required lookup fails if the id is missing or the view has a different
 * type. unbind clears the fields and may run only once.
 */
package com.example.minong.home.ziying;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.stx.xhb.xbanner.XBanner;

public class ZiYingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private ZiYingActivity target;

  public ZiYingActivity_ViewBinding(ZiYingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZiYingActivity_ViewBinding(ZiYingActivity target, View source) {
    this.target = target;

    target.homeJuxing = Utils.findRequiredViewAsType(source, R.id.home_juxing, "field 'homeJuxing'", ImageView.class);
    target.aboutBackBack = Utils.findRequiredViewAsType(source, R.id.about_back_back, "field 'aboutBackBack'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", XBanner.class);
    target.ziyingRecy = Utils.findRequiredViewAsType(source, R.id.ziying_recy, "field 'ziyingRecy'", RecyclerView.class);
    target.myLikeRe = Utils.findRequiredViewAsType(source, R.id.my_like_re, "field 'myLikeRe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZiYingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.homeJuxing = null;
    target.aboutBackBack = null;
    target.homeBanner = null;
    target.ziyingRecy = null;
    target.myLikeRe = null;
  }
}
