/*
 * Holds typed references to the main home layout's root LinearLayout and seven views inside it,
 * one of them a CircleImageView from the hdodenhof library. Both inflate overloads funnel into
 * bind. bind resolves every child in a fixed order and builds an instance only if all seven are
 * present; otherwise it throws, naming the first missing id.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView idGVcourses;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView llDashLogout;

  @NonNull
  public final ProgressBar pbProfileimage;

  @NonNull
  public final Button retest;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, after each lookup has returned non-null.
   */
  private MainHomeBinding(@NonNull LinearLayout rootView, @NonNull GridView idGVcourses,
      @NonNull CircleImageView ivProfile, @NonNull ImageView ivSetting,
      @NonNull ImageView llDashLogout, @NonNull ProgressBar pbProfileimage, @NonNull Button retest,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.idGVcourses = idGVcourses;
    this.ivProfile = ivProfile;
    this.ivSetting = ivSetting;
    this.llDashLogout = llDashLogout;
    this.pbProfileimage = pbProfileimage;
    this.retest = retest;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. Attachment is left to the
    // addView below, so root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, from idGVcourses to tv_name. The first null jumps past the
    // return to the throw, with id still set to that view's id.
    missingId: {
      id = R.id.idGVcourses;
      GridView idGVcourses = rootView.findViewById(id);
      if (idGVcourses == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // The view with id iv_profile must be a CircleImageView. The generic findViewById result is
      // cast on assignment, so a different class in the layout fails here with ClassCastException.
      CircleImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_dash_logout;
      ImageView llDashLogout = rootView.findViewById(id);
      if (llDashLogout == null) {
        break missingId;
      }

      id = R.id.pb_profileimage;
      ProgressBar pbProfileimage = rootView.findViewById(id);
      if (pbProfileimage == null) {
        break missingId;
      }

      id = R.id.retest;
      Button retest = rootView.findViewById(id);
      if (retest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MainHomeBinding((LinearLayout) rootView, idGVcourses, ivProfile, ivSetting,
          llDashLogout, pbProfileimage, retest, tvName);
    }
    // getResourceName gives the package-qualified name for the message, such as
    // com.developer.pasevascheduler:id/iv_setting when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
