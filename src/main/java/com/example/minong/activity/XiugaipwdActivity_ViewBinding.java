/*
 * Finds the back image, the phone field, both password fields and the submit text of
 * XiugaipwdActivity and stores them in its fields; unbind nulls all five and can run only once.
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
 * Binds the password change screen's views onto the activity's fields; every lookup is required.
 */
public class XiugaipwdActivity_ViewBinding implements Unbinder {
  private XiugaipwdActivity target;

  public XiugaipwdActivity_ViewBinding(XiugaipwdActivity target) {
    // The window's decor view is the root of every lookup, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public XiugaipwdActivity_ViewBinding(XiugaipwdActivity target, View source) {
    this.target = target;

    target.xiugaipwdBack = Utils.findRequiredViewAsType(source, R.id.xiugaipwd_back, "field 'xiugaipwdBack'", ImageView.class);
    // A missing id or a view of another type makes the lookup throw before any later field is set.
    target.etTelphone = Utils.findRequiredViewAsType(source, R.id.et_telphone, "field 'etTelphone'", EditText.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.xiugaipwdSubmit = Utils.findRequiredViewAsType(source, R.id.xiugaipwd_submit, "field 'xiugaipwdSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    XiugaipwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields again.
    this.target = null;

    target.xiugaipwdBack = null;
    target.etTelphone = null;
    target.etPassword1 = null;
    target.etPassword2 = null;
    target.xiugaipwdSubmit = null;
  }
}
