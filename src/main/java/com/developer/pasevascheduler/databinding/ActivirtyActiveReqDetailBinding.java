/*
 * Binds the views of the activirty_active_req_detail layout to typed fields so callers can use
 * them without their own lookups. Either inflate method builds the view tree and passes its root
 * to bind, which looks up each required id in turn and creates the binding only when every view is
 * found. The first lookup that finds nothing stops the search, and bind throws an exception naming
 * that id's resource. Once built, a binding never changes: it holds the root and one final
 * reference per view, so all callers share the same view objects.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

/**
 * Every field is final and the constructor is private, so the static bind method is the only way
 * to create an instance, and it only does so after every lookup has found a view.
 */
public final class ActivirtyActiveReqDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, like every view field below, so callers read and change the views directly
   * but cannot replace the reference; the field is looked up by R.id.CheckOutDateTime.
   */
  @NonNull
  public final TextView CheckOutDateTime;

  /**
   * The checked state lives in the ToggleButton itself, so any caller holding this binding sees
   * the same on/off state.
   */
  @NonNull
  public final ToggleButton btnCheckInOutDriving;

  @NonNull
  public final Button btnCompleteReqest;

  @NonNull
  public final Button btnGetcurrentLocation;

  @NonNull
  public final Button btnMapsActivity;

  @NonNull
  public final ToggleButton btnStartEndDriving;

  /**
   * Looked up by R.id.content_view and typed as a FrameLayout; bind fails if the view under that
   * id is another class.
   */
  @NonNull
  public final FrameLayout contentView;

  /**
   * The type comes from the io.github.yavski.fabspeeddial library, so the layout must declare that
   * class under R.id.fab_speed_dial for the assignment in bind to succeed.
   */
  @NonNull
  public final FabSpeedDial fabSpeedDial;

  @NonNull
  public final TextView getDetails;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llcheckincheckout;

  @NonNull
  public final LinearLayout llmanualDataremove;

  @NonNull
  public final LinearLayout llmanualDatashow;

  @NonNull
  public final ToggleButton manualEntry;

  @NonNull
  public final TextView miles;

  /**
   * A SwipeRefreshLayout from androidx; the binding stores only the reference, so refresh
   * listeners and spinner state are set up by whoever uses it.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout ratinglayout;

  /**
   * Despite its name, this field is a TextView, and bind looks it up under
   * R.id.registeredaddresslayout.
   */
  @NonNull
  public final TextView registeredaddresslayout;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout timeslotlayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckindatetime;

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
   * Typed as a RatingBar, not a TextView, so text methods are not available on it; rating values
   * are read and set through the RatingBar API.
   */
  @NonNull
  public final RatingBar tvRating;

  @NonNull
  public final TextView tvStartdrivedatetime;

  @NonNull
  public final TextView tvStopdrivedatetime;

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

  @NonNull
  public final TextView yourComment;

  /**
   * Many parameters share the TextView type, so the argument order in bind's final call must match
   * this list exactly; swapping two of them still compiles but leaves fields pointing at the wrong
   * views.
   */
  private ActivirtyActiveReqDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CheckOutDateTime, @NonNull ToggleButton btnCheckInOutDriving,
      @NonNull Button btnCompleteReqest, @NonNull Button btnGetcurrentLocation,
      @NonNull Button btnMapsActivity, @NonNull ToggleButton btnStartEndDriving,
      @NonNull FrameLayout contentView, @NonNull FabSpeedDial fabSpeedDial,
      @NonNull TextView getDetails, @NonNull LinearLayout ll3, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llcheckincheckout, @NonNull LinearLayout llmanualDataremove,
      @NonNull LinearLayout llmanualDatashow, @NonNull ToggleButton manualEntry,
      @NonNull TextView miles, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull LinearLayout ratinglayout, @NonNull TextView registeredaddresslayout,
      @NonNull ImageView rightArrow, @NonNull LinearLayout timeslotlayout, @NonNull TextView tvAddress,
      @NonNull TextView tvCheckindatetime, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvDistancefromCl, @NonNull TextView tvDistancefromHome,
      @NonNull TextView tvDurationfromCl, @NonNull TextView tvPatientname,
      @NonNull TextView tvPhoneNumber, @NonNull RatingBar tvRating,
      @NonNull TextView tvStartdrivedatetime, @NonNull TextView tvStopdrivedatetime,
      @NonNull TextView tvTime, @NonNull TextView tvTotalhrs,
      @NonNull TextView txtvwPatientRequestDetailHourrate,
      @NonNull TextView txtvwPatientRequestDetailService,
      @NonNull TextView txtvwPatientRequestDetailToTime,
      @NonNull TextView txtvwPatientRequestDetailsDate,
      @NonNull TextView txtvwPatientRequestDetailsHourrate,
      @NonNull TextView txtvwPatientRequestDetailsServices,
      @NonNull TextView txtvwPatientRequestDetailsTime,
      @NonNull TextView txtvwPatientRequestDetailsTimeslot,
      @NonNull TextView txtvwPatientRequestDetailsTotalhours,
      @NonNull TextView txtvwProfileViewEmail, @NonNull TextView yourComment) {
    // The constructor itself checks nothing; the @NonNull promises on the fields hold only because
    // bind returns early when any lookup comes back null.
    this.rootView = rootView;
    this.CheckOutDateTime = CheckOutDateTime;
    this.btnCheckInOutDriving = btnCheckInOutDriving;
    this.btnCompleteReqest = btnCompleteReqest;
    this.btnGetcurrentLocation = btnGetcurrentLocation;
    this.btnMapsActivity = btnMapsActivity;
    this.btnStartEndDriving = btnStartEndDriving;
    this.contentView = contentView;
    this.fabSpeedDial = fabSpeedDial;
    this.getDetails = getDetails;
    this.ll3 = ll3;
    this.llButton = llButton;
    this.llcheckincheckout = llcheckincheckout;
    this.llmanualDataremove = llmanualDataremove;
    this.llmanualDatashow = llmanualDatashow;
    this.manualEntry = manualEntry;
    this.miles = miles;
    this.pullToRefresh = pullToRefresh;
    this.ratinglayout = ratinglayout;
    this.registeredaddresslayout = registeredaddresslayout;
    this.rightArrow = rightArrow;
    this.timeslotlayout = timeslotlayout;
    this.tvAddress = tvAddress;
    this.tvCheckindatetime = tvCheckindatetime;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDistancefromCl = tvDistancefromCl;
    this.tvDistancefromHome = tvDistancefromHome;
    this.tvDurationfromCl = tvDurationfromCl;
    this.tvPatientname = tvPatientname;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRating = tvRating;
    this.tvStartdrivedatetime = tvStartdrivedatetime;
    this.tvStopdrivedatetime = tvStopdrivedatetime;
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
    this.yourComment = yourComment;
  }

  /**
   * Covariant override of ViewBinding.getRoot, which declares View; narrowing the type lets
   * callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, so passing it to setContentView or to a parent's
    // addView moves the one tree; it is never a copy.
    return rootView;
  }

  /**
   * Shortcut for a binding with no parent. With a null parent, LayoutInflater cannot resolve the
   * root's layout_ attributes against a container, so it drops them.
   */
  @NonNull
  public static ActivirtyActiveReqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the result detached; the caller decides where the root goes, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method then
   * calls parent.addView.
   */
  @NonNull
  public static ActivirtyActiveReqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here even when attaching is wanted; the parent, if any, only
    // supplies the LayoutParams type for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activirty_active_req_detail, parent, false);
    // Attaching happens after inflation but before bind, so when bind runs the views are already
    // in the parent's hierarchy.
    if (attachToParent) {
      // addView puts the root at the end of the parent's children; a parent that already holds
      // this root would throw.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing any required id fails the same way
    // whether or not the view was attached.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as rootView is a LinearLayout
   * and every id below is found in it or its descendants.
   */
  @NonNull
  public static ActivirtyActiveReqDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labelled block, not a loop: each break jumps past the return statement to the lines after
    // the block, while id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.CheckOutDateTime;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id elsewhere in the tree could bind a different view than expected.
      TextView CheckOutDateTime = rootView.findViewById(id);
      if (CheckOutDateTime == null) {
        break missingId;
      }

      id = R.id.btn_check_in_out_driving;
      // findViewById casts to the declared type without checking, so a view of another class under
      // this id raises a ClassCastException at this assignment, not the NullPointerException
      // below.
      ToggleButton btnCheckInOutDriving = rootView.findViewById(id);
      if (btnCheckInOutDriving == null) {
        break missingId;
      }

      id = R.id.btn_complete_reqest;
      Button btnCompleteReqest = rootView.findViewById(id);
      if (btnCompleteReqest == null) {
        break missingId;
      }

      id = R.id.btn_getcurrent_location;
      Button btnGetcurrentLocation = rootView.findViewById(id);
      if (btnGetcurrentLocation == null) {
        break missingId;
      }

      id = R.id.btn_maps_activity;
      Button btnMapsActivity = rootView.findViewById(id);
      if (btnMapsActivity == null) {
        break missingId;
      }

      id = R.id.btn_start_end_driving;
      ToggleButton btnStartEndDriving = rootView.findViewById(id);
      if (btnStartEndDriving == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fab_speed_dial;
      // If the layout declares a different class under R.id.fab_speed_dial, this assignment throws
      // a ClassCastException before the null check runs.
      FabSpeedDial fabSpeedDial = rootView.findViewById(id);
      if (fabSpeedDial == null) {
        break missingId;
      }

      id = R.id.get_details;
      TextView getDetails = rootView.findViewById(id);
      if (getDetails == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llcheckincheckout;
      LinearLayout llcheckincheckout = rootView.findViewById(id);
      if (llcheckincheckout == null) {
        break missingId;
      }

      id = R.id.llmanualDataremove;
      LinearLayout llmanualDataremove = rootView.findViewById(id);
      if (llmanualDataremove == null) {
        break missingId;
      }

      id = R.id.llmanualDatashow;
      LinearLayout llmanualDatashow = rootView.findViewById(id);
      if (llmanualDatashow == null) {
        break missingId;
      }

      id = R.id.manual_entry;
      ToggleButton manualEntry = rootView.findViewById(id);
      if (manualEntry == null) {
        break missingId;
      }

      id = R.id.miles;
      TextView miles = rootView.findViewById(id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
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

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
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

      id = R.id.tv_checkindatetime;
      TextView tvCheckindatetime = rootView.findViewById(id);
      if (tvCheckindatetime == null) {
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

      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      // The lookup asks for a RatingBar even though the field is named tvRating, so the layout
      // must declare a RatingBar (or a subclass) under R.id.tv_rating.
      RatingBar tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_startdrivedatetime;
      TextView tvStartdrivedatetime = rootView.findViewById(id);
      if (tvStartdrivedatetime == null) {
        break missingId;
      }

      id = R.id.tv_stopdrivedatetime;
      TextView tvStopdrivedatetime = rootView.findViewById(id);
      if (tvStopdrivedatetime == null) {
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

      id = R.id.yourComment;
      // Last lookup; reaching the return below means every earlier check passed, so every
      // constructor argument is non-null.
      TextView yourComment = rootView.findViewById(id);
      if (yourComment == null) {
        break missingId;
      }

      // The (LinearLayout) cast throws a ClassCastException when rootView is another ViewGroup,
      // even if every id was found.
      return new ActivirtyActiveReqDetailBinding((LinearLayout) rootView, CheckOutDateTime,
          btnCheckInOutDriving, btnCompleteReqest, btnGetcurrentLocation, btnMapsActivity,
          btnStartEndDriving, contentView, fabSpeedDial, getDetails, ll3, llButton,
          llcheckincheckout, llmanualDataremove, llmanualDatashow, manualEntry, miles, pullToRefresh,
          ratinglayout, registeredaddresslayout, rightArrow, timeslotlayout, tvAddress,
          tvCheckindatetime, tvDate, tvDescription, tvDistancefromCl, tvDistancefromHome,
          tvDurationfromCl, tvPatientname, tvPhoneNumber, tvRating, tvStartdrivedatetime,
          tvStopdrivedatetime, tvTime, tvTotalhrs, txtvwPatientRequestDetailHourrate,
          txtvwPatientRequestDetailService, txtvwPatientRequestDetailToTime,
          txtvwPatientRequestDetailsDate, txtvwPatientRequestDetailsHourrate,
          txtvwPatientRequestDetailsServices, txtvwPatientRequestDetailsTime,
          txtvwPatientRequestDetailsTimeslot, txtvwPatientRequestDetailsTotalhours,
          txtvwProfileViewEmail, yourComment);
    }
    // Example: if every lookup through R.id.manual_entry succeeds but R.id.miles is not found, the
    // break leaves id equal to R.id.miles, and getResourceName returns its full name in the
    // package:type/entry form, ending in id/miles.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookups stop at the first failure; a layout
    // missing both R.id.miles and R.id.tv_date names only miles until that one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
