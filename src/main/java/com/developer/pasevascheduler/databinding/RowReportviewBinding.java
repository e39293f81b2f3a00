/*
 * Gives typed access to every required view of the row_reportview layout so a report row can be
 * filled without repeated lookups. Both inflate overloads inflate the layout and hand the root to
 * bind, and bind can also be called on a row that was inflated elsewhere. bind walks the child ids
 * in a fixed order and either builds the binding or throws with the first id it could not find.
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * view tree it was made from.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class RowReportviewBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; it is the same object as cardComplete.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout cardComplete;

  @NonNull
  public final TextView dialogRating;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView imgStatusText;

  @NonNull
  public final LinearLayout layoutAppointmentHour;

  @NonNull
  public final LinearLayout layrating;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDistance;

  @NonNull
  public final TextView lblHour;

  @NonNull
  public final TextView lblPatientName;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPatientname;

  @NonNull
  public final ImageView tvPause;

  @NonNull
  public final RatingBar tvRating;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvlDistance;

  @NonNull
  public final TextView tvlStatus;

  @NonNull
  public final TextView tvlTime;

  /**
   * Performs no checks; bind rejects every null before calling it, which is what keeps the NonNull
   * annotations true for each field.
   */
  private RowReportviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardComplete,
      @NonNull TextView dialogRating, @NonNull ImageView imgArrow, @NonNull LinearLayout imgLayout,
      @NonNull ImageView imgStatus, @NonNull TextView imgStatusText,
      @NonNull LinearLayout layoutAppointmentHour, @NonNull LinearLayout layrating,
      @NonNull TextView lblDate, @NonNull TextView lblDistance, @NonNull TextView lblHour,
      @NonNull TextView lblPatientName, @NonNull TextView lblStatus, @NonNull TextView lblTime,
      @NonNull LinearLayout timeLay, @NonNull TextView tvDate, @NonNull TextView tvPatientname,
      @NonNull ImageView tvPause, @NonNull RatingBar tvRating, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvlDistance, @NonNull TextView tvlStatus,
      @NonNull TextView tvlTime) {
    this.rootView = rootView;
    this.cardComplete = cardComplete;
    this.dialogRating = dialogRating;
    this.imgArrow = imgArrow;
    this.imgLayout = imgLayout;
    this.imgStatus = imgStatus;
    this.imgStatusText = imgStatusText;
    this.layoutAppointmentHour = layoutAppointmentHour;
    this.layrating = layrating;
    this.lblDate = lblDate;
    this.lblDistance = lblDistance;
    this.lblHour = lblHour;
    this.lblPatientName = lblPatientName;
    this.lblStatus = lblStatus;
    this.lblTime = lblTime;
    this.timeLay = timeLay;
    this.tvDate = tvDate;
    this.tvPatientname = tvPatientname;
    this.tvPause = tvPause;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvlDistance = tvlDistance;
    this.tvlStatus = tvlStatus;
    this.tvlTime = tvlTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
   * row is left unattached for the caller to add.
   */
  @NonNull
  public static RowReportviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; with
   * false, parent is only used so the inflater can build matching LayoutParams for the root.
   */
  @NonNull
  public static RowReportviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because with true it would return parent
    // instead of the row root that bind needs.
    View root = inflater.inflate(R.layout.row_reportview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout, then finds 23 child views by id and checks each for null. A
   * root of another type, or a child whose class differs from its local's type, ends in
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static RowReportviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so at a break id still names the view that was not
    // found; a full pass returns inside the block and never reaches the throw.
    missingId: {
      // The cast runs before any lookup, so a wrong root type is reported ahead of any missing
      // child.
      LinearLayout cardComplete = (LinearLayout) rootView;

      // Lookups follow this fixed order and stop at the first miss: if lbl_distance and tv_time
      // are both absent, only lbl_distance is named.
      id = R.id.dialog_rating;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the row.
      TextView dialogRating = rootView.findViewById(id);
      if (dialogRating == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgStatusText;
      TextView imgStatusText = rootView.findViewById(id);
      if (imgStatusText == null) {
        break missingId;
      }

      id = R.id.layout_appointment_hour;
      LinearLayout layoutAppointmentHour = rootView.findViewById(id);
      if (layoutAppointmentHour == null) {
        break missingId;
      }

      id = R.id.layrating;
      LinearLayout layrating = rootView.findViewById(id);
      if (layrating == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_distance;
      TextView lblDistance = rootView.findViewById(id);
      if (lblDistance == null) {
        break missingId;
      }

      id = R.id.lbl_hour;
      TextView lblHour = rootView.findViewById(id);
      if (lblHour == null) {
        break missingId;
      }

      id = R.id.lbl_patientName;
      TextView lblPatientName = rootView.findViewById(id);
      if (lblPatientName == null) {
        break missingId;
      }

      id = R.id.lbl_status;
      TextView lblStatus = rootView.findViewById(id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lbl_time;
      TextView lblTime = rootView.findViewById(id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.time_lay;
      LinearLayout timeLay = rootView.findViewById(id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_patientname;
      TextView tvPatientname = rootView.findViewById(id);
      if (tvPatientname == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      ImageView tvPause = rootView.findViewById(id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      RatingBar tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvl_distance;
      TextView tvlDistance = rootView.findViewById(id);
      if (tvlDistance == null) {
        break missingId;
      }

      id = R.id.tvl_status;
      TextView tvlStatus = rootView.findViewById(id);
      if (tvlStatus == null) {
        break missingId;
      }

      id = R.id.tvl_time;
      TextView tvlTime = rootView.findViewById(id);
      if (tvlTime == null) {
        break missingId;
      }

      // rootView and cardComplete receive the same LinearLayout.
      return new RowReportviewBinding((LinearLayout) rootView, cardComplete, dialogRating, imgArrow,
          imgLayout, imgStatus, imgStatusText, layoutAppointmentHour, layrating, lblDate,
          lblDistance, lblHour, lblPatientName, lblStatus, lblTime, timeLay, tvDate, tvPatientname,
          tvPause, tvRating, tvStatus, tvTime, tvlDistance, tvlStatus, tvlTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, such as com.developer.pasevascheduler:id/lbl_hour, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull contract of bind: a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
