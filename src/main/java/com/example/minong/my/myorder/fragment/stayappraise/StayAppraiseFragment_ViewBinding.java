/*
 * Connects StayAppraiseFragment's stayAppraiseRec field to the view with id stay_appraise_rec,
 * failing if that view is missing or is not a RecyclerView. It sets the field back to null on
 * unbind.
 */
package com.example.minong.my.myorder.fragment.stayappraise;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class StayAppraiseFragment_ViewBinding implements Unbinder {
  private StayAppraiseFragment target;

  @UiThread
  public StayAppraiseFragment_ViewBinding(StayAppraiseFragment target, View source) {
    this.target = target;

    target.stayAppraiseRec = Utils.findRequiredViewAsType(source, R.id.stay_appraise_rec, "field 'stayAppraiseRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StayAppraiseFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stayAppraiseRec = null;
  }
}
