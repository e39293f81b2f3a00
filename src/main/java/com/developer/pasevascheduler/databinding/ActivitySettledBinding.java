/*
 * Wraps the activity_settled layout, exposing a RecyclerView, a progress container with its
 * ProgressBar, three radio buttons and an empty-state text as typed fields. inflate builds the
 * tree and passes the root to bind. bind requires all seven views it looks up and throws, naming
 * the first missing id. The root RelativeLayout is held twice, as rootView and as the field named
 * activityRequestNearMe, and both come from casting the same view.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivitySettledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRequestNearMe;

  /**
   * completedRequest is a RecyclerView, so its items come from an adapter and layout manager set
   * on it by the caller, not from this class.
   */
  @NonNull
  public final RecyclerView completedRequest;

  /**
   * linlaHeaderProgress and pbHeaderProgress are looked up separately, and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout linlaHeaderProgress;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  /**
   * rbAll, rbApproved and rbRejected are only found here. Any grouping or checked state comes from
   * the layout or the caller.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbApproved;

  @NonNull
  public final RadioButton rbRejected;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivitySettledBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRequestNearMe, @NonNull RecyclerView completedRequest,
      @NonNull LinearLayout linlaHeaderProgress, @NonNull ProgressBar pbHeaderProgress,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbApproved, @NonNull RadioButton rbRejected,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.activityRequestNearMe = activityRequestNearMe;
    this.completedRequest = completedRequest;
    this.linlaHeaderProgress = linlaHeaderProgress;
    this.pbHeaderProgress = pbHeaderProgress;
    this.rbAll = rbAll;
    this.rbApproved = rbApproved;
    this.rbRejected = rbRejected;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. The parent, if given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The root doubles as activityRequestNearMe without a lookup. A root that is not a
      // RelativeLayout fails with ClassCastException before the first id is checked.
      RelativeLayout activityRequestNearMe = (RelativeLayout) rootView;

      id = R.id.completedRequest;
      RecyclerView completedRequest = rootView.findViewById(id);
      if (completedRequest == null) {
        break missingId;
      }

      id = R.id.linlaHeaderProgress;
      LinearLayout linlaHeaderProgress = rootView.findViewById(id);
      if (linlaHeaderProgress == null) {
        break missingId;
      }

      id = R.id.pbHeaderProgress;
      ProgressBar pbHeaderProgress = rootView.findViewById(id);
      if (pbHeaderProgress == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbApproved;
      RadioButton rbApproved = rootView.findViewById(id);
      if (rbApproved == null) {
        break missingId;
      }

      id = R.id.rbRejected;
      RadioButton rbRejected = rootView.findViewById(id);
      if (rbRejected == null) {
        break missingId;
      }

      // The id tv_no_data must resolve to an AppCompatTextView somewhere inside this tree, since
      // the assignment casts what findViewById returns.
      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivitySettledBinding((RelativeLayout) rootView, activityRequestNearMe,
          completedRequest, linlaHeaderProgress, pbHeaderProgress, rbAll, rbApproved, rbRejected,
          tvNoData);
    }
    // Converts the id of the first missing view into its resource name for the message. The views
    // are checked in order from completedRequest through tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
