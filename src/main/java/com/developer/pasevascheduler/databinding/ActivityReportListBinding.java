/*
 * Binds the report list screen's view tree to typed fields: the root RelativeLayout, a
 * RecyclerView, a progress header, three radio buttons and a no-data text view. The inflate
 * overloads create the tree and pass its root to bind, which resolves each child by ID in
 * declaration order. It throws on the first one that is absent, naming it by resource name.
 * Because the only constructor is private, every instance comes from a bind call in which all
 * lookups succeeded.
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

public final class ActivityReportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityReportListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout take layout parameters from parent
    // while still returning its own root. The addView call then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. If, say, rbCancel is absent, the break leaves id set to
    // R.id.rbCancel and the message names that view.
    int id;
    missingId: {
      // The root itself serves as activityRequestNearMe, so it needs no lookup and cannot be
      // reported missing. A root that is not a RelativeLayout fails here with ClassCastException
      // instead.
      RelativeLayout activityRequestNearMe = (RelativeLayout) rootView;

      id = R.id.completedRequest;
      RecyclerView completedRequest = (RecyclerView) rootView.findViewById(id);
      if (completedRequest == null) {
        break missingId;
      }

      id = R.id.linlaHeaderProgress;
      LinearLayout linlaHeaderProgress = (LinearLayout) rootView.findViewById(id);
      if (linlaHeaderProgress == null) {
        break missingId;
      }

      id = R.id.pbHeaderProgress;
      ProgressBar pbHeaderProgress = (ProgressBar) rootView.findViewById(id);
      if (pbHeaderProgress == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = (RadioButton) rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbCancel;
      RadioButton rbCancel = (RadioButton) rootView.findViewById(id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rbCompleted;
      RadioButton rbCompleted = (RadioButton) rootView.findViewById(id);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as activityRequestNearMe, so both fields
      // refer to the same object.
      return new ActivityReportListBinding((RelativeLayout) rootView, activityRequestNearMe,
          completedRequest, linlaHeaderProgress, pbHeaderProgress, rbAll, rbCancel, rbCompleted,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
