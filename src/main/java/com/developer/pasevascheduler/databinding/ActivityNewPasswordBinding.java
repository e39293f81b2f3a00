/*
 * Binds the activity_new_password layout, whose root is a LinearLayout, to eleven typed view
 * references. inflate builds the view tree from the layout and hands its root to bind. bind
 * resolves each child by resource ID in a fixed sequence and passes the results to the private
 * constructor. Every field is final and set once, so a binding describes one inflated tree for its
 * whole lifetime. If the layout lacks any of the eleven IDs, bind throws rather than returning a
 * partly filled binding.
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

@SuppressWarnings("rawtypes")
public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout emailLoginForm;

  /**
   * bind casts findViewById's generic result to this type on assignment. The element with this ID
   * must therefore be an AutoCompleteTextView or a subclass, whereas etRetypepassword only needs
   * to be an EditText.
   */
  @NonNull
  public final AutoCompleteTextView etNewpassword;

  @NonNull
  public final EditText etRetypepassword;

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
   * Private; bind is the only caller and supplies the views in the same order they are declared.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout emailLoginForm, @NonNull AutoCompleteTextView etNewpassword,
      @NonNull EditText etRetypepassword, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull TextView textView2, @NonNull TextView txtVwEmail, @NonNull TextView txtVwPassword) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.emailLoginForm = emailLoginForm;
    this.etNewpassword = etNewpassword;
    this.etRetypepassword = etRetypepassword;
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

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true. In that
    // case parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. When a break leaves the labeled block, id therefore
    // names exactly the first missing view, and views after it are never searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_newpassword;
      AutoCompleteTextView etNewpassword = rootView.findViewById(id);
      if (etNewpassword == null) {
        break missingId;
      }

      id = R.id.et_retypepassword;
      EditText etRetypepassword = rootView.findViewById(id);
      if (etRetypepassword == null) {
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

      // textView2, txtVwEmail and txtVwPassword are required like the others. Removing any of them
      // from the layout means changing this method and the constructor too.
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

      return new ActivityNewPasswordBinding((LinearLayout) rootView, btnSave, emailLoginForm,
          etNewpassword, etRetypepassword, ll1, ll2, loginForm, loginProgress, textView2,
          txtVwEmail, txtVwPassword);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing ll2 gives
    // a message ending in "id/ll2". The failure is thrown as a NullPointerException, never
    // returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
