/*
 * Wires ForgotpwdVerificationCode's code field and button, forwards button taps to verifyCode, and
 * undoes that in unbind. The constructor must run before unbind, and unbind may run only once; a
 * second call throws.
 */
package com.developer.pasevascheduler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotpwdVerificationCode_ViewBinding implements Unbinder {
  private ForgotpwdVerificationCode target;

  private View btnVerificationView;

  public ForgotpwdVerificationCode_ViewBinding(ForgotpwdVerificationCode target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The button is looked up once and kept in btnVerificationView so unbind can detach its listener
   * after the target's fields are nulled; a missing id throws at lookup.
   */
  public ForgotpwdVerificationCode_ViewBinding(final ForgotpwdVerificationCode target, View source) {
    this.target = target;

    View view;
    target.et_veryficationcode = Utils.findRequiredViewAsType(source, R.id.et_veryficationcode, "field 'et_veryficationcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'btn_verification' and method 'verifyCode'");
    target.btn_verification = Utils.castView(view, R.id.btn_verification, "field 'btn_verification'", Button.class);
    btnVerificationView = view;
    // Repeat taps that arrive before the first has been handled are dropped, so a double tap
    // triggers one verification.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCode();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotpwdVerificationCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_veryficationcode = null;
    target.btn_verification = null;

    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
  }
}
