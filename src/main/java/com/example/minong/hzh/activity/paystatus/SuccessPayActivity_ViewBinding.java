/*
 * Binds SuccessPayActivity's list into its recyclerView field and sends taps on back_img and
 * chakan_dingdan to onViewClicked. Neither tapped view is an activity field, so this binding holds
 * both until unbind detaches them.
 */
package com.example.minong.hzh.activity.paystatus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds SuccessPayActivity's annotated view fields and routes its clicks to onViewClicked; unbind
 * clears them and the listeners.
 */
public class SuccessPayActivity_ViewBinding implements Unbinder {
  private SuccessPayActivity target;

  private View view7f0905fc;

  private View view7f0906d0;

  /**
   * Looks up views from the decor view, so the layout must already be set.
   */
  public SuccessPayActivity_ViewBinding(SuccessPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessPayActivity_ViewBinding(final SuccessPayActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0905fc = view;
    // doClick passes the tapped view on, so onViewClicked can tell back_img from chakan_dingdan
    // only through that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan_dingdan, "method 'onViewClicked'");
    view7f0906d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessPayActivity target = this.target;
    // Throws on a second call, since target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners releases the activity they captured.
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
  }
}
