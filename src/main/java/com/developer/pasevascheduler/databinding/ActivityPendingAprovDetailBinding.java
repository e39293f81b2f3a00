/*
 * Binds the activity_pending_aprov_detail layout, a LinearLayout root with eighteen child views:
 * two Buttons, one EditText, two LinearLayouts and thirteen TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up every child by ID in declaration order and passes them to
 * the private constructor, which fills one final field per view. Every child is required, so a
 * layout that lacks any of the eighteen IDs makes bind throw instead of returning a binding.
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

@SuppressWarnings("rawtypes")
public final class ActivityPendingAprovDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name mirrors the ID R.id.AppointmentDate, capital letter included. bind looks the
   * view up by that ID, so renaming the ID in the layout requires the same change in bind.
   */
  @NonNull
  public final TextView AppointmentDate;

  @NonNull
  public final Button approvetbn;

  @NonNull
  public final TextView caregiverName;

  @NonNull
  public final TextView checkInDateTime;

  @NonNull
  public final TextView checkOutDateTime;

  @NonNull
  public final TextView date;

  /**
   * bind casts on assignment, so the element with ID descriptionReason must be an EditText or
   * subclass. Any other type throws ClassCastException.
   */
  @NonNull
  public final EditText descriptionReason;

  @NonNull
  public final LinearLayout llcheckin;

  @NonNull
  public final LinearLayout llcheckout;

  @NonNull
  public final TextView myHome;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final Button rejectbtn;

  @NonNull
  public final TextView resonForMenualEntry;

  @NonNull
  public final TextView startDrivingDateTime;

  @NonNull
  public final TextView stopDrivingDateTime;

  @NonNull
  public final TextView totaldistanceTravel;

  @NonNull
  public final TextView tvv;

  /**
   * Parameter order must match both the field list and the argument list in bind. Many parameters
   * share the type TextView, so swapping two would still compile but wire the wrong view to a
   * field.
   */
  private ActivityPendingAprovDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AppointmentDate, @NonNull Button approvetbn,
      @NonNull TextView caregiverName, @NonNull TextView checkInDateTime,
      @NonNull TextView checkOutDateTime, @NonNull TextView date,
      @NonNull EditText descriptionReason, @NonNull LinearLayout llcheckin,
      @NonNull LinearLayout llcheckout, @NonNull TextView myHome, @NonNull TextView officeName,
      @NonNull TextView patientName, @NonNull Button rejectbtn,
      @NonNull TextView resonForMenualEntry, @NonNull TextView startDrivingDateTime,
      @NonNull TextView stopDrivingDateTime, @NonNull TextView totaldistanceTravel,
      @NonNull TextView tvv) {
    this.rootView = rootView;
    this.AppointmentDate = AppointmentDate;
    this.approvetbn = approvetbn;
    this.caregiverName = caregiverName;
    this.checkInDateTime = checkInDateTime;
    this.checkOutDateTime = checkOutDateTime;
    this.date = date;
    this.descriptionReason = descriptionReason;
    this.llcheckin = llcheckin;
    this.llcheckout = llcheckout;
    this.myHome = myHome;
    this.officeName = officeName;
    this.patientName = patientName;
    this.rejectbtn = rejectbtn;
    this.resonForMenualEntry = resonForMenualEntry;
    this.startDrivingDateTime = startDrivingDateTime;
    this.stopDrivingDateTime = stopDrivingDateTime;
    this.totaldistanceTravel = totaldistanceTravel;
    this.tvv = tvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingAprovDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingAprovDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attachToRoot is false. The view is
    // added below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_aprov_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingAprovDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's ID and skips all later lookups.
    // For example, a missing checkOutDateTime leaves date through tvv unsearched and reports
    // checkOutDateTime.
    missingId: {
      id = R.id.AppointmentDate;
      TextView AppointmentDate = rootView.findViewById(id);
      if (AppointmentDate == null) {
        break missingId;
      }

      id = R.id.approvetbn;
      Button approvetbn = rootView.findViewById(id);
      if (approvetbn == null) {
        break missingId;
      }

      id = R.id.caregiverName;
      TextView caregiverName = rootView.findViewById(id);
      if (caregiverName == null) {
        break missingId;
      }

      id = R.id.checkInDateTime;
      TextView checkInDateTime = rootView.findViewById(id);
      if (checkInDateTime == null) {
        break missingId;
      }

      id = R.id.checkOutDateTime;
      TextView checkOutDateTime = rootView.findViewById(id);
      if (checkOutDateTime == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.descriptionReason;
      EditText descriptionReason = rootView.findViewById(id);
      if (descriptionReason == null) {
        break missingId;
      }

      // llcheckin and llcheckout are required like every other view. A layout variant that omits
      // either one makes bind throw even if all other views are present.
      id = R.id.llcheckin;
      LinearLayout llcheckin = rootView.findViewById(id);
      if (llcheckin == null) {
        break missingId;
      }

      id = R.id.llcheckout;
      LinearLayout llcheckout = rootView.findViewById(id);
      if (llcheckout == null) {
        break missingId;
      }

      id = R.id.myHome;
      TextView myHome = rootView.findViewById(id);
      if (myHome == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = rootView.findViewById(id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.rejectbtn;
      Button rejectbtn = rootView.findViewById(id);
      if (rejectbtn == null) {
        break missingId;
      }

      // The lookup uses the ID exactly as spelled here. It must match the layout's ID character
      // for character, or this step finds nothing and bind throws.
      id = R.id.resonForMenualEntry;
      TextView resonForMenualEntry = rootView.findViewById(id);
      if (resonForMenualEntry == null) {
        break missingId;
      }

      id = R.id.startDrivingDateTime;
      TextView startDrivingDateTime = rootView.findViewById(id);
      if (startDrivingDateTime == null) {
        break missingId;
      }

      id = R.id.stopDrivingDateTime;
      TextView stopDrivingDateTime = rootView.findViewById(id);
      if (stopDrivingDateTime == null) {
        break missingId;
      }

      id = R.id.totaldistanceTravel;
      TextView totaldistanceTravel = rootView.findViewById(id);
      if (totaldistanceTravel == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = rootView.findViewById(id);
      if (tvv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityPendingAprovDetailBinding((LinearLayout) rootView, AppointmentDate,
          approvetbn, caregiverName, checkInDateTime, checkOutDateTime, date, descriptionReason,
          llcheckin, llcheckout, myHome, officeName, patientName, rejectbtn, resonForMenualEntry,
          startDrivingDateTime, stopDrivingDateTime, totaldistanceTravel, tvv);
    }
    // id still holds the ID of the first view not found. Its resource name goes into the message
    // of the NullPointerException, which reaches the caller of inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
