/*
 * Holds the views of custom_password_dialog: a LinearLayout root, a btnOk button, an edtPassword
 * EditText and three TextViews, tvForgotpassword, tvLogout and tvPassword. Callers go through
 * inflate or bind. bind resolves the five children in a fixed order and returns a holder only when
 * all exist, so every public field is non-null for the holder's lifetime.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class CustomPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The holder only exposes this EditText; reading or clearing the entered text is left to the
   * caller.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView tvForgotpassword;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPassword;

  private CustomPasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText edtPassword, @NonNull TextView tvForgotpassword, @NonNull TextView tvLogout,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtPassword = edtPassword;
    this.tvForgotpassword = tvForgotpassword;
    this.tvLogout = tvLogout;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.custom_password_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPasswordDialogBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, report its id.
    int id;
    // Checks run in the order btn_ok, edt_password, tv_forgotpassword, tv_logout, tv_password. A
    // layout missing tv_logout reports that id even if tv_password is also gone.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgotpassword;
      TextView tvForgotpassword = rootView.findViewById(id);
      if (tvForgotpassword == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      return new CustomPasswordDialogBinding((LinearLayout) rootView, btnOk, edtPassword,
          tvForgotpassword, tvLogout, tvPassword);
    }
    // Turns the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
