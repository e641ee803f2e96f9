/*
 * Wires the activity's annotated fields to views looked up by id and clears them again on unbind.
 * Each lookup with findRequiredViewAsType throws if the id is absent or the view has another type.
 * The target reference is the binding's only state; it is nulled on unbind, so unbind works once.
 */
package com.example.minong.my.myattention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class MyAttentionAvtivity_ViewBinding implements Unbinder {
  private MyAttentionAvtivity target;

  public MyAttentionAvtivity_ViewBinding(MyAttentionAvtivity target) {
    // Using the decor view as the root means the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyAttentionAvtivity_ViewBinding(MyAttentionAvtivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    target.myattentionRecy = Utils.findRequiredViewAsType(source, R.id.myattention_recy, "field 'myattentionRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAttentionAvtivity target = this.target;
    // A second unbind call fails here instead of silently touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.myattentionRecy = null;
  }
}
