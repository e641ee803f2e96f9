/*
 * Wires the collection activity's annotated fields to views found by id and clears them on unbind.
 * It looks up the same ids as the follow screen, including myattention_recy, so the collection
 * layout must define all five. A missing id or wrong type makes findRequiredViewAsType throw. The
 * target reference is nulled on the first unbind.
 */
package com.example.minong.my.mycollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class MyCollectionAvtivity_ViewBinding implements Unbinder {
  private MyCollectionAvtivity target;

  public MyCollectionAvtivity_ViewBinding(MyCollectionAvtivity target) {
    // The content view must be set before this runs, because the lookup starts from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionAvtivity_ViewBinding(MyCollectionAvtivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
    target.myattentionRecy = Utils.findRequiredViewAsType(source, R.id.myattention_recy, "field 'myattentionRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectionAvtivity target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.includeRightBtn = null;
    target.myattentionRecy = null;
  }
}
