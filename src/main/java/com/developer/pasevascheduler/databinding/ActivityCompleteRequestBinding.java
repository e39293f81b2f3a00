/*
 * Binds the activity_complete_request layout, whose root is a RelativeLayout, exposing a
 * RecyclerView, a progress container and bar, three radio buttons and an AppCompatTextView. bind
 * treats the root itself as one of the bound views and looks up the other seven by id. If any is
 * missing, it throws with the name of the first missing id. The inflate overloads create the tree
 * and delegate to bind.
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

@SuppressWarnings("all")
public final class ActivityCompleteRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by a
   * lookup, so the root is also reachable under this public name.
   */
  @NonNull
  public final RelativeLayout activityRequestNearMe;

  @NonNull
  public final RecyclerView completedRequest;

  @NonNull
  public final LinearLayout linlaHeaderProgress;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCancel;

  @NonNull
  public final RadioButton rbCompleted;

  /**
   * AppCompatTextView bound to R.id.tv_no_data; the layout must use that class or a subclass under
   * this id.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityCompleteRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRequestNearMe, @NonNull RecyclerView completedRequest,
      @NonNull LinearLayout linlaHeaderProgress, @NonNull ProgressBar pbHeaderProgress,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbCancel, @NonNull RadioButton rbCompleted,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.activityRequestNearMe = activityRequestNearMe;
    this.completedRequest = completedRequest;
    this.linlaHeaderProgress = linlaHeaderProgress;
    this.pbHeaderProgress = pbHeaderProgress;
    this.rbAll = rbAll;
    this.rbCancel = rbCancel;
    this.rbCompleted = rbCompleted;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_complete_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is this view, so no findViewById is made and it can never trigger the
      // missing-view error; a root that is not a RelativeLayout throws ClassCastException here
      // instead.
      RelativeLayout activityRequestNearMe = (RelativeLayout) rootView;

      // From here on, each lookup sets id first, so a failure reports exactly the view that was
      // not found.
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

      id = R.id.rbCancel;
      RadioButton rbCancel = rootView.findViewById(id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rbCompleted;
      RadioButton rbCompleted = rootView.findViewById(id);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The rootView and activityRequestNearMe arguments are the same object, cast twice to
      // RelativeLayout.
      return new ActivityCompleteRequestBinding((RelativeLayout) rootView, activityRequestNearMe,
          completedRequest, linlaHeaderProgress, pbHeaderProgress, rbAll, rbCancel, rbCompleted,
          tvNoData);
    }
    // Maps the last attempted id to its resource name; a missing root cannot reach this point,
    // since the root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
