/*
 * Points the fragment's stayObligationRec field at the view with id stay_obligation_rec in the
 * inflated layout, and clears the field on unbind.
 */
package com.example.minong.my.myorder.fragment.stayobligation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class StayObligationFragment_ViewBinding implements Unbinder {
  private StayObligationFragment target;

  public StayObligationFragment_ViewBinding(StayObligationFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id or that view is not a RecyclerView.
    target.stayObligationRec = Utils.findRequiredViewAsType(source, R.id.stay_obligation_rec, "field 'stayObligationRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StayObligationFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stayObligationRec = null;
  }
}
