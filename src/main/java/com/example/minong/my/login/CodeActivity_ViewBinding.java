/*
 * ButterKnife binding for CodeActivity. The constructor finds six views by id under a root view,
 * using the decor view when only the activity is given, and unbind sets the fields back to null.
 * No listeners are attached here; CodeActivity sets them in initClick.
 */
package com.example.minong.my.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  public CodeActivity_ViewBinding(CodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the error
    // message names the field.
    target.loginCodePhone = Utils.findRequiredViewAsType(source, R.id.login_code_phone, "field 'loginCodePhone'", EditText.class);
    target.loginCodeCode = Utils.findRequiredViewAsType(source, R.id.login_code_code, "field 'loginCodeCode'", EditText.class);
    target.codeSendCode = Utils.findRequiredViewAsType(source, R.id.code_send_code, "field 'codeSendCode'", TextView.class);
    target.codeRegister = Utils.findRequiredViewAsType(source, R.id.code_register, "field 'codeRegister'", TextView.class);
    target.codeLogin = Utils.findRequiredViewAsType(source, R.id.code_login, "field 'codeLogin'", TextView.class);
    target.codeID = Utils.findRequiredViewAsType(source, R.id.code_ID, "field 'codeID'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginCodePhone = null;
    target.loginCodeCode = null;
    target.codeSendCode = null;
    target.codeRegister = null;
    target.codeLogin = null;
    target.codeID = null;
  }
}
