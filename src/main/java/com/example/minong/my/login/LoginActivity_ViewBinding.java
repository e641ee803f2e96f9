/*
 * Binds seven login views to LoginActivity's fields and attaches a click listener to four more
 * views, all of which forward to target.onViewClicked. The four clickable views are kept in
 * private fields only so that unbind can remove their listeners. unbind nulls the activity's
 * fields first, then detaches and drops each listener view.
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

/**
 * Binds LoginActivity's annotated view fields and routes its clicks to onViewClicked; unbind clears
 * them and the listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the back_img view so unbind can remove its listener.
   */
  private View view7f0905fc;

  /**
   * Holds the register_agree view so unbind can remove its listener.
   */
  private View view7f090671;

  /**
   * Holds the yinsixieyi view so unbind can remove its listener.
   */
  private View view7f090672;

  /**
   * Holds the weixin view so unbind can remove its listener.
   */
  private View view7f090670;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each of the four click views in turn, and copied into its own field right after
    // each lookup.
    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here rather than later.
    target.loginEdit = Utils.findRequiredViewAsType(source, R.id.login_edit, "field 'loginEdit'", EditText.class);
    target.loginLogin = Utils.findRequiredViewAsType(source, R.id.login_login, "field 'loginLogin'", TextView.class);
    target.loginRegister = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'loginRegister'", TextView.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    target.loginForget = Utils.findRequiredViewAsType(source, R.id.login_forget, "field 'loginForget'", TextView.class);
    target.loginAuth = Utils.findRequiredViewAsType(source, R.id.login_auth, "field 'loginAuth'", TextView.class);
    target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
    // These four views are never stored on the activity. They all call the same onViewClicked with
    // the clicked view p0, so that method has to branch on which view was clicked.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0905fc = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agree, "method 'onViewClicked'");
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "method 'onViewClicked'");
    view7f090672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "method 'onViewClicked'");
    view7f090670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEdit = null;
    target.loginLogin = null;
    target.loginRegister = null;
    target.loginPwd = null;
    target.loginForget = null;
    target.loginAuth = null;
    target.loginEye = null;

    // Each listener is removed before its reference is dropped, because the listeners capture
    // target and would otherwise keep the activity reachable from the views.
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
    view7f090672.setOnClickListener(null);
    view7f090672 = null;
    view7f090670.setOnClickListener(null);
    view7f090670 = null;
  }
}
