/*
 * Binds the views of layout activity_active_req_detail_manual_entry to typed final fields. Either
 * inflate builds the view tree and hands its root to bind, or a caller passes an already-inflated
 * root to bind directly. bind looks up each required view by id under that root in a fixed order,
 * and it calls the private constructor only when every lookup succeeds; otherwise it throws with
 * the name of the first missing id. The resulting object holds nothing beyond these view
 * references, and getRoot returns the root that callers put on screen.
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

public final class ActivityActiveReqDetailManualEntryBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it receives to LinearLayout, so the layout's
   * outer element must be one, or a ClassCastException follows once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AppointmentDate;

  /**
   * Field names are the camel-cased ids, so id btn_save becomes btnSave, while ids already in
   * camel case such as caregiverName or AppointmentDate keep their spelling.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView caregiver;

  @NonNull
  public final TextView caregiverName;

  /**
   * Declared as EditText, so the view found under R.id.chechIndate must be an EditText or a
   * subclass, or the assignment at its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditText chechIndate;

  @NonNull
  public final EditText chechIntime;

  @NonNull
  public final EditText checkoutdate;

  @NonNull
  public final EditText checkouttime;

  @NonNull
  public final TextView dates;

  @NonNull
  public final EditText descriptionReason;

  @NonNull
  public final LinearLayout llcheckin;

  @NonNull
  public final LinearLayout llcheckout;

  @NonNull
  public final LinearLayout llpatient;

  @NonNull
  public final TextView lltotaldistancetravel;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView patient;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView startDrive;

  @NonNull
  public final EditText startDrivedate;

  @NonNull
  public final EditText startDrivetime;

  @NonNull
  public final EditText stopDrivedate;

  @NonNull
  public final EditText stopDrivetime;

  @NonNull
  public final EditText totaltraveldistance;

  @NonNull
  public final TextView ttv;

  @NonNull
  public final TextView tvcheckin;

  @NonNull
  public final TextView tvcheckout;

  private ActivityActiveReqDetailManualEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AppointmentDate, @NonNull Button btnSave, @NonNull TextView caregiver,
      @NonNull TextView caregiverName, @NonNull EditText chechIndate, @NonNull EditText chechIntime,
      @NonNull EditText checkoutdate, @NonNull EditText checkouttime, @NonNull TextView dates,
      @NonNull EditText descriptionReason, @NonNull LinearLayout llcheckin,
      @NonNull LinearLayout llcheckout, @NonNull LinearLayout llpatient,
      @NonNull TextView lltotaldistancetravel, @NonNull TextView officeName,
      @NonNull TextView patient, @NonNull TextView patientName, @NonNull TextView startDrive,
      @NonNull EditText startDrivedate, @NonNull EditText startDrivetime,
      @NonNull EditText stopDrivedate, @NonNull EditText stopDrivetime,
      @NonNull EditText totaltraveldistance, @NonNull TextView ttv, @NonNull TextView tvcheckin,
      @NonNull TextView tvcheckout) {
    this.rootView = rootView;
    this.AppointmentDate = AppointmentDate;
    this.btnSave = btnSave;
    this.caregiver = caregiver;
    this.caregiverName = caregiverName;
    this.chechIndate = chechIndate;
    this.chechIntime = chechIntime;
    this.checkoutdate = checkoutdate;
    this.checkouttime = checkouttime;
    this.dates = dates;
    this.descriptionReason = descriptionReason;
    this.llcheckin = llcheckin;
    this.llcheckout = llcheckout;
    this.llpatient = llpatient;
    this.lltotaldistancetravel = lltotaldistancetravel;
    this.officeName = officeName;
    this.patient = patient;
    this.patientName = patientName;
    this.startDrive = startDrive;
    this.startDrivedate = startDrivedate;
    this.startDrivetime = startDrivetime;
    this.stopDrivedate = stopDrivedate;
    this.stopDrivetime = stopDrivetime;
    this.totaltraveldistance = totaltraveldistance;
    this.ttv = ttv;
    this.tvcheckin = tvcheckin;
    this.tvcheckout = tvcheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root reference that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityActiveReqDetailManualEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveReqDetailManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout params for the root, and passing false makes inflate return the layout root
    // itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_active_req_detail_manual_entry, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveReqDetailManualEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block: each failed lookup breaks out past the return, so control reaches the throw
    // below only with id set to the lookup that failed.
    missingId: {
      // findViewById searches rootView itself and then its descendants, returning the first match,
      // so an id that appears twice binds to whichever view the tree walk reaches first.
      id = R.id.AppointmentDate;
      TextView AppointmentDate = rootView.findViewById(id);
      if (AppointmentDate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.caregiver;
      TextView caregiver = rootView.findViewById(id);
      if (caregiver == null) {
        break missingId;
      }

      id = R.id.caregiverName;
      TextView caregiverName = rootView.findViewById(id);
      if (caregiverName == null) {
        break missingId;
      }

      id = R.id.chechIndate;
      EditText chechIndate = rootView.findViewById(id);
      if (chechIndate == null) {
        break missingId;
      }

      id = R.id.chechIntime;
      EditText chechIntime = rootView.findViewById(id);
      if (chechIntime == null) {
        break missingId;
      }

      id = R.id.checkoutdate;
      EditText checkoutdate = rootView.findViewById(id);
      if (checkoutdate == null) {
        break missingId;
      }

      id = R.id.checkouttime;
      EditText checkouttime = rootView.findViewById(id);
      if (checkouttime == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = rootView.findViewById(id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.descriptionReason;
      EditText descriptionReason = rootView.findViewById(id);
      if (descriptionReason == null) {
        break missingId;
      }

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

      id = R.id.llpatient;
      LinearLayout llpatient = rootView.findViewById(id);
      if (llpatient == null) {
        break missingId;
      }

      id = R.id.lltotaldistancetravel;
      TextView lltotaldistancetravel = rootView.findViewById(id);
      if (lltotaldistancetravel == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = rootView.findViewById(id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.patient;
      TextView patient = rootView.findViewById(id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.startDrive;
      TextView startDrive = rootView.findViewById(id);
      if (startDrive == null) {
        break missingId;
      }

      id = R.id.startDrivedate;
      EditText startDrivedate = rootView.findViewById(id);
      if (startDrivedate == null) {
        break missingId;
      }

      id = R.id.startDrivetime;
      EditText startDrivetime = rootView.findViewById(id);
      if (startDrivetime == null) {
        break missingId;
      }

      id = R.id.stopDrivedate;
      EditText stopDrivedate = rootView.findViewById(id);
      if (stopDrivedate == null) {
        break missingId;
      }

      id = R.id.stopDrivetime;
      EditText stopDrivetime = rootView.findViewById(id);
      if (stopDrivetime == null) {
        break missingId;
      }

      id = R.id.totaltraveldistance;
      EditText totaltraveldistance = rootView.findViewById(id);
      if (totaltraveldistance == null) {
        break missingId;
      }

      id = R.id.ttv;
      TextView ttv = rootView.findViewById(id);
      if (ttv == null) {
        break missingId;
      }

      id = R.id.tvcheckin;
      TextView tvcheckin = rootView.findViewById(id);
      if (tvcheckin == null) {
        break missingId;
      }

      id = R.id.tvcheckout;
      TextView tvcheckout = rootView.findViewById(id);
      if (tvcheckout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast to LinearLayout
      // here, after the lookups, so a missing id is reported before a wrong root type.
      return new ActivityActiveReqDetailManualEntryBinding((LinearLayout) rootView, AppointmentDate,
          btnSave, caregiver, caregiverName, chechIndate, chechIntime, checkoutdate, checkouttime,
          dates, descriptionReason, llcheckin, llcheckout, llpatient, lltotaldistancetravel,
          officeName, patient, patientName, startDrive, startDrivedate, startDrivetime,
          stopDrivedate, stopDrivetime, totaltraveldistance, ttv, tvcheckin, tvcheckout);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing R.id.ttv yields a message ending in the package name followed by :id/ttv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
