/*
 * Points the fragment's staySendGoodsRec field at the view with id stay_send_goods_rec in the
 * inflated layout, and sets the field back to null on unbind.
 */
package com.example.minong.my.myorder.fragment.staysend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class StaySendGoodsFragment_ViewBinding implements Unbinder {
  private StaySendGoodsFragment target;

  public StaySendGoodsFragment_ViewBinding(StaySendGoodsFragment target, View source) {
    this.target = target;

    // This throws if the layout lacks the view or the view is not a RecyclerView.
    target.staySendGoodsRec = Utils.findRequiredViewAsType(source, R.id.stay_send_goods_rec, "field 'staySendGoodsRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaySendGoodsFragment target = this.target;
    // unbind can run only once, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any later access to staySendGoodsRec after unbind sees null.
    target.staySendGoodsRec = null;
  }
}
