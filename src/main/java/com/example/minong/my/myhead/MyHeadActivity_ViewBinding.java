/*
 * Finds the avatar screen's five views by id and stores them in the activity's fields, then clears
 * them on unbind. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set when it runs. findRequiredViewAsType fails when an id is absent or
 * has another type, and its message names the field.
 */
package com.example.minong.my.myhead;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds the avatar screen's views onto the activity's fields; every lookup is required.
 */
public class MyHeadActivity_ViewBinding implements Unbinder {
  private MyHeadActivity target;

  public MyHeadActivity_ViewBinding(MyHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHeadActivity_ViewBinding(MyHeadActivity target, View source) {
    this.target = target;

    target.myHeadBack = Utils.findRequiredViewAsType(source, R.id.my_head_back, "field 'myHeadBack'", ImageView.class);
    target.myHeadImg = Utils.findRequiredViewAsType(source, R.id.my_head_img, "field 'myHeadImg'", ImageView.class);
    target.myHeadName = Utils.findRequiredViewAsType(source, R.id.my_head_name, "field 'myHeadName'", TextView.class);
    target.myHeadCamera = Utils.findRequiredViewAsType(source, R.id.my_head_camera, "field 'myHeadCamera'", TextView.class);
    target.myHeadAlbum = Utils.findRequiredViewAsType(source, R.id.my_head_album, "field 'myHeadAlbum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyHeadActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHeadBack = null;
    target.myHeadImg = null;
    target.myHeadName = null;
    target.myHeadCamera = null;
    target.myHeadAlbum = null;
  }
}
