/*
 * Finds AboutActivity's back image and its privacy row, stores them in the activity's fields and
 * sends a click on either to the activity's onViewClicked with the clicked view. unbind nulls the
 * fields, removes both listeners and forgets the views. The binding keeps its own references to
 * the clicked views because it clears their listeners after the activity's fields are already
 * null.
 */
package com.example.minong.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds AboutActivity's annotated view fields and routes its clicks to onViewClicked; unbind clears
 * them and the listeners.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept only so unbind can remove the listener from the back image.
   */
  private View view7f0905d1;

  private View view7f0905d2;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same object gets the field and the
    // listener; a missing id fails here.
    view = Utils.findRequiredView(source, R.id.about_back, "field 'aboutBack' and method 'onViewClicked'");
    target.aboutBack = Utils.castView(view, R.id.about_back, "field 'aboutBack'", ImageView.class);
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so onViewClicked must tell the views apart by their
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'll_yinsi' and method 'onViewClicked'");
    target.ll_yinsi = Utils.castView(view, R.id.ll_yinsi, "field 'll_yinsi'", RelativeLayout.class);
    view7f0905d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutBack = null;
    target.ll_yinsi = null;

    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
  }
}
