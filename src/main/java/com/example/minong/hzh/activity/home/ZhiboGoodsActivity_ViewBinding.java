/*
 * Binds ZhiboGoodsActivity's header back button, title, right-hand button, list and refresh layout
 * from a view tree into the activity's fields. Back and right-hand taps both go to onViewClicked,
 * which receives the tapped view and can tell the two apart only through it. unbind nulls the five
 * fields and detaches both listeners, after which the binding cannot be used again.
 */
package com.example.minong.hzh.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ZhiboGoodsActivity's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class ZhiboGoodsActivity_ViewBinding implements Unbinder {
  private ZhiboGoodsActivity target;

  private View view7f0905ff;

  private View view7f090602;

  /**
   * Uses the window's decor view as the root, so setContentView must have run before this binding
   * is built.
   */
  public ZhiboGoodsActivity_ViewBinding(ZhiboGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiboGoodsActivity_ViewBinding(final ZhiboGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports both; castView
    // then checks that the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'include_back' and method 'onViewClicked'");
    target.include_back = Utils.castView(view, R.id.include_back, "field 'include_back'", ImageView.class);
    view7f0905ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_btn, "field 'include_right_btn' and method 'onViewClicked'");
    target.include_right_btn = Utils.castView(view, R.id.include_right_btn, "field 'include_right_btn'", TextView.class);
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartData = Utils.findRequiredViewAsType(source, R.id.smart_data, "field 'smartData'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZhiboGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind into an IllegalStateException rather than a
    // silent repeat.
    this.target = null;

    target.include_back = null;
    target.include_title = null;
    target.include_right_btn = null;
    target.recyclerView = null;
    target.smartData = null;

    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
  }
}
