/*
 * Holds typed references to the views of the edit-profile layout, so callers read fields instead
 * of calling findViewById themselves. Both inflate overloads inflate
 * R.layout.activity_edit_profile and pass the result to bind. bind looks up every required view by
 * id and throws a NullPointerException naming the first id it cannot find; when all are found it
 * passes them to the private constructor. A caller can also call bind directly on a view tree it
 * already has, provided that tree's root is a LinearLayout. Once built, an instance never changes,
 * and getRoot returns the view to attach or display.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.libmultispinner.MultiSelectionSpinner;

/**
 * Instances come only from bind, so any instance a caller holds has every public field pointing at
 * a view that was present under the root at bind time. The references are final and are not
 * refreshed if views are later removed or replaced.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind
   * and cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox ckEditschedual;

  @NonNull
  public final TextView emailLabelTv;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etHourRate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final EditText etQualification;

  @NonNull
  public final EditText etRetypepassword;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZipcode;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivCertificacte;

  @NonNull
  public final ImageView ivProfilepic;

  @NonNull
  public final ImageView ivUploadProfile;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final TextView lbOffice;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llAlldetails;

  @NonNull
  public final LinearLayout llCerficate;

  @NonNull
  public final RelativeLayout llTitleUpload;

  /**
   * Typed as the app's MultiSelectionSpinner rather than a framework Spinner. The view under
   * R.id.msp_service must therefore be that class or a subclass, or its assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final MultiSelectionSpinner mspService;

  /**
   * Two separate progress bars are kept, one under R.id.pb_loading_indicator and this one; they
   * are distinct views, so changing the visibility of one does not affect the other.
   */
  @NonNull
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView qualificationTv;

  @NonNull
  public final Spinner spDistance;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMilesSelect;

  @NonNull
  public final TextView txtServices;

  @NonNull
  public final TextView txtVwEmail;

  @NonNull
  public final TextView txtZipCode;

  @NonNull
  public final TextView txtuploadprofile1;

  @NonNull
  public final TextView txtvwEditProfileAddress;

  @NonNull
  public final TextView txtvwEditProfileCity;

  @NonNull
  public final TextView txtvwEditProfilePassword;

  @NonNull
  public final TextView txtvwEditProfilePhone;

  @NonNull
  public final TextView txtvwEditProfileRetypepwd;

  @NonNull
  public final TextView txtvwEditProfileState;

  @NonNull
  public final TextView txtvwSignupUploadpicchngemsg;

  @NonNull
  public final TextView usernameLabelTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. Parameters are positional and many share the TextView or EditText type, so
   * the compiler would not catch two of them being swapped.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox ckEditschedual, @NonNull TextView emailLabelTv,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText etAddress, @NonNull EditText etCity,
      @NonNull EditText etHourRate, @NonNull EditText etName, @NonNull EditText etPassword,
      @NonNull EditText etPhonenumber, @NonNull EditText etQualification,
      @NonNull EditText etRetypepassword, @NonNull EditText etState, @NonNull EditText etZipcode,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivCertificacte,
      @NonNull ImageView ivProfilepic, @NonNull ImageView ivUploadProfile,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoThumb, @NonNull TextView lbOffice,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout ll5, @NonNull LinearLayout llAlldetails,
      @NonNull LinearLayout llCerficate, @NonNull RelativeLayout llTitleUpload,
      @NonNull MultiSelectionSpinner mspService, @NonNull ProgressBar pbLoadingIndicator,
      @NonNull ProgressBar progress, @NonNull TextView qualificationTv, @NonNull Spinner spDistance,
      @NonNull TextView tvEmail, @NonNull TextView tvOffice, @NonNull TextView tvUsername,
      @NonNull TextView txtHours, @NonNull TextView txtMilesSelect, @NonNull TextView txtServices,
      @NonNull TextView txtVwEmail, @NonNull TextView txtZipCode,
      @NonNull TextView txtuploadprofile1, @NonNull TextView txtvwEditProfileAddress,
      @NonNull TextView txtvwEditProfileCity, @NonNull TextView txtvwEditProfilePassword,
      @NonNull TextView txtvwEditProfilePhone, @NonNull TextView txtvwEditProfileRetypepwd,
      @NonNull TextView txtvwEditProfileState, @NonNull TextView txtvwSignupUploadpicchngemsg,
      @NonNull TextView usernameLabelTv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ckEditschedual = ckEditschedual;
    this.emailLabelTv = emailLabelTv;
    this.emailLoginForm = emailLoginForm;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etHourRate = etHourRate;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhonenumber = etPhonenumber;
    this.etQualification = etQualification;
    this.etRetypepassword = etRetypepassword;
    this.etState = etState;
    this.etZipcode = etZipcode;
    this.flVideo = flVideo;
    this.ivCertificacte = ivCertificacte;
    this.ivProfilepic = ivProfilepic;
    this.ivUploadProfile = ivUploadProfile;
    this.ivVideo = ivVideo;
    this.ivVideoThumb = ivVideoThumb;
    this.lbOffice = lbOffice;
    this.ll1 = ll1;
    this.ll5 = ll5;
    this.llAlldetails = llAlldetails;
    this.llCerficate = llCerficate;
    this.llTitleUpload = llTitleUpload;
    this.mspService = mspService;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.progress = progress;
    this.qualificationTv = qualificationTv;
    this.spDistance = spDistance;
    this.tvEmail = tvEmail;
    this.tvOffice = tvOffice;
    this.tvUsername = tvUsername;
    this.txtHours = txtHours;
    this.txtMilesSelect = txtMilesSelect;
    this.txtServices = txtServices;
    this.txtVwEmail = txtVwEmail;
    this.txtZipCode = txtZipCode;
    this.txtuploadprofile1 = txtuploadprofile1;
    this.txtvwEditProfileAddress = txtvwEditProfileAddress;
    this.txtvwEditProfileCity = txtvwEditProfileCity;
    this.txtvwEditProfilePassword = txtvwEditProfilePassword;
    this.txtvwEditProfilePhone = txtvwEditProfilePhone;
    this.txtvwEditProfileRetypepwd = txtvwEditProfileRetypepwd;
    this.txtvwEditProfileState = txtvwEditProfileState;
    this.txtvwSignupUploadpicchngemsg = txtvwSignupUploadpicchngemsg;
    this.usernameLabelTv = usernameLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, so changes made through it apply to the
    // displayed hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so layout_
    // attributes on the layout's root element are ignored; the three-argument form with a parent
    // keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still used to build
    // layout params for the root, but the view is added by hand below. With attachToRoot true,
    // inflate would return the parent instead of the inflated root, and the root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id still throws even though the
    // inflated view already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that returned null, for the error message below.
    int id;
    // Each step sets id first and then searches rootView and its descendants; a null result breaks
    // out of the block, skipping the remaining lookups and the constructor. The label shares its
    // name with the String declared after the block, which Java allows because labels have their
    // own namespace.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one in the
      // sequence is reported. For example, in a layout missing both et_city and et_zipcode,
      // btn_save through et_address succeed, the search stops at et_city, and that is the id named
      // in the error.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ck_editschedual;
      CheckBox ckEditschedual = rootView.findViewById(id);
      if (ckEditschedual == null) {
        break missingId;
      }

      id = R.id.email_label_tv;
      TextView emailLabelTv = rootView.findViewById(id);
      if (emailLabelTv == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_hour_rate;
      EditText etHourRate = rootView.findViewById(id);
      if (etHourRate == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phonenumber;
      EditText etPhonenumber = rootView.findViewById(id);
      if (etPhonenumber == null) {
        break missingId;
      }

      id = R.id.et_qualification;
      EditText etQualification = rootView.findViewById(id);
      if (etQualification == null) {
        break missingId;
      }

      id = R.id.et_retypepassword;
      EditText etRetypepassword = rootView.findViewById(id);
      if (etRetypepassword == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_zipcode;
      EditText etZipcode = rootView.findViewById(id);
      if (etZipcode == null) {
        break missingId;
      }

      // The generic findViewById result is cast to FrameLayout at this assignment. If fl_video is
      // some other view class, a ClassCastException is thrown here before the null check is
      // reached.
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_certificacte;
      ImageView ivCertificacte = rootView.findViewById(id);
      if (ivCertificacte == null) {
        break missingId;
      }

      id = R.id.iv_profilepic;
      ImageView ivProfilepic = rootView.findViewById(id);
      if (ivProfilepic == null) {
        break missingId;
      }

      id = R.id.iv_upload_profile;
      ImageView ivUploadProfile = rootView.findViewById(id);
      if (ivUploadProfile == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_videoThumb;
      ImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.lb_Office;
      TextView lbOffice = rootView.findViewById(id);
      if (lbOffice == null) {
        break missingId;
      }

      // ll1 is looked up as a RelativeLayout while ll5 below is a LinearLayout, so each
      // container's class in the layout has to match the type used here.
      id = R.id.ll1;
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_alldetails;
      LinearLayout llAlldetails = rootView.findViewById(id);
      if (llAlldetails == null) {
        break missingId;
      }

      id = R.id.ll_cerficate;
      LinearLayout llCerficate = rootView.findViewById(id);
      if (llCerficate == null) {
        break missingId;
      }

      id = R.id.ll_title_upload;
      RelativeLayout llTitleUpload = rootView.findViewById(id);
      if (llTitleUpload == null) {
        break missingId;
      }

      id = R.id.msp_service;
      MultiSelectionSpinner mspService = rootView.findViewById(id);
      if (mspService == null) {
        break missingId;
      }

      id = R.id.pb_loading_indicator;
      ProgressBar pbLoadingIndicator = rootView.findViewById(id);
      if (pbLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qualification_tv;
      TextView qualificationTv = rootView.findViewById(id);
      if (qualificationTv == null) {
        break missingId;
      }

      // sp_distance is a plain Spinner, unlike the msp_service view looked up above.
      id = R.id.sp_distance;
      Spinner spDistance = rootView.findViewById(id);
      if (spDistance == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // This id is spelled tvOffice, unlike the snake_case ids around it. Resource names are
      // case-sensitive, so the layout must use exactly this spelling, as it must for lb_Office and
      // the txtvw_EditProfile_ ids.
      id = R.id.tvOffice;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtHours;
      TextView txtHours = rootView.findViewById(id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtMilesSelect;
      TextView txtMilesSelect = rootView.findViewById(id);
      if (txtMilesSelect == null) {
        break missingId;
      }

      id = R.id.txtServices;
      TextView txtServices = rootView.findViewById(id);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txtVwEmail;
      TextView txtVwEmail = rootView.findViewById(id);
      if (txtVwEmail == null) {
        break missingId;
      }

      id = R.id.txtZipCode;
      TextView txtZipCode = rootView.findViewById(id);
      if (txtZipCode == null) {
        break missingId;
      }

      id = R.id.txtuploadprofile1;
      TextView txtuploadprofile1 = rootView.findViewById(id);
      if (txtuploadprofile1 == null) {
        break missingId;
      }

      id = R.id.txtvw_EditProfile_Address;
      TextView txtvwEditProfileAddress = rootView.findViewById(id);
      if (txtvwEditProfileAddress == null) {
        break missingId;
      }

      id = R.id.txtvw_EditProfile_city;
      TextView txtvwEditProfileCity = rootView.findViewById(id);
      if (txtvwEditProfileCity == null) {
        break missingId;
      }

      id = R.id.txtvw_EditProfile_Password;
      TextView txtvwEditProfilePassword = rootView.findViewById(id);
      if (txtvwEditProfilePassword == null) {
        break missingId;
      }

      id = R.id.txtvw_EditProfile_Phone;
      TextView txtvwEditProfilePhone = rootView.findViewById(id);
      if (txtvwEditProfilePhone == null) {
        break missingId;
      }

      id = R.id.txtvw_EditProfile_Retypepwd;
      TextView txtvwEditProfileRetypepwd = rootView.findViewById(id);
      if (txtvwEditProfileRetypepwd == null) {
        break missingId;
      }

      id = R.id.txtvw_EditProfile_state;
      TextView txtvwEditProfileState = rootView.findViewById(id);
      if (txtvwEditProfileState == null) {
        break missingId;
      }

      id = R.id.txtvw_signup_uploadpicchngemsg;
      TextView txtvwSignupUploadpicchngemsg = rootView.findViewById(id);
      if (txtvwSignupUploadpicchngemsg == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call only when this one also
      // succeeds.
      id = R.id.username_label_tv;
      TextView usernameLabelTv = rootView.findViewById(id);
      if (usernameLabelTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a tree whose root is not a
      // LinearLayout, even when every child id is found. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnSave, ckEditschedual,
          emailLabelTv, emailLoginForm, etAddress, etCity, etHourRate, etName, etPassword,
          etPhonenumber, etQualification, etRetypepassword, etState, etZipcode, flVideo,
          ivCertificacte, ivProfilepic, ivUploadProfile, ivVideo, ivVideoThumb, lbOffice, ll1, ll5,
          llAlldetails, llCerficate, llTitleUpload, mspService, pbLoadingIndicator, progress,
          qualificationTv, spDistance, tvEmail, tvOffice, tvUsername, txtHours, txtMilesSelect,
          txtServices, txtVwEmail, txtZipCode, txtuploadprofile1, txtvwEditProfileAddress,
          txtvwEditProfileCity, txtvwEditProfilePassword, txtvwEditProfilePhone,
          txtvwEditProfileRetypepwd, txtvwEditProfileState, txtvwSignupUploadpicchngemsg,
          usernameLabelTv);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName returns
    // the full name in the form package:id/et_city for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
