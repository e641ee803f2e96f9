/*
 * Finds the back image, the name field and the submit text of XiugainameActivity and stores them
 * in its fields; unbind nulls them and throws if it is called a second time.
 */
package com.example.minong.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

/**
 * Binds the name change screen's views onto the activity's fields; every lookup is required.
 */
public class XiugainameActivity_ViewBinding implements Unbinder {
  private XiugainameActivity target;

  public XiugainameActivity_ViewBinding(XiugainameActivity target) {
    // The decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public XiugainameActivity_ViewBinding(XiugainameActivity target, View source) {
    this.target = target;

    target.xiugainameBack = Utils.findRequiredViewAsType(source, R.id.xiugainame_back, "field 'xiugainameBack'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.xiugainameSubmit = Utils.findRequiredViewAsType(source, R.id.xiugainame_submit, "field 'xiugainameSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    XiugainameActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiugainameBack = null;
    target.etName = null;
    target.xiugainameSubmit = null;
  }
}
