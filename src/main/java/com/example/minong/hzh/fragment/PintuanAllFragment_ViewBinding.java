/*
 * Connects PintuanAllFragment's orderAllRec field to the view with id order_all_rec when built,
 * and clears it in unbind.
 */
package com.example.minong.hzh.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class PintuanAllFragment_ViewBinding implements Unbinder {
  private PintuanAllFragment target;

  @UiThread
  public PintuanAllFragment_ViewBinding(PintuanAllFragment target, View source) {
    this.target = target;

    // A required lookup: an absent or wrongly typed view fails here instead of later.
    target.orderAllRec = Utils.findRequiredViewAsType(source, R.id.order_all_rec, "field 'orderAllRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanAllFragment target = this.target;
    // Target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAllRec = null;
  }
}
