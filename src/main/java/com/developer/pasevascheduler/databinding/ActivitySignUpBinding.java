/*
 * Holds typed references to the views of the activity_sign_up layout so callers can reach its
 * fields without repeated lookups. The two inflate overloads build the layout from resources and
 * pass its root to bind, and bind can also be called directly on a tree that is already inflated.
 * bind looks up all 48 views by id in a fixed order and hands them to the private constructor only
 * if every lookup succeeds, so no instance ever holds a null view. If any view is missing, the
 * first missing id in that order is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.libmultispinner.MultiSelectionSpinner;

/**
 * Instances cannot change once built, because every field is final. The constructor is private, so
 * the only ways to get one are bind or the inflate methods that delegate to it.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot. It is the same object that
   * was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned exactly once, in the constructor, from a lookup that
   * bind has already checked against null. Callers therefore need no null check before using these
   * fields.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox editschedualCk;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etHourRate;

  /**
   * Typed as AutoCompleteTextView rather than EditText like the neighbouring et fields. The view
   * under R.id.et_name must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etName;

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
  public final EditText etUsername;

  @NonNull
  public final EditText etZipcode;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivCertificacte;

  @NonNull
  public final ImageView ivProfilepic;

  @NonNull
  public final ImageView ivUploadProfilepic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoThumb;

  /**
   * Container types differ between these fields: this one and llTitleUpload are RelativeLayout
   * while the others are LinearLayout. Changing a container's class in the layout means changing
   * the field type here too.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llAlldetails;

  @NonNull
  public final LinearLayout llCerficate;

  @NonNull
  public final RelativeLayout llTitleUpload;

  /**
   * Uses the MultiSelectionSpinner class from the app's libmultispinner package, not a platform
   * Spinner. The view under R.id.msp_service must be an instance of it.
   */
  @NonNull
  public final MultiSelectionSpinner mspService;

  @NonNull
  public final TextView qualificationTv;

  @NonNull
  public final Spinner spDistance;

  @NonNull
  public final Spinner spOffice;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMilesSelect;

  @NonNull
  public final TextView txtPasswordSignup;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReTypePasswordSignup;

  @NonNull
  public final TextView txtServices;

  @NonNull
  public final TextView txtUserNameSignup;

  @NonNull
  public final TextView txtVwEmail;

  @NonNull
  public final TextView txtVwPassword;

  @NonNull
  public final TextView txtVwTestingSignup;

  @NonNull
  public final TextView txtZipCode;

  @NonNull
  public final TextView txtcity;

  @NonNull
  public final TextView txtoffice;

  @NonNull
  public final TextView txtstate;

  @NonNull
  public final TextView txtuploadprofile1;

  @NonNull
  public final TextView txtvwSignupUploadpicchngemsg;

  /**
   * Stores the 48 views that bind found. The parameters are positional and many share a type, so
   * swapping two EditText or TextView arguments in bind's call would still compile but wire fields
   * to the wrong views; keep this list and that call in the same order.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox editschedualCk, @NonNull LinearLayout emailLoginForm,
      @NonNull EditText etAddress, @NonNull EditText etCity, @NonNull EditText etEmail,
      @NonNull EditText etHourRate, @NonNull AutoCompleteTextView etName,
      @NonNull EditText etPassword, @NonNull EditText etPhonenumber,
      @NonNull EditText etQualification, @NonNull EditText etRetypepassword,
      @NonNull EditText etState, @NonNull EditText etUsername, @NonNull EditText etZipcode,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivCertificacte,
      @NonNull ImageView ivProfilepic, @NonNull ImageView ivUploadProfilepic,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoThumb, @NonNull RelativeLayout ll1,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll5, @NonNull LinearLayout llAlldetails,
      @NonNull LinearLayout llCerficate, @NonNull RelativeLayout llTitleUpload,
      @NonNull MultiSelectionSpinner mspService, @NonNull TextView qualificationTv,
      @NonNull Spinner spDistance, @NonNull Spinner spOffice, @NonNull TextView txtAddress,
      @NonNull TextView txtHours, @NonNull TextView txtMilesSelect,
      @NonNull TextView txtPasswordSignup, @NonNull TextView txtPhone,
      @NonNull TextView txtReTypePasswordSignup, @NonNull TextView txtServices,
      @NonNull TextView txtUserNameSignup, @NonNull TextView txtVwEmail,
      @NonNull TextView txtVwPassword, @NonNull TextView txtVwTestingSignup,
      @NonNull TextView txtZipCode, @NonNull TextView txtcity, @NonNull TextView txtoffice,
      @NonNull TextView txtstate, @NonNull TextView txtuploadprofile1,
      @NonNull TextView txtvwSignupUploadpicchngemsg) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editschedualCk = editschedualCk;
    this.emailLoginForm = emailLoginForm;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etHourRate = etHourRate;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhonenumber = etPhonenumber;
    this.etQualification = etQualification;
    this.etRetypepassword = etRetypepassword;
    this.etState = etState;
    this.etUsername = etUsername;
    this.etZipcode = etZipcode;
    this.flVideo = flVideo;
    this.ivCertificacte = ivCertificacte;
    this.ivProfilepic = ivProfilepic;
    this.ivUploadProfilepic = ivUploadProfilepic;
    this.ivVideo = ivVideo;
    this.ivVideoThumb = ivVideoThumb;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.ll5 = ll5;
    this.llAlldetails = llAlldetails;
    this.llCerficate = llCerficate;
    this.llTitleUpload = llTitleUpload;
    this.mspService = mspService;
    this.qualificationTv = qualificationTv;
    this.spDistance = spDistance;
    this.spOffice = spOffice;
    this.txtAddress = txtAddress;
    this.txtHours = txtHours;
    this.txtMilesSelect = txtMilesSelect;
    this.txtPasswordSignup = txtPasswordSignup;
    this.txtPhone = txtPhone;
    this.txtReTypePasswordSignup = txtReTypePasswordSignup;
    this.txtServices = txtServices;
    this.txtUserNameSignup = txtUserNameSignup;
    this.txtVwEmail = txtVwEmail;
    this.txtVwPassword = txtVwPassword;
    this.txtVwTestingSignup = txtVwTestingSignup;
    this.txtZipCode = txtZipCode;
    this.txtcity = txtcity;
    this.txtoffice = txtoffice;
    this.txtstate = txtstate;
    this.txtuploadprofile1 = txtuploadprofile1;
    this.txtvwSignupUploadpicchngemsg = txtvwSignupUploadpicchngemsg;
  }

  /**
   * Returns the stored root. Every view held in the fields was found inside this root's hierarchy
   * by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the returned tree is detached. Without a
   * parent, LayoutInflater creates no LayoutParams for the root, so the root's layout_ attributes
   * from the XML are ignored.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_sign_up and binds it, and when attachToParent is true also adds the root to
   * parent. Passing true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater would
    // return parent instead of the layout root, and bind needs the root. Passing parent still lets
    // the root's layout_ attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if a view is missing the exception is thrown after the
    // tree is already inside parent.
    return bind(root);
  }

  /**
   * Resolves each view with findViewById, which searches rootView and its descendants. Lookup
   * order matters only for error reporting: lookups run top to bottom and stop at the first null,
   * so only that id is reported even when several views are missing.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Every break leaves this block and skips the return at its end, landing on the error code
    // below with id still set.
    missingId: {
      // id is set before each lookup, so on a break it names the view just searched for. For
      // example, if btn_save is found but editschedual_ck is not, the second break fires with id
      // equal to R.id.editschedual_ck.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editschedual_ck;
      CheckBox editschedualCk = rootView.findViewById(id);
      if (editschedualCk == null) {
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

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_hour_rate;
      EditText etHourRate = rootView.findViewById(id);
      if (etHourRate == null) {
        break missingId;
      }

      id = R.id.et_name;
      // findViewById's result is cast to the declared type at this assignment. A view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      AutoCompleteTextView etName = rootView.findViewById(id);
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

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_zipcode;
      EditText etZipcode = rootView.findViewById(id);
      if (etZipcode == null) {
        break missingId;
      }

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

      id = R.id.iv_upload_profilepic;
      ImageView ivUploadProfilepic = rootView.findViewById(id);
      if (ivUploadProfilepic == null) {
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

      id = R.id.ll1;
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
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

      id = R.id.qualification_tv;
      TextView qualificationTv = rootView.findViewById(id);
      if (qualificationTv == null) {
        break missingId;
      }

      id = R.id.sp_distance;
      // Both spinners are platform Spinner views. Only their references are captured here; no
      // adapter or selection is set.
      Spinner spDistance = rootView.findViewById(id);
      if (spDistance == null) {
        break missingId;
      }

      id = R.id.sp_office;
      Spinner spOffice = rootView.findViewById(id);
      if (spOffice == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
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

      id = R.id.txtPassword_Signup;
      TextView txtPasswordSignup = rootView.findViewById(id);
      if (txtPasswordSignup == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtReTypePassword_Signup;
      TextView txtReTypePasswordSignup = rootView.findViewById(id);
      if (txtReTypePasswordSignup == null) {
        break missingId;
      }

      id = R.id.txtServices;
      TextView txtServices = rootView.findViewById(id);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txtUser_name_Signup;
      TextView txtUserNameSignup = rootView.findViewById(id);
      if (txtUserNameSignup == null) {
        break missingId;
      }

      id = R.id.txtVwEmail;
      TextView txtVwEmail = rootView.findViewById(id);
      if (txtVwEmail == null) {
        break missingId;
      }

      id = R.id.txtVwPassword;
      TextView txtVwPassword = rootView.findViewById(id);
      if (txtVwPassword == null) {
        break missingId;
      }

      id = R.id.txtVwTestingSignup;
      TextView txtVwTestingSignup = rootView.findViewById(id);
      if (txtVwTestingSignup == null) {
        break missingId;
      }

      id = R.id.txtZipCode;
      TextView txtZipCode = rootView.findViewById(id);
      if (txtZipCode == null) {
        break missingId;
      }

      id = R.id.txtcity;
      TextView txtcity = rootView.findViewById(id);
      if (txtcity == null) {
        break missingId;
      }

      id = R.id.txtoffice;
      TextView txtoffice = rootView.findViewById(id);
      if (txtoffice == null) {
        break missingId;
      }

      id = R.id.txtstate;
      TextView txtstate = rootView.findViewById(id);
      if (txtstate == null) {
        break missingId;
      }

      id = R.id.txtuploadprofile1;
      TextView txtuploadprofile1 = rootView.findViewById(id);
      if (txtuploadprofile1 == null) {
        break missingId;
      }

      // Last of the 48 lookups. Reaching the return below means every id resolved to a non-null
      // view.
      id = R.id.txtvw_signup_uploadpicchngemsg;
      TextView txtvwSignupUploadpicchngemsg = rootView.findViewById(id);
      if (txtvwSignupUploadpicchngemsg == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes after all the lookups, so a missing child is
      // reported first. A root of any other class throws ClassCastException here.
      return new ActivitySignUpBinding((LinearLayout) rootView, btnSave, editschedualCk,
          emailLoginForm, etAddress, etCity, etEmail, etHourRate, etName, etPassword, etPhonenumber,
          etQualification, etRetypepassword, etState, etUsername, etZipcode, flVideo,
          ivCertificacte, ivProfilepic, ivUploadProfilepic, ivVideo, ivVideoThumb, ll1, ll3, ll5,
          llAlldetails, llCerficate, llTitleUpload, mspService, qualificationTv, spDistance,
          spOffice, txtAddress, txtHours, txtMilesSelect, txtPasswordSignup, txtPhone,
          txtReTypePasswordSignup, txtServices, txtUserNameSignup, txtVwEmail, txtVwPassword,
          txtVwTestingSignup, txtZipCode, txtcity, txtoffice, txtstate, txtuploadprofile1,
          txtvwSignupUploadpicchngemsg);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as an unchecked NullPointerException, so callers such as inflate
    // pass it on without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
