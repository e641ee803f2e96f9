/*
 * Binds the two entry RelativeLayouts of StartRukouActivity by id and clears them again in
 * unbind().
 */
package com.example.minong.hzh.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class StartRukouActivity_ViewBinding implements Unbinder {
  private StartRukouActivity target;

  @UiThread
  public StartRukouActivity_ViewBinding(StartRukouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing or the view is not a
   * RelativeLayout, so the layout must already be set.
   */
  @UiThread
  public StartRukouActivity_ViewBinding(StartRukouActivity target, View source) {
    this.target = target;

    target.rl_rukou = Utils.findRequiredViewAsType(source, R.id.rl_rukou, "field 'rl_rukou'", RelativeLayout.class);
    target.rl_viprukou = Utils.findRequiredViewAsType(source, R.id.rl_viprukou, "field 'rl_viprukou'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartRukouActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_rukou = null;
    target.rl_viprukou = null;
  }
}
