/*
 * Connects MyFootAvtivity's view fields to views by id and clears them again. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * given root. Each lookup fails if the id is missing or the view has the wrong type. unbind nulls
 * every field and may run only once.
 */
package com.example.minong.my.myfoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class MyFootAvtivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MyFootAvtivity target;

  public MyFootAvtivity_ViewBinding(MyFootAvtivity target) {
    // Delegates with the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyFootAvtivity_ViewBinding(MyFootAvtivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from source.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    target.myattentionRecy = Utils.findRequiredViewAsType(source, R.id.myattention_recy, "field 'myattentionRecy'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time_two = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tv_time_two'", TextView.class);
    target.tv_time_stree = Utils.findRequiredViewAsType(source, R.id.tv_time_stree, "field 'tv_time_stree'", TextView.class);
    target.myattention_recy_two = Utils.findRequiredViewAsType(source, R.id.myattention_recy_two, "field 'myattention_recy_two'", RecyclerView.class);
    target.myattention_recy_stree = Utils.findRequiredViewAsType(source, R.id.myattention_recy_stree, "field 'myattention_recy_stree'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFootAvtivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call fails at the guard
    // above.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.myattentionRecy = null;
    target.tv_time = null;
    target.tv_time_two = null;
    target.tv_time_stree = null;
    target.myattention_recy_two = null;
    target.myattention_recy_stree = null;
  }
}
