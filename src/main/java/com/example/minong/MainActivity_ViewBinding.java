/*
 * Looks up MainActivity's five radio buttons, their radio group and the main frame layout by id
 * and stores each in the activity's field; unbind nulls them all again, so the activity stops
 * holding its views.
 */
package com.example.minong;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.example.minong.base.utils.WindowInsetsFrameLayout;

/**
 * Binds MainActivity's annotated view fields; unbind clears them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // hold all seven views.
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", RadioButton.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", RadioButton.class);
    target.bt3 = Utils.findRequiredViewAsType(source, R.id.bt3, "field 'bt3'", RadioButton.class);
    target.bt4 = Utils.findRequiredViewAsType(source, R.id.bt4, "field 'bt4'", RadioButton.class);
    target.bt5 = Utils.findRequiredViewAsType(source, R.id.bt5, "field 'bt5'", RadioButton.class);
    target.rag = Utils.findRequiredViewAsType(source, R.id.rag, "field 'rag'", RadioGroup.class);
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", WindowInsetsFrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.rag = null;
    target.mainFrame = null;
  }
}
