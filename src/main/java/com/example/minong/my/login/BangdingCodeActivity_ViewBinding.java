/*
 * ButterKnife binding for BangdingCodeActivity. It fills the input, button and back_img fields
 * from a root view and routes back_img clicks to onViewClicked. That view is kept in backImgView
 * so unbind can remove its listener after clearing the fields.
 */
package com.example.minong.my.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;

public class BangdingCodeActivity_ViewBinding implements Unbinder {
  private BangdingCodeActivity target;

  private View backImgView;

  public BangdingCodeActivity_ViewBinding(BangdingCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BangdingCodeActivity_ViewBinding(final BangdingCodeActivity target, View source) {
    this.target = target;

    View view;
    target.loginCodePhone = Utils.findRequiredViewAsType(source, R.id.login_code_phone, "field 'loginCodePhone'", EditText.class);
    target.loginCodeCode = Utils.findRequiredViewAsType(source, R.id.login_code_code, "field 'loginCodeCode'", EditText.class);
    target.codeSendCode = Utils.findRequiredViewAsType(source, R.id.code_send_code, "field 'codeSendCode'", TextView.class);
    target.codeLogin = Utils.findRequiredViewAsType(source, R.id.code_login, "field 'codeLogin'", TextView.class);
    // Uses findRequiredView and then castView so that the error text names both the field and the
    // method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    backImgView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled. A quick double tap on the back arrow therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BangdingCodeActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginCodePhone = null;
    target.loginCodeCode = null;
    target.codeSendCode = null;
    target.codeLogin = null;
    target.back_img = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which it
    // holds through the final target parameter.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
