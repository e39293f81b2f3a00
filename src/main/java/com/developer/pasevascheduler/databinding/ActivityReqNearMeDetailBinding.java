/*
 * Wraps the activity_req_near_me_detail layout so callers reach its buttons, text views,
 * containers and rating bar through typed final fields instead of repeated lookups. Callers either
 * call inflate, which builds the view tree from the layout and then hands its root to bind, or
 * call bind directly on a tree already inflated elsewhere. bind looks up each of the twenty-seven
 * required views by id. It stops at the first one it cannot find and reports that id by name, so
 * an instance exists only when every one of those views is present. getRoot returns the top
 * LinearLayout so the caller can place the whole tree.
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

public final class ActivityReqNearMeDetailBinding implements ViewBinding {
  /**
   * The top view of the tree. bind casts the view it receives to LinearLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so each keeps pointing at
   * the same view for the life of this binding object.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnGetcurrentLocation;

  /**
   * ll3, ratinglayout and timeslotlayout are LinearLayout containers found by id inside the root,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ratinglayout;

  /**
   * Despite its name, registeredaddresslayout is looked up and typed as a TextView.
   */
  @NonNull
  public final TextView registeredaddresslayout;

  @NonNull
  public final LinearLayout timeslotlayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistancefromCl;

  @NonNull
  public final TextView tvDistancefromHome;

  @NonNull
  public final TextView tvDurationfromCl;

  @NonNull
  public final TextView tvPatientname;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * tvRating is a RatingBar, so it is driven through the RatingBar API rather than setText.
   */
  @NonNull
  public final RatingBar tvRating;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalhrs;

  @NonNull
  public final TextView txtvwPatientRequestDetailHourrate;

  @NonNull
  public final TextView txtvwPatientRequestDetailService;

  @NonNull
  public final TextView txtvwPatientRequestDetailToTime;

  @NonNull
  public final TextView txtvwPatientRequestDetailsDate;

  @NonNull
  public final TextView txtvwPatientRequestDetailsHourrate;

  @NonNull
  public final TextView txtvwPatientRequestDetailsServices;

  @NonNull
  public final TextView txtvwPatientRequestDetailsTime;

  @NonNull
  public final TextView txtvwPatientRequestDetailsTimeslot;

  @NonNull
  public final TextView txtvwPatientRequestDetailsTotalhours;

  @NonNull
  public final TextView txtvwProfileViewEmail;

  /**
   * Private, so instances come only from bind, which passes views it has already found and checked
   * for null. The parameter order here must match the argument order in bind's return statement.
   */
  private ActivityReqNearMeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnGetcurrentLocation, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ratinglayout, @NonNull TextView registeredaddresslayout,
      @NonNull LinearLayout timeslotlayout, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvDistancefromCl,
      @NonNull TextView tvDistancefromHome, @NonNull TextView tvDurationfromCl,
      @NonNull TextView tvPatientname, @NonNull TextView tvPhoneNumber,
      @NonNull RatingBar tvRating, @NonNull TextView tvTime, @NonNull TextView tvTotalhrs,
      @NonNull TextView txtvwPatientRequestDetailHourrate,
      @NonNull TextView txtvwPatientRequestDetailService,
      @NonNull TextView txtvwPatientRequestDetailToTime,
      @NonNull TextView txtvwPatientRequestDetailsDate,
      @NonNull TextView txtvwPatientRequestDetailsHourrate,
      @NonNull TextView txtvwPatientRequestDetailsServices,
      @NonNull TextView txtvwPatientRequestDetailsTime,
      @NonNull TextView txtvwPatientRequestDetailsTimeslot,
      @NonNull TextView txtvwPatientRequestDetailsTotalhours,
      @NonNull TextView txtvwProfileViewEmail) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnGetcurrentLocation = btnGetcurrentLocation;
    this.ll3 = ll3;
    this.ratinglayout = ratinglayout;
    this.registeredaddresslayout = registeredaddresslayout;
    this.timeslotlayout = timeslotlayout;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDistancefromCl = tvDistancefromCl;
    this.tvDistancefromHome = tvDistancefromHome;
    this.tvDurationfromCl = tvDurationfromCl;
    this.tvPatientname = tvPatientname;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRating = tvRating;
    this.tvTime = tvTime;
    this.tvTotalhrs = tvTotalhrs;
    this.txtvwPatientRequestDetailHourrate = txtvwPatientRequestDetailHourrate;
    this.txtvwPatientRequestDetailService = txtvwPatientRequestDetailService;
    this.txtvwPatientRequestDetailToTime = txtvwPatientRequestDetailToTime;
    this.txtvwPatientRequestDetailsDate = txtvwPatientRequestDetailsDate;
    this.txtvwPatientRequestDetailsHourrate = txtvwPatientRequestDetailsHourrate;
    this.txtvwPatientRequestDetailsServices = txtvwPatientRequestDetailsServices;
    this.txtvwPatientRequestDetailsTime = txtvwPatientRequestDetailsTime;
    this.txtvwPatientRequestDetailsTimeslot = txtvwPatientRequestDetailsTimeslot;
    this.txtvwPatientRequestDetailsTotalhours = txtvwPatientRequestDetailsTotalhours;
    this.txtvwProfileViewEmail = txtvwProfileViewEmail;
  }

  /**
   * Returns the same root object bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityReqNearMeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReqNearMeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_req_near_me_detail, parent, false);
    // With attachToParent true the parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown while the root
    // is already added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all the required ids, whether that tree
   * was built by inflate or elsewhere. findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityReqNearMeDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, id
    // names the missing view. If several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_accept;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class raises ClassCastException here rather than producing a null.
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_getcurrent_location;
      Button btnGetcurrentLocation = rootView.findViewById(id);
      if (btnGetcurrentLocation == null) {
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

      id = R.id.registeredaddresslayout;
      TextView registeredaddresslayout = rootView.findViewById(id);
      if (registeredaddresslayout == null) {
        break missingId;
      }

      id = R.id.timeslotlayout;
      LinearLayout timeslotlayout = rootView.findViewById(id);
      if (timeslotlayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_distancefrom_cl;
      TextView tvDistancefromCl = rootView.findViewById(id);
      if (tvDistancefromCl == null) {
        break missingId;
      }

      id = R.id.tv_distancefrom_home;
      TextView tvDistancefromHome = rootView.findViewById(id);
      if (tvDistancefromHome == null) {
        break missingId;
      }

      id = R.id.tv_durationfrom_cl;
      TextView tvDurationfromCl = rootView.findViewById(id);
      if (tvDurationfromCl == null) {
        break missingId;
      }

      id = R.id.tv_patientname;
      TextView tvPatientname = rootView.findViewById(id);
      if (tvPatientname == null) {
        break missingId;
      }

      // The id tv_phoneNumber keeps its mixed case while the field is camel case. The id must
      // match the layout spelling exactly.
      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      // The tv_rating id must belong to a RatingBar in the layout, or the assignment cast fails.
      RatingBar tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalhrs;
      TextView tvTotalhrs = rootView.findViewById(id);
      if (tvTotalhrs == null) {
        break missingId;
      }

      // Ids containing detail and details differ by one letter, for example
      // txtvw_Patient_request_detail_Hourrate and txtvw_Patient_request_details_Hourrate. Each
      // must match its layout id exactly, including case.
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

      // Reached only when all twenty-seven lookups succeeded. The cast on rootView here is what
      // enforces the LinearLayout root, and it happens after every id check.
      return new ActivityReqNearMeDetailBinding((LinearLayout) rootView, btnAccept,
          btnGetcurrentLocation, ll3, ratinglayout, registeredaddresslayout, timeslotlayout,
          tvAddress, tvDate, tvDescription, tvDistancefromCl, tvDistancefromHome, tvDurationfromCl,
          tvPatientname, tvPhoneNumber, tvRating, tvTime, tvTotalhrs,
          txtvwPatientRequestDetailHourrate, txtvwPatientRequestDetailService,
          txtvwPatientRequestDetailToTime, txtvwPatientRequestDetailsDate,
          txtvwPatientRequestDetailsHourrate, txtvwPatientRequestDetailsServices,
          txtvwPatientRequestDetailsTime, txtvwPatientRequestDetailsTimeslot,
          txtvwPatientRequestDetailsTotalhours, txtvwProfileViewEmail);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see a null-view failure with the
    // missing name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
