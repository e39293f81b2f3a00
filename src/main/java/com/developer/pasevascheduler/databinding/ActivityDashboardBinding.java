/*
 * Holds typed references to the 51 views of the activity_dashboard layout plus its LinearLayout
 * root. Callers get an instance from one of the two inflate methods, which inflate the layout and
 * hand its root to bind, or they call bind directly on a tree that is already inflated. bind looks
 * up every id in a fixed order. It either passes all views to the private constructor or throws on
 * the first one it cannot find, so a returned instance never holds a null view. Every field is
 * final and set once, and the binding keeps no listeners or other state of its own.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; the cast in bind makes sure it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of seven FrameLayout fields. Like every public view field here it is final, so callers
   * can read and configure the view but cannot replace it.
   */
  @NonNull
  public final FrameLayout flChatCount;

  @NonNull
  public final FrameLayout flChatCountSendbird;

  @NonNull
  public final FrameLayout flGroupChatCount;

  @NonNull
  public final FrameLayout flGroupChatCountSendbird;

  @NonNull
  public final FrameLayout flPatientChatCount;

  @NonNull
  public final FrameLayout flPatientChatCountSendbird;

  @NonNull
  public final FrameLayout flRequestNearMeCount;

  /**
   * The two ImageView fields also accept any ImageView subclass placed at their ids in the layout.
   */
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Despite the ll prefix, ll1 and llDashToggle are typed RelativeLayout. Changing either view's
   * class in the layout means changing its type here, in the constructor and in bind.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llActiverequest;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChatSendbird;

  @NonNull
  public final LinearLayout llCompleterequest;

  @NonNull
  public final LinearLayout llDashLogout;

  @NonNull
  public final LinearLayout llDashNotification;

  @NonNull
  public final RelativeLayout llDashToggle;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout llGroupChat;

  @NonNull
  public final LinearLayout llGroupChatSendbird;

  @NonNull
  public final LinearLayout llPatientChat;

  @NonNull
  public final LinearLayout llPatientChatSendbird;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRequestnearme;

  /**
   * Typed ProgressBar, so the cast in bind needs the view at pb_profileimage to be a ProgressBar
   * or a subclass of it.
   */
  @NonNull
  public final ProgressBar pbProfileimage;

  /**
   * Typed Button; any Button subclass at the retest id also passes bind.
   */
  @NonNull
  public final Button retest;

  /**
   * Found by id inside the LinearLayout root, so this ScrollView is a descendant of getRoot()
   * rather than the root itself.
   */
  @NonNull
  public final ScrollView svDashboard;

  /**
   * The seven AppCompatTextView fields are narrower than TextView. A plain TextView at any of
   * their ids fails the cast in bind, whereas the TextView-typed fields accept an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvChatCount;

  @NonNull
  public final AppCompatTextView tvChatCountSendbird;

  @NonNull
  public final AppCompatTextView tvGroupChatCount;

  @NonNull
  public final AppCompatTextView tvGroupChatCountSendbird;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPatientChatCount;

  @NonNull
  public final AppCompatTextView tvPatientChatCountSendbird;

  @NonNull
  public final AppCompatTextView tvRequestNearMeCount;

  /**
   * Sixteen TextView fields follow, in the constructor's parameter order.
   */
  @NonNull
  public final TextView txtvwDashSwitchText;

  @NonNull
  public final TextView txtvwDashboardChat;

  @NonNull
  public final TextView txtvwDashboardChatSendbird;

  @NonNull
  public final TextView txtvwDashboardFinance;

  @NonNull
  public final TextView txtvwDashboardGroupChat;

  @NonNull
  public final TextView txtvwDashboardGroupChatSendbird;

  @NonNull
  public final TextView txtvwDashboardLogout;

  @NonNull
  public final TextView txtvwDashboardMain;

  @NonNull
  public final TextView txtvwDashboardNotification;

  @NonNull
  public final TextView txtvwDashboardPatient;

  @NonNull
  public final TextView txtvwDashboardPatientChat;

  @NonNull
  public final TextView txtvwDashboardPatientChatSendbird;

  @NonNull
  public final TextView txtvwDashboardPaymenthistory;

  @NonNull
  public final TextView txtvwDashboardProfile;

  @NonNull
  public final TextView txtvwDashboardSchedule;

  @NonNull
  public final TextView txtvwWelcome;

  /**
   * Private, so bind is the only caller, and by then all 51 views have passed the null check.
   * Parameters follow the order the fields are declared in. Neighbouring parameters often share a
   * type, such as seven FrameLayouts and long runs of LinearLayouts and TextViews, so two swapped
   * arguments in bind would still compile and store the wrong views. Any added view needs a field,
   * a parameter, an assignment and a lookup, each in the same position.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChatCount, @NonNull FrameLayout flChatCountSendbird,
      @NonNull FrameLayout flGroupChatCount, @NonNull FrameLayout flGroupChatCountSendbird,
      @NonNull FrameLayout flPatientChatCount, @NonNull FrameLayout flPatientChatCountSendbird,
      @NonNull FrameLayout flRequestNearMeCount, @NonNull ImageView ivProfile,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout ll1, @NonNull LinearLayout llActiverequest,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llChatSendbird,
      @NonNull LinearLayout llCompleterequest, @NonNull LinearLayout llDashLogout,
      @NonNull LinearLayout llDashNotification, @NonNull RelativeLayout llDashToggle,
      @NonNull LinearLayout llFinance, @NonNull LinearLayout llGroupChat,
      @NonNull LinearLayout llGroupChatSendbird, @NonNull LinearLayout llPatientChat,
      @NonNull LinearLayout llPatientChatSendbird, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llRequestnearme, @NonNull ProgressBar pbProfileimage,
      @NonNull Button retest, @NonNull ScrollView svDashboard,
      @NonNull AppCompatTextView tvChatCount, @NonNull AppCompatTextView tvChatCountSendbird,
      @NonNull AppCompatTextView tvGroupChatCount,
      @NonNull AppCompatTextView tvGroupChatCountSendbird, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPatientChatCount,
      @NonNull AppCompatTextView tvPatientChatCountSendbird,
      @NonNull AppCompatTextView tvRequestNearMeCount, @NonNull TextView txtvwDashSwitchText,
      @NonNull TextView txtvwDashboardChat, @NonNull TextView txtvwDashboardChatSendbird,
      @NonNull TextView txtvwDashboardFinance, @NonNull TextView txtvwDashboardGroupChat,
      @NonNull TextView txtvwDashboardGroupChatSendbird, @NonNull TextView txtvwDashboardLogout,
      @NonNull TextView txtvwDashboardMain, @NonNull TextView txtvwDashboardNotification,
      @NonNull TextView txtvwDashboardPatient, @NonNull TextView txtvwDashboardPatientChat,
      @NonNull TextView txtvwDashboardPatientChatSendbird,
      @NonNull TextView txtvwDashboardPaymenthistory, @NonNull TextView txtvwDashboardProfile,
      @NonNull TextView txtvwDashboardSchedule, @NonNull TextView txtvwWelcome) {
    // No checks here; non-null values rest entirely on bind.
    this.rootView = rootView;
    this.flChatCount = flChatCount;
    this.flChatCountSendbird = flChatCountSendbird;
    this.flGroupChatCount = flGroupChatCount;
    this.flGroupChatCountSendbird = flGroupChatCountSendbird;
    this.flPatientChatCount = flPatientChatCount;
    this.flPatientChatCountSendbird = flPatientChatCountSendbird;
    this.flRequestNearMeCount = flRequestNearMeCount;
    this.ivProfile = ivProfile;
    this.ivSetting = ivSetting;
    this.ll1 = ll1;
    this.llActiverequest = llActiverequest;
    this.llChat = llChat;
    this.llChatSendbird = llChatSendbird;
    this.llCompleterequest = llCompleterequest;
    this.llDashLogout = llDashLogout;
    this.llDashNotification = llDashNotification;
    this.llDashToggle = llDashToggle;
    this.llFinance = llFinance;
    this.llGroupChat = llGroupChat;
    this.llGroupChatSendbird = llGroupChatSendbird;
    this.llPatientChat = llPatientChat;
    this.llPatientChatSendbird = llPatientChatSendbird;
    this.llProfile = llProfile;
    this.llRequestnearme = llRequestnearme;
    this.pbProfileimage = pbProfileimage;
    this.retest = retest;
    this.svDashboard = svDashboard;
    this.tvChatCount = tvChatCount;
    this.tvChatCountSendbird = tvChatCountSendbird;
    this.tvGroupChatCount = tvGroupChatCount;
    this.tvGroupChatCountSendbird = tvGroupChatCountSendbird;
    this.tvName = tvName;
    this.tvPatientChatCount = tvPatientChatCount;
    this.tvPatientChatCountSendbird = tvPatientChatCountSendbird;
    this.tvRequestNearMeCount = tvRequestNearMeCount;
    this.txtvwDashSwitchText = txtvwDashSwitchText;
    this.txtvwDashboardChat = txtvwDashboardChat;
    this.txtvwDashboardChatSendbird = txtvwDashboardChatSendbird;
    this.txtvwDashboardFinance = txtvwDashboardFinance;
    this.txtvwDashboardGroupChat = txtvwDashboardGroupChat;
    this.txtvwDashboardGroupChatSendbird = txtvwDashboardGroupChatSendbird;
    this.txtvwDashboardLogout = txtvwDashboardLogout;
    this.txtvwDashboardMain = txtvwDashboardMain;
    this.txtvwDashboardNotification = txtvwDashboardNotification;
    this.txtvwDashboardPatient = txtvwDashboardPatient;
    this.txtvwDashboardPatientChat = txtvwDashboardPatientChat;
    this.txtvwDashboardPatientChatSendbird = txtvwDashboardPatientChatSendbird;
    this.txtvwDashboardPaymenthistory = txtvwDashboardPaymenthistory;
    this.txtvwDashboardProfile = txtvwDashboardProfile;
    this.txtvwDashboardSchedule = txtvwDashboardSchedule;
    this.txtvwWelcome = txtvwWelcome;
  }

  /**
   * Returns the stored root, never null once bind has succeeded; the covariant LinearLayout return
   * type lets callers use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation gives the root no container layout params, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns parent
    // rather than the inflated root, and bind would then cast and search the parent. Passing
    // parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached. An attached root that fails bind
    // is already in parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 51 ids with matching view classes and whose root is a
   * LinearLayout; it does not inflate anything itself.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block works as an early exit. A failed lookup breaks to the code after the block
    // with id still naming the failed view, while success returns from inside, so that code runs
    // only on failure.
    missingId: {
      // findViewById checks rootView and then its descendants, so the views may sit at any depth.
      // Each of the 51 calls is its own walk of the tree.
      id = R.id.fl_chat_count;
      FrameLayout flChatCount = rootView.findViewById(id);
      if (flChatCount == null) {
        break missingId;
      }

      id = R.id.fl_chat_count_sendbird;
      FrameLayout flChatCountSendbird = rootView.findViewById(id);
      if (flChatCountSendbird == null) {
        break missingId;
      }

      id = R.id.fl_group_chat_count;
      FrameLayout flGroupChatCount = rootView.findViewById(id);
      if (flGroupChatCount == null) {
        break missingId;
      }

      id = R.id.fl_group_chat_count_sendbird;
      FrameLayout flGroupChatCountSendbird = rootView.findViewById(id);
      if (flGroupChatCountSendbird == null) {
        break missingId;
      }

      id = R.id.fl_patient_chat_count;
      FrameLayout flPatientChatCount = rootView.findViewById(id);
      if (flPatientChatCount == null) {
        break missingId;
      }

      id = R.id.fl_patient_chat_count_sendbird;
      FrameLayout flPatientChatCountSendbird = rootView.findViewById(id);
      if (flPatientChatCountSendbird == null) {
        break missingId;
      }

      // Only the first match in the walk is returned, so if the layout reused an id, the other
      // views carrying it would not be reachable through this binding.
      id = R.id.fl_request_near_me_count;
      FrameLayout flRequestNearMeCount = rootView.findViewById(id);
      if (flRequestNearMeCount == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // The declared local type drives the cast of the generic findViewById result. A view of
      // another class here throws ClassCastException on assignment, before the null check is
      // reached.
      id = R.id.ll1;
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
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

      id = R.id.ll_chat_sendbird;
      LinearLayout llChatSendbird = rootView.findViewById(id);
      if (llChatSendbird == null) {
        break missingId;
      }

      id = R.id.ll_completerequest;
      LinearLayout llCompleterequest = rootView.findViewById(id);
      if (llCompleterequest == null) {
        break missingId;
      }

      id = R.id.ll_dash_logout;
      LinearLayout llDashLogout = rootView.findViewById(id);
      if (llDashLogout == null) {
        break missingId;
      }

      id = R.id.ll_dash_notification;
      LinearLayout llDashNotification = rootView.findViewById(id);
      if (llDashNotification == null) {
        break missingId;
      }

      id = R.id.ll_dash_toggle;
      RelativeLayout llDashToggle = rootView.findViewById(id);
      if (llDashToggle == null) {
        break missingId;
      }

      id = R.id.ll_finance;
      LinearLayout llFinance = rootView.findViewById(id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.ll_group_chat;
      LinearLayout llGroupChat = rootView.findViewById(id);
      if (llGroupChat == null) {
        break missingId;
      }

      id = R.id.ll_group_chat_sendbird;
      LinearLayout llGroupChatSendbird = rootView.findViewById(id);
      if (llGroupChatSendbird == null) {
        break missingId;
      }

      id = R.id.ll_patient_chat;
      LinearLayout llPatientChat = rootView.findViewById(id);
      if (llPatientChat == null) {
        break missingId;
      }

      id = R.id.ll_patient_chat_sendbird;
      LinearLayout llPatientChatSendbird = rootView.findViewById(id);
      if (llPatientChatSendbird == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      // ll_requestnearme has no underscores between its words, unlike fl_request_near_me_count and
      // tv_request_near_me_count; each R.id name must match the layout exactly as spelled.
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
      AppCompatTextView tvChatCount = rootView.findViewById(id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_chat_count_sendbird;
      AppCompatTextView tvChatCountSendbird = rootView.findViewById(id);
      if (tvChatCountSendbird == null) {
        break missingId;
      }

      id = R.id.tv_group_chat_count;
      AppCompatTextView tvGroupChatCount = rootView.findViewById(id);
      if (tvGroupChatCount == null) {
        break missingId;
      }

      id = R.id.tv_group_chat_count_sendbird;
      AppCompatTextView tvGroupChatCountSendbird = rootView.findViewById(id);
      if (tvGroupChatCountSendbird == null) {
        break missingId;
      }

      // tv_name sits among the AppCompatTextView lookups but is read as a plain TextView, so
      // either class at that id passes.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_patient_chat_count;
      AppCompatTextView tvPatientChatCount = rootView.findViewById(id);
      if (tvPatientChatCount == null) {
        break missingId;
      }

      id = R.id.tv_patient_chat_count_sendbird;
      AppCompatTextView tvPatientChatCountSendbird = rootView.findViewById(id);
      if (tvPatientChatCountSendbird == null) {
        break missingId;
      }

      id = R.id.tv_request_near_me_count;
      AppCompatTextView tvRequestNearMeCount = rootView.findViewById(id);
      if (tvRequestNearMeCount == null) {
        break missingId;
      }

      // The id txtvwDash_SwitchText maps to the field txtvwDashSwitchText. When tracing this view
      // to the layout, search for the R.id spelling rather than the field name.
      id = R.id.txtvwDash_SwitchText;
      TextView txtvwDashSwitchText = rootView.findViewById(id);
      if (txtvwDashSwitchText == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_chat;
      TextView txtvwDashboardChat = rootView.findViewById(id);
      if (txtvwDashboardChat == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_chat_sendbird;
      TextView txtvwDashboardChatSendbird = rootView.findViewById(id);
      if (txtvwDashboardChatSendbird == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_finance;
      TextView txtvwDashboardFinance = rootView.findViewById(id);
      if (txtvwDashboardFinance == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_group_chat;
      TextView txtvwDashboardGroupChat = rootView.findViewById(id);
      if (txtvwDashboardGroupChat == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_group_chat_sendbird;
      TextView txtvwDashboardGroupChatSendbird = rootView.findViewById(id);
      if (txtvwDashboardGroupChatSendbird == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_logout;
      TextView txtvwDashboardLogout = rootView.findViewById(id);
      if (txtvwDashboardLogout == null) {
        break missingId;
      }

      // Unlike its snake_case neighbours, this id is camelCase and must stay spelled that way to
      // resolve.
      id = R.id.txtvwDashboardMain;
      TextView txtvwDashboardMain = rootView.findViewById(id);
      if (txtvwDashboardMain == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_notification;
      TextView txtvwDashboardNotification = rootView.findViewById(id);
      if (txtvwDashboardNotification == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_patient;
      TextView txtvwDashboardPatient = rootView.findViewById(id);
      if (txtvwDashboardPatient == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_patient_chat;
      TextView txtvwDashboardPatientChat = rootView.findViewById(id);
      if (txtvwDashboardPatientChat == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_patient_chat_sendbird;
      TextView txtvwDashboardPatientChatSendbird = rootView.findViewById(id);
      if (txtvwDashboardPatientChatSendbird == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_paymenthistory;
      TextView txtvwDashboardPaymenthistory = rootView.findViewById(id);
      if (txtvwDashboardPaymenthistory == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_profile;
      TextView txtvwDashboardProfile = rootView.findViewById(id);
      if (txtvwDashboardProfile == null) {
        break missingId;
      }

      id = R.id.txtvw_dashboard_schedule;
      TextView txtvwDashboardSchedule = rootView.findViewById(id);
      if (txtvwDashboardSchedule == null) {
        break missingId;
      }

      // Last lookup. Order decides what gets reported: if both tv_name and txtvw_Welcome were
      // missing, the exception would name tv_name, because it is checked earlier and the scan
      // stops at the first gap.
      id = R.id.txtvw_Welcome;
      TextView txtvwWelcome = rootView.findViewById(id);
      if (txtvwWelcome == null) {
        break missingId;
      }

      // Reached only after all 51 lookups succeed. The LinearLayout cast is the final check and
      // throws ClassCastException if the tree's root has another class.
      return new ActivityDashboardBinding((LinearLayout) rootView, flChatCount,
          flChatCountSendbird, flGroupChatCount, flGroupChatCountSendbird, flPatientChatCount,
          flPatientChatCountSendbird, flRequestNearMeCount, ivProfile, ivSetting, ll1,
          llActiverequest, llChat, llChatSendbird, llCompleterequest, llDashLogout,
          llDashNotification, llDashToggle, llFinance, llGroupChat, llGroupChatSendbird,
          llPatientChat, llPatientChatSendbird, llProfile, llRequestnearme, pbProfileimage, retest,
          svDashboard, tvChatCount, tvChatCountSendbird, tvGroupChatCount,
          tvGroupChatCountSendbird, tvName, tvPatientChatCount, tvPatientChatCountSendbird,
          tvRequestNearMeCount, txtvwDashSwitchText, txtvwDashboardChat,
          txtvwDashboardChatSendbird, txtvwDashboardFinance, txtvwDashboardGroupChat,
          txtvwDashboardGroupChatSendbird, txtvwDashboardLogout, txtvwDashboardMain,
          txtvwDashboardNotification, txtvwDashboardPatient, txtvwDashboardPatientChat,
          txtvwDashboardPatientChatSendbird, txtvwDashboardPaymenthistory, txtvwDashboardProfile,
          txtvwDashboardSchedule, txtvwWelcome);
    }
    // id holds the first missing view's id. getResourceName turns it into package:type/entry form,
    // so the message ends in, for example, id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that must survive an incomplete layout has to
    // catch that type around bind or either inflate method. Nothing is bound or returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
