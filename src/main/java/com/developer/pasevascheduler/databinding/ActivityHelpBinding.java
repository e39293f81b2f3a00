/*
 * Binds the activity_help layout: a Spinner, an EditText, a RadioGroup, two RadioButtons and a
 * Button, all required. inflate feeds the inflated root to bind, which checks each of the six ids
 * in turn. It either builds the binding around a LinearLayout root or throws a
 * NullPointerException naming the first absent id.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final Spinner edtSubject;

  @NonNull
  public final RadioButton issue;

  @NonNull
  public final RadioGroup issueorsuggetiosn;

  @NonNull
  public final Button submit;

  @NonNull
  public final RadioButton suggestion;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDescription,
      @NonNull Spinner edtSubject, @NonNull RadioButton issue,
      @NonNull RadioGroup issueorsuggetiosn, @NonNull Button submit,
      @NonNull RadioButton suggestion) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.edtSubject = edtSubject;
    this.issue = issue;
    this.issueorsuggetiosn = issueorsuggetiosn;
    this.submit = submit;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so the returned view is the layout root that bind searches;
    // with attachment it would be the parent instead.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // An id found on a view of a different type fails with ClassCastException at the assignment
      // rather than reaching the null check.
      id = R.id.edt_description;
      EditText edtDescription = rootView.findViewById(id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_subject;
      Spinner edtSubject = rootView.findViewById(id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.issue;
      RadioButton issue = rootView.findViewById(id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.issueorsuggetiosn;
      RadioGroup issueorsuggetiosn = rootView.findViewById(id);
      if (issueorsuggetiosn == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.suggestion;
      RadioButton suggestion = rootView.findViewById(id);
      if (suggestion == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast requires a LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, edtDescription, edtSubject, issue,
          issueorsuggetiosn, submit, suggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
