/*
 * Wires RegisterActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it on the target. The two ids handled by onViewClicked also get a click
 * listener, and those views are kept here so unbind can detach the listeners. unbind clears the
 * target, every field and both listeners, and may run only once.
 */
package com.example.minong.my.reg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Held so unbind can remove the click listener from the register_agree view.
   */
  private View view7f09039a;

  /**
   * Held so unbind can remove the click listener from the yinsixieyi view.
   */
  private View view7f09058a;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view is not of the expected
    // type.
    target.registerBack = Utils.findRequiredViewAsType(source, R.id.register_back, "field 'registerBack'", ImageView.class);
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    target.registerGetcode = Utils.findRequiredViewAsType(source, R.id.register_getcode, "field 'registerGetcode'", TextView.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    target.registerEye = Utils.findRequiredViewAsType(source, R.id.register_eye, "field 'registerEye'", ImageView.class);
    target.registerAgreeCheckbox = Utils.findRequiredViewAsType(source, R.id.register_agree_checkbox, "field 'registerAgreeCheckbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_agree, "field 'registerAgree' and method 'onViewClicked'");
    target.registerAgree = Utils.castView(view, R.id.register_agree, "field 'registerAgree'", TextView.class);
    view7f09039a = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    view7f09058a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerRegister = Utils.findRequiredViewAsType(source, R.id.register_register, "field 'registerRegister'", TextView.class);
    target.registerYaoqing = Utils.findRequiredViewAsType(source, R.id.register_yaoqing, "field 'registerYaoqing'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBack = null;
    target.registerPhone = null;
    target.registerCode = null;
    target.registerGetcode = null;
    target.registerPassword = null;
    target.registerEye = null;
    target.registerAgreeCheckbox = null;
    target.registerAgree = null;
    target.yinsixieyi = null;
    target.registerRegister = null;
    target.registerYaoqing = null;

    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
  }
}
