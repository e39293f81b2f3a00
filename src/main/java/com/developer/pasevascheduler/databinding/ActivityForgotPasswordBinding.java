/*
 * Holds typed references to the views of the forgot-password layout, whose root is a LinearLayout.
 * Both inflate overloads inflate R.layout.activity_forgot_password and hand the root to bind. bind
 * looks up each view by id in order, stops at the first one missing, and throws a
 * NullPointerException naming it; otherwise it builds the immutable instance through the private
 * constructor.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etEmail;

  /**
   * Unlike etEmail, this field must be an AutoCompleteTextView, or its assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etUsername;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * This must be a ScrollView, and because the root must be a LinearLayout, it is found as a
   * descendant rather than as the root itself.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView txtVwEmail;

  @NonNull
  public final TextView txtVwPassword;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText etEmail,
      @NonNull AutoCompleteTextView etUsername, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull TextView txtVwEmail, @NonNull TextView txtVwPassword) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.emailLoginForm = emailLoginForm;
    this.etEmail = etEmail;
    this.etUsername = etUsername;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.txtVwEmail = txtVwEmail;
    this.txtVwPassword = txtVwPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the layout's own view; the parent
    // only supplies layout params, and the view is added by hand when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // Order decides which id is reported: a layout missing both et_username and txtVwPassword
      // fails on et_username, because the search stops there.
      id = R.id.et_username;
      AutoCompleteTextView etUsername = rootView.findViewById(id);
      if (etUsername == null) {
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

      // The cast throws a ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnSend, emailLoginForm,
          etEmail, etUsername, ll1, ll2, loginForm, loginProgress, txtVwEmail, txtVwPassword);
    }
    // Reached only by a break, with id holding the first missing view; its full package:id/name
    // string goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
