/*
 * Binds the activity_pending_approvals_details layout, a LinearLayout root with ten child views.
 * inflate creates the tree and calls bind, which resolves each child by ID in a fixed sequence.
 * bind then hands all ten, with the root, to the private constructor. Reading a field afterwards
 * is a plain field access rather than a search of the tree. If any one ID is absent, bind throws,
 * so callers get either a complete binding or an exception.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

@SuppressWarnings("rawtypes")
public final class ActivityPendingApprovalsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView caregiverName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lblPatientName;

  @NonNull
  public final TextView office;

  /**
   * patientName is a LinearLayout, while tvPatientname and lblPatientName are TextViews. Each
   * field's type must match the element the layout uses for that ID, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout patientName;

  @NonNull
  public final LinearLayout pendingApprovalLayout;

  @NonNull
  public final TextView submitDate;

  @NonNull
  public final TextView ttv;

  @NonNull
  public final TextView tvPatientname;

  /**
   * Private; reached only through bind, after every argument has been checked for null.
   */
  private ActivityPendingApprovalsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView caregiverName,
      @NonNull ImageView imgArrow, @NonNull TextView lblPatientName, @NonNull TextView office,
      @NonNull LinearLayout patientName, @NonNull LinearLayout pendingApprovalLayout,
      @NonNull TextView submitDate, @NonNull TextView ttv, @NonNull TextView tvPatientname) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.caregiverName = caregiverName;
    this.imgArrow = imgArrow;
    this.lblPatientName = lblPatientName;
    this.office = office;
    this.patientName = patientName;
    this.pendingApprovalLayout = pendingApprovalLayout;
    this.submitDate = submitDate;
    this.ttv = ttv;
    this.tvPatientname = tvPatientname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingApprovalsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingApprovalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the inflater can use parent only for layout params. It is
    // added afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_approvals_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingApprovalsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return straight to the throw below. Only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = rootView.findViewById(id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.caregiverName;
      TextView caregiverName = rootView.findViewById(id);
      if (caregiverName == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lbl_patientName;
      TextView lblPatientName = rootView.findViewById(id);
      if (lblPatientName == null) {
        break missingId;
      }

      id = R.id.office;
      TextView office = rootView.findViewById(id);
      if (office == null) {
        break missingId;
      }

      id = R.id.patientName;
      LinearLayout patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.pendingApprovalLayout;
      LinearLayout pendingApprovalLayout = rootView.findViewById(id);
      if (pendingApprovalLayout == null) {
        break missingId;
      }

      id = R.id.submitDate;
      TextView submitDate = rootView.findViewById(id);
      if (submitDate == null) {
        break missingId;
      }

      // Lookups continue in declaration order. If ttv is missing, id is R.id.ttv at the break and
      // tv_patientname is never searched.
      id = R.id.ttv;
      TextView ttv = rootView.findViewById(id);
      if (ttv == null) {
        break missingId;
      }

      id = R.id.tv_patientname;
      TextView tvPatientname = rootView.findViewById(id);
      if (tvPatientname == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPendingApprovalsDetailsBinding((LinearLayout) rootView, appointmentDate,
          caregiverName, imgArrow, lblPatientName, office, patientName, pendingApprovalLayout,
          submitDate, ttv, tvPatientname);
    }
    // Resolves the failing numeric ID to its resource name so the message identifies the view,
    // e.g. one ending in "id/submitDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
