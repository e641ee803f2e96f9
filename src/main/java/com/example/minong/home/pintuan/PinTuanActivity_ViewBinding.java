/*
 * Fills PinTuanActivity's eleven @BindView fields with the views that have the matching ids, and
 * sets the same eleven fields back to null on unbind.
 */
package com.example.minong.home.pintuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.stx.xhb.xbanner.XBanner;

public class PinTuanActivity_ViewBinding implements Unbinder {
  private PinTuanActivity target;

  @UiThread
  public PinTuanActivity_ViewBinding(PinTuanActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanActivity_ViewBinding(PinTuanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    target.xianshiBanner = Utils.findRequiredViewAsType(source, R.id.xianshi_banner, "field 'xianshiBanner'", XBanner.class);
    target.xianshiRecyTitle = Utils.findRequiredViewAsType(source, R.id.xianshi_recy_title, "field 'xianshiRecyTitle'", RecyclerView.class);
    target.pintuanTwo = Utils.findRequiredViewAsType(source, R.id.pintuan_two, "field 'pintuanTwo'", TextView.class);
    target.pintuanMore = Utils.findRequiredViewAsType(source, R.id.pintuan_more, "field 'pintuanMore'", TextView.class);
    target.pintuanNew = Utils.findRequiredViewAsType(source, R.id.pintuan_new, "field 'pintuanNew'", TextView.class);
    target.pintuanRecyBottom = Utils.findRequiredViewAsType(source, R.id.pintuan_recy_bottom, "field 'pintuanRecyBottom'", RecyclerView.class);
    target.homeBg = Utils.findRequiredViewAsType(source, R.id.home_bg, "field 'homeBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanActivity target = this.target;
    // The target is cleared before its fields, so a second unbind call finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.xianshiBanner = null;
    target.xianshiRecyTitle = null;
    target.pintuanTwo = null;
    target.pintuanMore = null;
    target.pintuanNew = null;
    target.pintuanRecyBottom = null;
    target.homeBg = null;
  }
}
