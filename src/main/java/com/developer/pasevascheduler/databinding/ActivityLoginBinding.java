/*
 * Holds typed references to the views of the activity_login layout under a LinearLayout root.
 * These include two Buttons, an EditText and an AutoCompleteTextView, an ImageButton, a
 * ScrollView, a ProgressBar, three TextViews and several LinearLayouts. Instances come from bind,
 * either called directly on an existing tree or through inflate, which builds the tree from
 * activity_login first. bind requires every listed ID and stops at the first one not found,
 * throwing a NullPointerException that names it.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etPassword;

  /**
   * AutoCompleteTextView, an EditText subclass that can show a suggestion dropdown once given an
   * adapter; plain EditText calls still work on it.
   */
  @NonNull
  public final AutoCompleteTextView etUsername;

  /**
   * An ImageButton, so it is clickable and shows an image rather than text.
   */
  @NonNull
  public final ImageButton imgshowhide1;

  /**
   * ll1, ll2 and ll3 are bound from IDs with the same names; bind requires all three.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvForgotpassword;

  @NonNull
  public final TextView txtVwPassword;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSignup, @NonNull LinearLayout emailLoginForm, @NonNull EditText etPassword,
      @NonNull AutoCompleteTextView etUsername, @NonNull ImageButton imgshowhide1,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull TextView textView2, @NonNull TextView tvForgotpassword,
      @NonNull TextView txtVwPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.emailLoginForm = emailLoginForm;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imgshowhide1 = imgshowhide1;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.textView2 = textView2;
    this.tvForgotpassword = tvForgotpassword;
    this.txtVwPassword = txtVwPassword;
  }

  /**
   * Returns the LinearLayout given to bind, not any parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attachment; the caller must
   * place the returned root in a hierarchy.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the login layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent here would throw a NullPointerException on addView, so callers passing true
    // must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress for the error path after the labeled block.
    int id;
    // Any break missingId jumps past the constructor call to the exception.
    missingId: {
      // Order matters for reporting: if et_password and tv_forgotpassword were both absent, bind
      // would succeed on btn_login, btn_signup, email_login_form and then throw naming
      // et_password.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      Button btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      // The view under et_username must be an AutoCompleteTextView or a subclass; a plain EditText
      // there throws ClassCastException on assignment.
      AutoCompleteTextView etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imgshowhide1;
      ImageButton imgshowhide1 = rootView.findViewById(id);
      if (imgshowhide1 == null) {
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

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.login_form;
      // The view under login_form must be a ScrollView, while email_login_form above is bound as a
      // LinearLayout.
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

      id = R.id.tv_forgotpassword;
      TextView tvForgotpassword = rootView.findViewById(id);
      if (tvForgotpassword == null) {
        break missingId;
      }

      id = R.id.txtVwPassword;
      TextView txtVwPassword = rootView.findViewById(id);
      if (txtVwPassword == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here throws ClassCastException for any other root type.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnSignup, emailLoginForm,
          etPassword, etUsername, imgshowhide1, ll1, ll2, ll3, loginForm, loginProgress, textView2,
          tvForgotpassword, txtVwPassword);
    }
    // getResourceName gives the package:type/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException so an incomplete layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
