/*
 * Binds layout activity_active_request to typed fields through the same inflate-then-bind path,
 * with bind checking that each required child id is present before building the object. Unlike the
 * other fields, activityRequestNearMe is filled by the root itself, so that field and getRoot
 * return the same RelativeLayout.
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

public final class ActivityActiveRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRequestNearMe;

  @NonNull
  public final ListView lvRequestnearme;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityActiveRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRequestNearMe, @NonNull ListView lvRequestnearme,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.activityRequestNearMe = activityRequestNearMe;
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
  public static ActivityActiveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root and not parent. parent
    // is added to separately when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_active_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root becomes activityRequestNearMe without any id lookup, and it is cast before the
      // labeled checks run. A root that is not a RelativeLayout therefore fails with
      // ClassCastException before any missing child is reported.
      RelativeLayout activityRequestNearMe = (RelativeLayout) rootView;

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
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityActiveRequestBinding((RelativeLayout) rootView, activityRequestNearMe,
          lvRequestnearme, pullToRefresh, tvNoData);
    }
    // id still holds the last lookup attempted, which is the one that returned null;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
