/*
 * Sets PintuanSendGoodsFragment.orderAllRec from the view tree at construction and clears it in
 * unbind, which may run only once.
 */
package com.example.minong.hzh.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class PintuanSendGoodsFragment_ViewBinding implements Unbinder {
  private PintuanSendGoodsFragment target;

  @UiThread
  public PintuanSendGoodsFragment_ViewBinding(PintuanSendGoodsFragment target, View source) {
    this.target = target;

    // Required lookup of order_all_rec, cast to RecyclerView; failure surfaces here.
    target.orderAllRec = Utils.findRequiredViewAsType(source, R.id.order_all_rec, "field 'orderAllRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanSendGoodsFragment target = this.target;
    // Nulling target before clearing the field makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAllRec = null;
  }
}
