/*
 * Gives typed access to the required views of the row_requestnearme layout so a request row can be
 * filled without repeated lookups. Inflation goes through the two inflate overloads into bind, and
 * bind also accepts a row inflated elsewhere. bind checks the child ids one by one in a fixed
 * order and either builds the binding or throws naming the first id it could not find. Fields are
 * final and assigned once, so each binding stays tied to one view tree.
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
 * Instances come only from bind, as the constructor is private.
 */
public final class RowRequestnearmeBinding implements ViewBinding {
  /**
   * Same object as cardComplete; both come from casting the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approverejecttbn;

  /**
   * Taken from the root view itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout cardComplete;

  @NonNull
  public final TextView custCall;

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
  public final TextView lblHour;

  @NonNull
  public final TextView lblPatientName;

  @NonNull
  public final LinearLayout llapproverejecttbn;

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

  /**
   * Stores what bind found without checking; bind has already turned any null into an exception.
   */
  private RowRequestnearmeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approverejecttbn, @NonNull LinearLayout cardComplete,
      @NonNull TextView custCall, @NonNull TextView dialogRating, @NonNull ImageView imgArrow,
      @NonNull LinearLayout imgLayout, @NonNull ImageView imgStatus,
      @NonNull TextView imgStatusText, @NonNull LinearLayout layoutAppointmentHour,
      @NonNull LinearLayout layrating, @NonNull TextView lblDate, @NonNull TextView lblHour,
      @NonNull TextView lblPatientName, @NonNull LinearLayout llapproverejecttbn,
      @NonNull TextView tvDate, @NonNull TextView tvPatientname, @NonNull ImageView tvPause,
      @NonNull RatingBar tvRating, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.approverejecttbn = approverejecttbn;
    this.cardComplete = cardComplete;
    this.custCall = custCall;
    this.dialogRating = dialogRating;
    this.imgArrow = imgArrow;
    this.imgLayout = imgLayout;
    this.imgStatus = imgStatus;
    this.imgStatusText = imgStatusText;
    this.layoutAppointmentHour = layoutAppointmentHour;
    this.layrating = layrating;
    this.lblDate = lblDate;
    this.lblHour = lblHour;
    this.lblPatientName = lblPatientName;
    this.llapproverejecttbn = llapproverejecttbn;
    this.tvDate = tvDate;
    this.tvPatientname = tvPatientname;
    this.tvPause = tvPause;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Returns LinearLayout instead of View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and stays unattached.
   */
  @NonNull
  public static RowRequestnearmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it;
   * otherwise it only helps the inflater build the root's LayoutParams.
   */
  @NonNull
  public static RowRequestnearmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since it would then return parent and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.row_requestnearme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds 19 child views by id in a fixed order and casts the root for cardComplete, stopping at
   * the first null.
   */
  @NonNull
  public static RowRequestnearmeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it holds the id of the missing view; success
    // returns from inside the block.
    missingId: {
      // This lookup comes before the root cast, so a missing approverejecttbn is reported even
      // when the root is not a LinearLayout; once it is found, a wrong root type fails with
      // ClassCastException at the cast below.
      id = R.id.approverejecttbn;
      TextView approverejecttbn = rootView.findViewById(id);
      if (approverejecttbn == null) {
        break missingId;
      }

      LinearLayout cardComplete = (LinearLayout) rootView;

      // A missing cust_Call is named before any later id: when cust_Call and tv_time are both
      // absent, only cust_Call appears in the message.
      id = R.id.cust_Call;
      TextView custCall = rootView.findViewById(id);
      if (custCall == null) {
        break missingId;
      }

      id = R.id.dialog_rating;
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

      id = R.id.llapproverejecttbn;
      // Fetched as a LinearLayout; a view with this id of another class throws ClassCastException
      // here instead of the missing-view error.
      LinearLayout llapproverejecttbn = rootView.findViewById(id);
      if (llapproverejecttbn == null) {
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

      // The root is passed twice, once as rootView and once as cardComplete.
      return new RowRequestnearmeBinding((LinearLayout) rootView, approverejecttbn, cardComplete,
          custCall, dialogRating, imgArrow, imgLayout, imgStatus, imgStatusText,
          layoutAppointmentHour, layrating, lblDate, lblHour, lblPatientName, llapproverejecttbn,
          tvDate, tvPatientname, tvPause, tvRating, tvStatus, tvTime);
    }
    // Only reached by a break. getResourceName yields a package:type/entry name such as
    // com.developer.pasevascheduler:id/cust_Call for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull result of bind free of null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
