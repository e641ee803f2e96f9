/*
 * ButterKnife binder for Web_Activity that binds only the wenzhang TextView, failing when the view
 * is missing or of another type. unbind clears the field and may be called only once.
 */
package com.example.minong.hzh.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class Web_Activity_ViewBinding implements Unbinder {
  private Web_Activity target;

  @UiThread
  public Web_Activity_ViewBinding(Web_Activity target) {
    // Looks the view up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web_Activity_ViewBinding(Web_Activity target, View source) {
    this.target = target;

    target.wenzhang = Utils.findRequiredViewAsType(source, R.id.wenzhang, "field 'wenzhang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the field can be cleared on the target after this.target is set to
    // null.
    Web_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wenzhang = null;
  }
}
