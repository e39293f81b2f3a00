/*
 * Holds direct references to the views of the activity_settled_req layout, so calling code can
 * read and fill them without repeating lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind on a view tree that already
 * exists. bind looks up every listed id under the root and builds the object through the private
 * constructor only when all of them are found. Otherwise it throws, naming the first id it could
 * not find. Every field is final and set once, so an instance keeps the views found at bind time
 * for its whole life.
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
 * Meets the ViewBinding contract through getRoot; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivitySettledReqBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root it is given to LinearLayout, so a root of
   * any other class fails before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind never reaches the
   * constructor when any lookup returns null.
   */
  @NonNull
  public final Button btnCompleteReqest;

  @NonNull
  public final TextView caregiverComment;

  /**
   * Declared as LinearLayout, so if the layout puts this id on another view class, the assignment
   * in bind fails with ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ratinglayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCaregiverComment;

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
   * A RatingBar in spite of the tv prefix, so code using it must call rating methods and not
   * TextView methods.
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
   * Called only from bind, with every argument already checked for null. Most parameters share the
   * type TextView, so a swap between the argument order in bind and this parameter order would
   * still compile but silently bind the wrong view to a field; keep the two lists in step.
   */
  private ActivitySettledReqBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompleteReqest,
      @NonNull TextView caregiverComment, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ratinglayout, @NonNull TextView tvAddress,
      @NonNull TextView tvCaregiverComment, @NonNull TextView tvCheckintime,
      @NonNull TextView tvCheckintimes, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvPatientname, @NonNull TextView tvPhoneNumber,
      @NonNull RatingBar tvRating, @NonNull TextView tvReason, @NonNull TextView tvTime,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is requested, so that inflate returns the
    // layout root itself. With true it would return parent, and bind would then search and cast
    // the parent instead. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_settled_req, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same result as letting the inflater attach,
      // while keeping the returned view as the layout root.
      parent.addView(root);
    }
    // Any missing id makes bind throw here. When attachToParent was true, that happens after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettledReqBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing ends the lookup with its id.
    int id;
    // A break out of this labelled block skips the return and lands on the lines after it, with id
    // still holding the lookup that failed. For example, if tv_rating is absent, the checks up to
    // tv_phoneNumber pass, id is set to R.id.tv_rating, the result is null, and the error message
    // names that resource.
    missingId: {
      // When several views are missing, the order of these checks decides which one is reported:
      // only the earliest in this sequence appears in the message.
      id = R.id.btn_complete_reqest;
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

      id = R.id.tv_rating;
      // Typed as RatingBar, so an element with this id but a different class throws
      // ClassCastException on assignment, not the missing-view error.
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

      // Reached only after all checks have passed. The cast of rootView can still throw
      // ClassCastException, which is a separate failure from the missing-view case handled below.
      return new ActivitySettledReqBinding((LinearLayout) rootView, btnCompleteReqest,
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
    // Turns the numeric id back into its full resource name of the form package:type/entry for the
    // message; getResourceName throws Resources.NotFoundException when these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull on bind holds on every path that does
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
