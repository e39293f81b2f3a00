/*
 * Gives typed, non-null references to the views of the activity_forgotpwd_verification_code
 * layout. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * eleven views by id in a fixed order and builds an instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first absent id. Fields are final and set
 * once, so a binding holds the views found at bind time.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityForgotpwdVerificationCodeBinding implements ViewBinding {
  /**
   * The layout root as passed to bind. bind casts it to LinearLayout, so a layout whose root is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned only from a lookup in bind that passed its null check, so none
   * of them is null in a constructed binding.
   */
  @NonNull
  public final Button btnVerification;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etVeryficationcode;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtVwEmail;

  @NonNull
  public final TextView txtVwPassword;

  /**
   * Private, so bind is the only way to create an instance, and every reference it receives has
   * already been checked.
   */
  private ActivityForgotpwdVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerification, @NonNull AutoCompleteTextView email,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText etVeryficationcode,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull TextView textView2,
      @NonNull TextView txtVwEmail, @NonNull TextView txtVwPassword) {
    this.rootView = rootView;
    this.btnVerification = btnVerification;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.etVeryficationcode = etVeryficationcode;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.textView2 = textView2;
    this.txtVwEmail = txtVwEmail;
    this.txtVwPassword = txtVwPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActivityForgotpwdVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpwdVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout root itself rather than the
    // parent. A given parent still supplies layout parameters, and attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_forgotpwd_verification_code, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpwdVerificationCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported id when several are absent: if both
      // email and login_form are missing, the message names email.
      id = R.id.btn_verification;
      Button btnVerification = rootView.findViewById(id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.email;
      AutoCompleteTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_veryficationcode;
      EditText etVeryficationcode = rootView.findViewById(id);
      if (etVeryficationcode == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtVwEmail;
      TextView txtVwEmail = rootView.findViewById(id);
      if (txtVwEmail == null) {
        break missingId;
      }

      id = R.id.txtVwPassword;
      TextView txtVwPassword = rootView.findViewById(id);
      if (txtVwPassword == null) {
        break missingId;
      }

      return new ActivityForgotpwdVerificationCodeBinding((LinearLayout) rootView, btnVerification,
          email, emailLoginForm, etVeryficationcode, ll1, ll2, loginForm, loginProgress, textView2,
          txtVwEmail, txtVwPassword);
    }
    // Turns the numeric id into its full resource name, such as
    // com.developer.pasevascheduler:id/email, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
