/*
 * Holds typed references to the views of the activity_complete_req_detail layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout, optionally add it to a parent, and hand
 * the root to bind. bind looks up each required child by id in a fixed order and passes all of
 * them to the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming its resource, so an instance exists only when every field is
 * non-null. All fields are final and set once, so a binding stays tied to the single view tree it
 * was built from.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

/**
 * The class is final and its constructor private, so instances come only from inflate or bind.
 */
@SuppressWarnings("all")
public final class ActivityCompleteReqDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private, so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button bound to R.id.btn_complete_reqest; like every public field here, bind finds it under
   * the root and it is never reassigned.
   */
  @NonNull
  public final Button btnCompleteReqest;

  @NonNull
  public final TextView caregiverComment;

  /**
   * ll3 and ratinglayout are LinearLayout containers rather than text views, looked up by the ids
   * ll3 and ratinglayout.
   */
  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ratinglayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCaregiverComment;

  /**
   * tvCheckintime and tvCheckintimes are distinct fields bound to the separate ids tv_checkintime
   * and tv_checkintimes, so changing one never affects the other.
   */
  @NonNull
  public final TextView tvCheckintime;

  @NonNull
  public final TextView tvCheckintimes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPatientname;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * A RatingBar, not a TextView, despite its prefix; bind assigns the lookup of R.id.tv_rating to
   * a RatingBar variable, so the layout must hold a RatingBar under that id.
   */
  @NonNull
  public final RatingBar tvRating;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDrivingDistance;

  @NonNull
  public final TextView tvTotalTravelTime;

  @NonNull
  public final TextView tvTotalhrs;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtmised;

  /**
   * The detail_ and details_ id families are separate: txtvw_Patient_request_detail_Hourrate and
   * txtvw_Patient_request_details_Hourrate resolve to two different views, held in the Detail and
   * Details fields respectively.
   */
  @NonNull
  public final TextView txtvwPatientRequestDetailHourrate;

  @NonNull
  public final TextView txtvwPatientRequestDetailService;

  @NonNull
  public final TextView txtvwPatientRequestDetailToTime;

  @NonNull
  public final TextView txtvwPatientRequestDetailsCheckin;

  @NonNull
  public final TextView txtvwPatientRequestDetailsDate;

  @NonNull
  public final TextView txtvwPatientRequestDetailsHourrate;

  @NonNull
  public final TextView txtvwPatientRequestDetailsName;

  @NonNull
  public final TextView txtvwPatientRequestDetailsServices;

  @NonNull
  public final TextView txtvwPatientRequestDetailsTime;

  @NonNull
  public final TextView txtvwPatientRequestDetailsTimeS;

  @NonNull
  public final TextView txtvwPatientRequestDetailsTimeslot;

  @NonNull
  public final TextView txtvwPatientRequestDetailsTotalhours;

  @NonNull
  public final TextView txtvwProfileViewEmail;

  /**
   * Takes every view already resolved by bind, in the same order as the fields, and stores them
   * without checks; the non-null guarantee comes entirely from bind.
   */
  private ActivityCompleteReqDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCompleteReqest, @NonNull TextView caregiverComment,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ratinglayout, @NonNull TextView tvAddress,
      @NonNull TextView tvCaregiverComment, @NonNull TextView tvCheckintime,
      @NonNull TextView tvCheckintimes, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvPatientname, @NonNull TextView tvPhoneNumber, @NonNull RatingBar tvRating,
      @NonNull TextView tvReason, @NonNull TextView tvTime,
      @NonNull TextView tvTotalDrivingDistance, @NonNull TextView tvTotalTravelTime,
      @NonNull TextView tvTotalhrs, @NonNull TextView txtReason, @NonNull TextView txtmised,
      @NonNull TextView txtvwPatientRequestDetailHourrate,
      @NonNull TextView txtvwPatientRequestDetailService,
      @NonNull TextView txtvwPatientRequestDetailToTime,
      @NonNull TextView txtvwPatientRequestDetailsCheckin,
      @NonNull TextView txtvwPatientRequestDetailsDate,
      @NonNull TextView txtvwPatientRequestDetailsHourrate,
      @NonNull TextView txtvwPatientRequestDetailsName,
      @NonNull TextView txtvwPatientRequestDetailsServices,
      @NonNull TextView txtvwPatientRequestDetailsTime,
      @NonNull TextView txtvwPatientRequestDetailsTimeS,
      @NonNull TextView txtvwPatientRequestDetailsTimeslot,
      @NonNull TextView txtvwPatientRequestDetailsTotalhours,
      @NonNull TextView txtvwProfileViewEmail) {
    this.rootView = rootView;
    this.btnCompleteReqest = btnCompleteReqest;
    this.caregiverComment = caregiverComment;
    this.ll3 = ll3;
    this.ratinglayout = ratinglayout;
    this.tvAddress = tvAddress;
    this.tvCaregiverComment = tvCaregiverComment;
    this.tvCheckintime = tvCheckintime;
    this.tvCheckintimes = tvCheckintimes;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvPatientname = tvPatientname;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRating = tvRating;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvTotalDrivingDistance = tvTotalDrivingDistance;
    this.tvTotalTravelTime = tvTotalTravelTime;
    this.tvTotalhrs = tvTotalhrs;
    this.txtReason = txtReason;
    this.txtmised = txtmised;
    this.txtvwPatientRequestDetailHourrate = txtvwPatientRequestDetailHourrate;
    this.txtvwPatientRequestDetailService = txtvwPatientRequestDetailService;
    this.txtvwPatientRequestDetailToTime = txtvwPatientRequestDetailToTime;
    this.txtvwPatientRequestDetailsCheckin = txtvwPatientRequestDetailsCheckin;
    this.txtvwPatientRequestDetailsDate = txtvwPatientRequestDetailsDate;
    this.txtvwPatientRequestDetailsHourrate = txtvwPatientRequestDetailsHourrate;
    this.txtvwPatientRequestDetailsName = txtvwPatientRequestDetailsName;
    this.txtvwPatientRequestDetailsServices = txtvwPatientRequestDetailsServices;
    this.txtvwPatientRequestDetailsTime = txtvwPatientRequestDetailsTime;
    this.txtvwPatientRequestDetailsTimeS = txtvwPatientRequestDetailsTimeS;
    this.txtvwPatientRequestDetailsTimeslot = txtvwPatientRequestDetailsTimeslot;
    this.txtvwPatientRequestDetailsTotalhours = txtvwPatientRequestDetailsTotalhours;
    this.txtvwProfileViewEmail = txtvwProfileViewEmail;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers can use it without
   * a cast, for example in setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the form an activity uses before passing getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityCompleteReqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityCompleteReqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params during inflation and
    // the returned view is the layout's own root. With true, LayoutInflater would return parent
    // instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_complete_req_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast. Example: if tv_date is absent but all
   * earlier ids exist, id holds R.id.tv_date when the break happens. The message then names that
   * resource, and the later ids are never looked up.
   */
  @NonNull
  public static ActivityCompleteReqDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // below; control leaves the block without returning only through a break.
    missingId: {
      id = R.id.btn_complete_reqest;
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree satisfies the check.
      Button btnCompleteReqest = rootView.findViewById(id);
      if (btnCompleteReqest == null) {
        break missingId;
      }

      id = R.id.caregiverComment;
      TextView caregiverComment = rootView.findViewById(id);
      if (caregiverComment == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ratinglayout;
      LinearLayout ratinglayout = rootView.findViewById(id);
      if (ratinglayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_caregiverComment;
      TextView tvCaregiverComment = rootView.findViewById(id);
      if (tvCaregiverComment == null) {
        break missingId;
      }

      id = R.id.tv_checkintime;
      TextView tvCheckintime = rootView.findViewById(id);
      if (tvCheckintime == null) {
        break missingId;
      }

      id = R.id.tv_checkintimes;
      TextView tvCheckintimes = rootView.findViewById(id);
      if (tvCheckintimes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_patientname;
      TextView tvPatientname = rootView.findViewById(id);
      if (tvPatientname == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Assigning the result to a RatingBar casts it, so a view of another type under tv_rating
      // fails with ClassCastException rather than with the missing-view error.
      id = R.id.tv_rating;
      RatingBar tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalDrivingDistance;
      TextView tvTotalDrivingDistance = rootView.findViewById(id);
      if (tvTotalDrivingDistance == null) {
        break missingId;
      }

      id = R.id.tv_totalTravelTime;
      TextView tvTotalTravelTime = rootView.findViewById(id);
      if (tvTotalTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_totalhrs;
      TextView tvTotalhrs = rootView.findViewById(id);
      if (tvTotalhrs == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtmised;
      TextView txtmised = rootView.findViewById(id);
      if (txtmised == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_detail_Hourrate;
      TextView txtvwPatientRequestDetailHourrate = rootView.findViewById(id);
      if (txtvwPatientRequestDetailHourrate == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_detail_service;
      TextView txtvwPatientRequestDetailService = rootView.findViewById(id);
      if (txtvwPatientRequestDetailService == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_detail_ToTime;
      TextView txtvwPatientRequestDetailToTime = rootView.findViewById(id);
      if (txtvwPatientRequestDetailToTime == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_checkin;
      TextView txtvwPatientRequestDetailsCheckin = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsCheckin == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_Date;
      TextView txtvwPatientRequestDetailsDate = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsDate == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_Hourrate;
      TextView txtvwPatientRequestDetailsHourrate = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsHourrate == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_name;
      TextView txtvwPatientRequestDetailsName = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsName == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_services;
      TextView txtvwPatientRequestDetailsServices = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsServices == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_time;
      TextView txtvwPatientRequestDetailsTime = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsTime == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_timeS;
      TextView txtvwPatientRequestDetailsTimeS = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsTimeS == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_Timeslot;
      TextView txtvwPatientRequestDetailsTimeslot = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsTimeslot == null) {
        break missingId;
      }

      id = R.id.txtvw_Patient_request_details_Totalhours;
      TextView txtvwPatientRequestDetailsTotalhours = rootView.findViewById(id);
      if (txtvwPatientRequestDetailsTotalhours == null) {
        break missingId;
      }

      id = R.id.txtvw_ProfileView_Email;
      TextView txtvwProfileViewEmail = rootView.findViewById(id);
      if (txtvwProfileViewEmail == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view; the cast to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityCompleteReqDetailBinding((LinearLayout) rootView, btnCompleteReqest,
          caregiverComment, ll3, ratinglayout, tvAddress, tvCaregiverComment, tvCheckintime,
          tvCheckintimes, tvDate, tvDescription, tvPatientname, tvPhoneNumber, tvRating, tvReason,
          tvTime, tvTotalDrivingDistance, tvTotalTravelTime, tvTotalhrs, txtReason, txtmised,
          txtvwPatientRequestDetailHourrate, txtvwPatientRequestDetailService,
          txtvwPatientRequestDetailToTime, txtvwPatientRequestDetailsCheckin,
          txtvwPatientRequestDetailsDate, txtvwPatientRequestDetailsHourrate,
          txtvwPatientRequestDetailsName, txtvwPatientRequestDetailsServices,
          txtvwPatientRequestDetailsTime, txtvwPatientRequestDetailsTimeS,
          txtvwPatientRequestDetailsTimeslot, txtvwPatientRequestDetailsTotalhours,
          txtvwProfileViewEmail);
    }
    // Turns the numeric id of the first missing view into its full resource name in
    // package:type/entry form, so the message is readable; id is always assigned here because
    // every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
