/*
 * ButterKnife binding for SafetyActivity. The constructor finds safety_amend and safety_back in
 * the source view, which defaults to the window's decor view, and stores them in the activity's
 * fields; unbind clears both fields and drops the target.
 */
package com.example.minong.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  public SafetyActivity_ViewBinding(SafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(SafetyActivity target, View source) {
    this.target = target;

    target.safety_amend = Utils.findRequiredViewAsType(source, R.id.safety_amend, "field 'safety_amend'", LinearLayout.class);
    target.safety_back = Utils.findRequiredViewAsType(source, R.id.safety_back, "field 'safety_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    SafetyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safety_amend = null;
    target.safety_back = null;
  }
}
