/*
 * ButterKnife view binding for ForgetActivity. The constructor looks up each bound view by id
 * under a root view and stores it in the activity's package-visible fields, and unbind sets those
 * fields back to null. The one-argument constructor uses the window's decor view as the root.
 */
package com.example.minong.my.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class. A layout change that drops or retypes one of these views therefore fails
    // here, at bind time.
    target.forgetBack = Utils.findRequiredViewAsType(source, R.id.forget_back, "field 'forgetBack'", ImageView.class);
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", EditText.class);
    target.forgetCode = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forgetCode'", EditText.class);
    target.forgetSendCode = Utils.findRequiredViewAsType(source, R.id.forget_send_code, "field 'forgetSendCode'", TextView.class);
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", EditText.class);
    target.forgetPass = Utils.findRequiredViewAsType(source, R.id.forget_pass, "field 'forgetPass'", EditText.class);
    target.forgetLogin = Utils.findRequiredViewAsType(source, R.id.forget_login, "field 'forgetLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetBack = null;
    target.forgetPhone = null;
    target.forgetCode = null;
    target.forgetSendCode = null;
    target.forgetPwd = null;
    target.forgetPass = null;
    target.forgetLogin = null;
  }
}
