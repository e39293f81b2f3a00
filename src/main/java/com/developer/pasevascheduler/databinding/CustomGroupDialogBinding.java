/*
 * Holds the views of custom_group_dialog: a LinearLayout root, the btnCancel and btnCreate
 * buttons, and two EditText fields, edtGroupName and edtGroupSubjectLine. The inflate overloads
 * build the view tree and pass it to bind, which resolves the four children and does the root cast
 * in one place. A holder exists only if all four children are present.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class CustomGroupDialogBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, which is the view to hand to whatever container shows the
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final EditText edtGroupSubjectLine;

  private CustomGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCreate, @NonNull EditText edtGroupName,
      @NonNull EditText edtGroupSubjectLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.edtGroupName = edtGroupName;
    this.edtGroupSubjectLine = edtGroupSubjectLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; attaching, if requested,
    // is done separately on the next lines.
    View root = inflater.inflate(R.layout.custom_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGroupDialogBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, report its id.
    int id;
    // Buttons are looked up before the text fields. With both btn_create and edt_group_name
    // absent, only btn_create is reported, because the first break ends the search.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edt_group_name;
      EditText edtGroupName = rootView.findViewById(id);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.id.edt_group_subject_line;
      EditText edtGroupSubjectLine = rootView.findViewById(id);
      if (edtGroupSubjectLine == null) {
        break missingId;
      }

      return new CustomGroupDialogBinding((LinearLayout) rootView, btnCancel, btnCreate,
          edtGroupName, edtGroupSubjectLine);
    }
    // The NullPointerException carries the resource name of the missing view, ending in
    // id/edt_group_subject_line when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
