/*
 * Holds typed references to the views of the activity_profile layout, so callers reach them as
 * fields instead of calling findViewById themselves. Either inflate overload creates the view tree
 * and passes it to bind, or a caller hands bind an existing tree. bind looks up each id in a fixed
 * order and builds the instance only when all of them are present. A missing view stops the lookup
 * and raises a NullPointerException naming that view's resource, so no returned instance holds a
 * null field. Instances are immutable, and the root is exposed only through getRoot.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout, so the root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditprofile;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargepaint;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvReembur;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServicetitle;

  @NonNull
  public final TextView tvSetRate;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView txtvwOffice;

  @NonNull
  public final TextView txtvwProfileViewAddress;

  @NonNull
  public final TextView txtvwProfileViewDistance;

  @NonNull
  public final TextView txtvwProfileViewEmail;

  @NonNull
  public final TextView txtvwProfileViewName;

  @NonNull
  public final TextView txtvwProfileViewPhone;

  @NonNull
  public final TextView txtvwProfileViwHourrate;

  /**
   * Private, so bind is the sole way to build an instance; it stores the references as given and
   * performs no checks of its own.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditprofile,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivProfile, @NonNull ImageView ivVideoThumb,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout ll3, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAddress, @NonNull TextView tvChargepaint, @NonNull TextView tvDistance,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvOffice,
      @NonNull TextView tvPhonenumber, @NonNull TextView tvReembur, @NonNull TextView tvService,
      @NonNull TextView tvServicetitle, @NonNull TextView tvSetRate, @NonNull TextView tvTimezone,
      @NonNull TextView tvVideo, @NonNull TextView txtvwOffice,
      @NonNull TextView txtvwProfileViewAddress, @NonNull TextView txtvwProfileViewDistance,
      @NonNull TextView txtvwProfileViewEmail, @NonNull TextView txtvwProfileViewName,
      @NonNull TextView txtvwProfileViewPhone, @NonNull TextView txtvwProfileViwHourrate) {
    this.rootView = rootView;
    this.btnEditprofile = btnEditprofile;
    this.flVideo = flVideo;
    this.ivProfile = ivProfile;
    this.ivVideoThumb = ivVideoThumb;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.progressBar = progressBar;
    this.tvAddress = tvAddress;
    this.tvChargepaint = tvChargepaint;
    this.tvDistance = tvDistance;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvOffice = tvOffice;
    this.tvPhonenumber = tvPhonenumber;
    this.tvReembur = tvReembur;
    this.tvService = tvService;
    this.tvServicetitle = tvServicetitle;
    this.tvSetRate = tvSetRate;
    this.tvTimezone = tvTimezone;
    this.tvVideo = tvVideo;
    this.txtvwOffice = txtvwOffice;
    this.txtvwProfileViewAddress = txtvwProfileViewAddress;
    this.txtvwProfileViewDistance = txtvwProfileViewDistance;
    this.txtvwProfileViewEmail = txtvwProfileViewEmail;
    this.txtvwProfileViewName = txtvwProfileViewName;
    this.txtvwProfileViewPhone = txtvwProfileViewPhone;
    this.txtvwProfileViwHourrate = txtvwProfileViwHourrate;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no parent: with a null parent the inflater cannot build layout params
   * for the root, so the root's own layout_ attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can create matching layout params for
    // the root. Passing false leaves attaching to the step below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; with
    // false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs at once, so a layout that lacks any expected id fails here, after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and that contains all listed ids, for example
   * one inflated elsewhere. findViewById searches the root and its descendants, so the views may
   * sit at any depth.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break skips the constructor call and return below, landing on the error path after the
    // block; the return inside is the only way out that yields a binding.
    missingId: {
      // Lookups follow a fixed order and stop at the first miss. If both tv_email and tv_name were
      // absent, only tv_email would be reported, because it is checked earlier.
      id = R.id.btn_editprofile;
      Button btnEditprofile = rootView.findViewById(id);
      if (btnEditprofile == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chargepaint;
      TextView tvChargepaint = rootView.findViewById(id);
      if (tvChargepaint == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = rootView.findViewById(id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_reembur;
      TextView tvReembur = rootView.findViewById(id);
      if (tvReembur == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_servicetitle;
      TextView tvServicetitle = rootView.findViewById(id);
      if (tvServicetitle == null) {
        break missingId;
      }

      id = R.id.tv_setRate;
      TextView tvSetRate = rootView.findViewById(id);
      if (tvSetRate == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = rootView.findViewById(id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.txtvw_office;
      TextView txtvwOffice = rootView.findViewById(id);
      if (txtvwOffice == null) {
        break missingId;
      }

      id = R.id.txtvw_ProfileView_Address;
      TextView txtvwProfileViewAddress = rootView.findViewById(id);
      if (txtvwProfileViewAddress == null) {
        break missingId;
      }

      id = R.id.txtvw_ProfileView_Distance;
      TextView txtvwProfileViewDistance = rootView.findViewById(id);
      if (txtvwProfileViewDistance == null) {
        break missingId;
      }

      id = R.id.txtvw_ProfileView_Email;
      TextView txtvwProfileViewEmail = rootView.findViewById(id);
      if (txtvwProfileViewEmail == null) {
        break missingId;
      }

      id = R.id.txtvw_ProfileView_Name;
      TextView txtvwProfileViewName = rootView.findViewById(id);
      if (txtvwProfileViewName == null) {
        break missingId;
      }

      id = R.id.txtvw_ProfileView_Phone;
      TextView txtvwProfileViewPhone = rootView.findViewById(id);
      if (txtvwProfileViewPhone == null) {
        break missingId;
      }

      id = R.id.txtvw_ProfileViw_Hourrate;
      TextView txtvwProfileViwHourrate = rootView.findViewById(id);
      if (txtvwProfileViwHourrate == null) {
        break missingId;
      }

      // All lookups succeeded. The cast throws ClassCastException rather than NullPointerException
      // if the passed root is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, btnEditprofile, flVideo, ivProfile,
          ivVideoThumb, ll1, ll3, progressBar, tvAddress, tvChargepaint, tvDistance, tvEmail,
          tvName, tvOffice, tvPhonenumber, tvReembur, tvService, tvServicetitle, tvSetRate,
          tvTimezone, tvVideo, txtvwOffice, txtvwProfileViewAddress, txtvwProfileViewDistance,
          txtvwProfileViewEmail, txtvwProfileViewName, txtvwProfileViewPhone, txtvwProfileViwHourrate);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
