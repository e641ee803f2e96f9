/*
 * Points the fragment's stayGoodsRec field at the view with id stay_goods_rec in the inflated
 * layout, and clears that field again on unbind.
 */
package com.example.minong.my.myorder.fragment.staydekivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class StayDeliveryGoodsFragment_ViewBinding implements Unbinder {
  private StayDeliveryGoodsFragment target;

  public StayDeliveryGoodsFragment_ViewBinding(StayDeliveryGoodsFragment target, View source) {
    this.target = target;

    target.stayGoodsRec = Utils.findRequiredViewAsType(source, R.id.stay_goods_rec, "field 'stayGoodsRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StayDeliveryGoodsFragment target = this.target;
    // A second unbind throws, because the first call already dropped the reference to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stayGoodsRec = null;
  }
}
