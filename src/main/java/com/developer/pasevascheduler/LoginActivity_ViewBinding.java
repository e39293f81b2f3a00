/*
 * Wires the login screen's views to LoginActivity. The constructor looks up each required view by
 * id, stores it in the activity's field, and attaches click listeners that call gotoLogin,
 * gotoForgotPassword and gotoSignUp. The clickable views are kept in fields so that unbind can
 * detach their listeners and clear every reference. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f09008c;

  private View view7f0903d7;

  private View view7f090092;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, the window's decor view is the root the ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is not in the layout, so
    // binding stops at the first absent view.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", AutoCompleteTextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'gotoLogin'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view7f09008c = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a fast
    // double tap from starting two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgotpassword, "field 'tv_forgotpassword' and method 'gotoForgotPassword'");
    target.tv_forgotpassword = Utils.castView(view, R.id.tv_forgotpassword, "field 'tv_forgotpassword'", TextView.class);
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btn_signup' and method 'gotoSignUp'");
    target.btn_signup = Utils.castView(view, R.id.btn_signup, "field 'btn_signup'", TextView.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSignUp();
      }
    });
    target.imgshowhide1 = Utils.findRequiredViewAsType(source, R.id.imgshowhide1, "field 'imgshowhide1'", ImageButton.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above.
    this.target = null;

    target.et_username = null;
    target.et_password = null;
    target.btn_login = null;
    target.tv_forgotpassword = null;
    target.btn_signup = null;
    target.imgshowhide1 = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
