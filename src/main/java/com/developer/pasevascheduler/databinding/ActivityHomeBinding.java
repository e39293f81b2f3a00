/*
 * Holds typed references to the views of the activity_home layout, so callers reach them without
 * repeated lookups. A caller can inflate the layout with one of the two inflate methods, which
 * pass the new tree to bind. A caller can also hand an already inflated tree straight to bind.
 * bind looks up each required view by ID in a fixed order and builds the immutable holder only
 * when every lookup succeeds. The first view not found ends the search with a NullPointerException
 * naming its ID, and the root must be a LinearLayout because bind casts it to one.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awaitingCount;

  @NonNull
  public final LinearLayout flChatCount;

  @NonNull
  public final LinearLayout flGroupChatCount;

  @NonNull
  public final LinearLayout flPatientChatCount;

  @NonNull
  public final LinearLayout flRequestNearMeCount;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llActiverequest;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCompleterequest;

  /**
   * Typed as ImageView, matching what bind looks up under ll_dash_logout, so only ImageView calls
   * compile on it.
   */
  @NonNull
  public final ImageView llDashLogout;

  /**
   * A RelativeLayout, unlike most ll fields, which are LinearLayouts; bind requires the view under
   * ll_dash_toggle to be of this type.
   */
  @NonNull
  public final RelativeLayout llDashToggle;

  @NonNull
  public final LinearLayout llGroupChat;

  @NonNull
  public final LinearLayout llLogoutView;

  @NonNull
  public final LinearLayout llPatientChat;

  /**
   * CircleImageView from the hdodenhof library, an ImageView subclass that draws its image clipped
   * to a circle.
   */
  @NonNull
  public final CircleImageView llProfile;

  @NonNull
  public final LinearLayout llProfileView;

  @NonNull
  public final LinearLayout llRequestnearme;

  @NonNull
  public final ProgressBar pbProfileimage;

  @NonNull
  public final ImageView requestnearmeicon;

  @NonNull
  public final Button retest;

  @NonNull
  public final ScrollView svDashboard;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvGroupChatCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatientChatCount;

  @NonNull
  public final TextView tvRequestNearMeCount;

  @NonNull
  public final TextView txtvwDashSwitchText;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView awaitingCount,
      @NonNull LinearLayout flChatCount, @NonNull LinearLayout flGroupChatCount,
      @NonNull LinearLayout flPatientChatCount, @NonNull LinearLayout flRequestNearMeCount,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llActiverequest,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llCompleterequest,
      @NonNull ImageView llDashLogout, @NonNull RelativeLayout llDashToggle,
      @NonNull LinearLayout llGroupChat, @NonNull LinearLayout llLogoutView,
      @NonNull LinearLayout llPatientChat, @NonNull CircleImageView llProfile,
      @NonNull LinearLayout llProfileView, @NonNull LinearLayout llRequestnearme,
      @NonNull ProgressBar pbProfileimage, @NonNull ImageView requestnearmeicon,
      @NonNull Button retest, @NonNull ScrollView svDashboard, @NonNull TextView tvChatCount,
      @NonNull TextView tvGroupChatCount, @NonNull TextView tvName,
      @NonNull TextView tvPatientChatCount, @NonNull TextView tvRequestNearMeCount,
      @NonNull TextView txtvwDashSwitchText) {
    this.rootView = rootView;
    this.awaitingCount = awaitingCount;
    this.flChatCount = flChatCount;
    this.flGroupChatCount = flGroupChatCount;
    this.flPatientChatCount = flPatientChatCount;
    this.flRequestNearMeCount = flRequestNearMeCount;
    this.ivSetting = ivSetting;
    this.llActiverequest = llActiverequest;
    this.llChat = llChat;
    this.llCompleterequest = llCompleterequest;
    this.llDashLogout = llDashLogout;
    this.llDashToggle = llDashToggle;
    this.llGroupChat = llGroupChat;
    this.llLogoutView = llLogoutView;
    this.llPatientChat = llPatientChat;
    this.llProfile = llProfile;
    this.llProfileView = llProfileView;
    this.llRequestnearme = llRequestnearme;
    this.pbProfileimage = pbProfileimage;
    this.requestnearmeicon = requestnearmeicon;
    this.retest = retest;
    this.svDashboard = svDashboard;
    this.tvChatCount = tvChatCount;
    this.tvGroupChatCount = tvGroupChatCount;
    this.tvName = tvName;
    this.tvPatientChatCount = tvPatientChatCount;
    this.tvRequestNearMeCount = tvRequestNearMeCount;
    this.txtvwDashSwitchText = txtvwDashSwitchText;
  }

  /**
   * Returns the root that bind received; when built through inflate this is the freshly inflated
   * layout, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params on the layout's root element are
   * not resolved against any parent, and the caller must add the root to a hierarchy.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root rather
    // than parent; passing parent still lets the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent despite the @Nullable annotation, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block knows which view
    // was absent.
    int id;
    // Each break missingId skips the constructor and falls through to the exception; only reaching
    // the end of every lookup returns normally.
    missingId: {
      // Lookups run in this order and stop at the first null, so one missing ID is reported even
      // if several are absent; if both ll_chat and tv_name were missing, the message would name
      // ll_chat because it is looked up first.
      id = R.id.awaitingCount;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the ID; the generic result is cast to TextView on assignment, so a view of another type
      // under this ID throws ClassCastException instead.
      TextView awaitingCount = rootView.findViewById(id);
      if (awaitingCount == null) {
        break missingId;
      }

      id = R.id.fl_chat_count;
      LinearLayout flChatCount = rootView.findViewById(id);
      if (flChatCount == null) {
        break missingId;
      }

      id = R.id.fl_group_chat_count;
      LinearLayout flGroupChatCount = rootView.findViewById(id);
      if (flGroupChatCount == null) {
        break missingId;
      }

      id = R.id.fl_patient_chat_count;
      LinearLayout flPatientChatCount = rootView.findViewById(id);
      if (flPatientChatCount == null) {
        break missingId;
      }

      id = R.id.fl_request_near_me_count;
      LinearLayout flRequestNearMeCount = rootView.findViewById(id);
      if (flRequestNearMeCount == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_activerequest;
      LinearLayout llActiverequest = rootView.findViewById(id);
      if (llActiverequest == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_completerequest;
      LinearLayout llCompleterequest = rootView.findViewById(id);
      if (llCompleterequest == null) {
        break missingId;
      }

      id = R.id.ll_dash_logout;
      ImageView llDashLogout = rootView.findViewById(id);
      if (llDashLogout == null) {
        break missingId;
      }

      id = R.id.ll_dash_toggle;
      RelativeLayout llDashToggle = rootView.findViewById(id);
      if (llDashToggle == null) {
        break missingId;
      }

      id = R.id.ll_group_chat;
      LinearLayout llGroupChat = rootView.findViewById(id);
      if (llGroupChat == null) {
        break missingId;
      }

      id = R.id.ll_logout_view;
      LinearLayout llLogoutView = rootView.findViewById(id);
      if (llLogoutView == null) {
        break missingId;
      }

      id = R.id.ll_patient_chat;
      LinearLayout llPatientChat = rootView.findViewById(id);
      if (llPatientChat == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      CircleImageView llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_profile_view;
      LinearLayout llProfileView = rootView.findViewById(id);
      if (llProfileView == null) {
        break missingId;
      }

      id = R.id.ll_requestnearme;
      LinearLayout llRequestnearme = rootView.findViewById(id);
      if (llRequestnearme == null) {
        break missingId;
      }

      id = R.id.pb_profileimage;
      ProgressBar pbProfileimage = rootView.findViewById(id);
      if (pbProfileimage == null) {
        break missingId;
      }

      id = R.id.requestnearmeicon;
      ImageView requestnearmeicon = rootView.findViewById(id);
      if (requestnearmeicon == null) {
        break missingId;
      }

      id = R.id.retest;
      Button retest = rootView.findViewById(id);
      if (retest == null) {
        break missingId;
      }

      id = R.id.sv_dashboard;
      ScrollView svDashboard = rootView.findViewById(id);
      if (svDashboard == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      TextView tvChatCount = rootView.findViewById(id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_group_chat_count;
      TextView tvGroupChatCount = rootView.findViewById(id);
      if (tvGroupChatCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_patient_chat_count;
      TextView tvPatientChatCount = rootView.findViewById(id);
      if (tvPatientChatCount == null) {
        break missingId;
      }

      id = R.id.tv_request_near_me_count;
      TextView tvRequestNearMeCount = rootView.findViewById(id);
      if (tvRequestNearMeCount == null) {
        break missingId;
      }

      id = R.id.txtvwDash_SwitchText;
      TextView txtvwDashSwitchText = rootView.findViewById(id);
      if (txtvwDashSwitchText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException even after every lookup succeeded.
      return new ActivityHomeBinding((LinearLayout) rootView, awaitingCount, flChatCount,
          flGroupChatCount, flPatientChatCount, flRequestNearMeCount, ivSetting, llActiverequest,
          llChat, llCompleterequest, llDashLogout, llDashToggle, llGroupChat, llLogoutView,
          llPatientChat, llProfile, llProfileView, llRequestnearme, pbProfileimage,
          requestnearmeicon, retest, svDashboard, tvChatCount, tvGroupChatCount, tvName,
          tvPatientChatCount, tvRequestNearMeCount, txtvwDashSwitchText);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, so the
    // message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, so a layout lacking a required view fails
    // immediately rather than at that view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
