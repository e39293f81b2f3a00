/*
 * Wraps the activity_request_near_me layout, exposing its floating action button, list view,
 * swipe-to-refresh container and empty-state text as typed fields. inflate builds the tree and
 * passes its root to bind. bind checks each required id and throws, naming the first missing one.
 * The root RelativeLayout is also exposed as activityRequestNearMe, so both fields refer to one
 * object.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityRequestNearMeBinding implements ViewBinding {
  /**
   * Same object as activityRequestNearMe. Both come from casting the view bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRequestNearMe;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView lvRequestnearme;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityRequestNearMeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRequestNearMe, @NonNull FloatingActionButton fab,
      @NonNull ListView lvRequestnearme, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.activityRequestNearMe = activityRequestNearMe;
    this.fab = fab;
    this.lvRequestnearme = lvRequestnearme;
    this.pullToRefresh = pullToRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so it happens at most once. The parent here only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestNearMeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The root itself is used as activityRequestNearMe, so no lookup is done for it and it can
      // never be the reported missing id. A root that is not a RelativeLayout throws
      // ClassCastException here, before any id is checked.
      RelativeLayout activityRequestNearMe = (RelativeLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.lv_requestnearme;
      ListView lvRequestnearme = rootView.findViewById(id);
      if (lvRequestnearme == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      // tv_no_data must be an AppCompatTextView or a subclass in the layout, since the assignment
      // casts the view that was found.
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityRequestNearMeBinding((RelativeLayout) rootView, activityRequestNearMe, fab,
          lvRequestnearme, pullToRefresh, tvNoData);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
