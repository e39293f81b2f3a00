/*
 * Binds the activity_pending_approvals layout: a LinearLayout root holding a SwipeRefreshLayout, a
 * RecyclerView, a LinearLayout container and a TextView. inflate creates the tree and passes its
 * root to bind, which resolves the four children by ID in order and builds the binding.
 * activityPendingApprovals needs no lookup, so the binding stores the root under two names.
 * rootView and activityPendingApprovals refer to the same object.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

@SuppressWarnings("rawtypes")
public final class ActivityPendingApprovalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so a change made through either field, such as visibility, applies to
   * the whole layout.
   */
  @NonNull
  public final LinearLayout activityPendingApprovals;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView pendingApproveRv;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView tvNoData;

  private ActivityPendingApprovalsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPendingApprovals, @NonNull LinearLayout llRv,
      @NonNull RecyclerView pendingApproveRv, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.activityPendingApprovals = activityPendingApprovals;
    this.llRv = llRv;
    this.pendingApproveRv = pendingApproveRv;
    this.pullToRefresh = pullToRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pending_approvals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingApprovalsBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root of the wrong type therefore fails with
    // ClassCastException before any missing-ID check is reached.
    LinearLayout rootView1 = (LinearLayout) rootView;
    int id;
    missingId: {
      // The root layout itself is the activityPendingApprovals view.
      LinearLayout activityPendingApprovals = (LinearLayout) rootView;

      // This is the first of four required lookups, and their order decides which ID is reported
      // when several are absent. For example, with both ll_rv and tv_no_data missing, only ll_rv
      // is named.
      id = R.id.ll_rv;
      LinearLayout llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.pendingApprove_rv;
      RecyclerView pendingApproveRv = rootView.findViewById(id);
      if (pendingApproveRv == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView1 and activityPendingApprovals are the same cast of rootView, passed separately to
      // fill both fields.
      return new ActivityPendingApprovalsBinding(rootView1, activityPendingApprovals, llRv,
          pendingApproveRv, pullToRefresh, tvNoData);
    }
    // id is assigned before every break, so it holds the ID of the view that failed. The exception
    // carrying that name propagates out through inflate to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
