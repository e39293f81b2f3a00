/*
 * Binds the toolbar_active_request_near_me layout to typed, final view fields so callers can reach
 * its back icon, arrow icon, title texts and sort button without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which finds each child by id and only
 * then calls the private constructor. As a result, every instance holds non-null views, and
 * rlToolbar and getRoot() are the same RelativeLayout.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ToolbarActiveRequestNearMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Button sortby;

  @NonNull
  public final TextView titleSubjectTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to get an instance, and that happens only after every lookup
   * has succeeded.
   */
  private ToolbarActiveRequestNearMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout llTitleView,
      @NonNull ImageView rightArrowIv, @NonNull RelativeLayout rlToolbar, @NonNull Button sortby,
      @NonNull TextView titleSubjectTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llTitleView = llTitleView;
    this.rightArrowIv = rightArrowIv;
    this.rlToolbar = rlToolbar;
    this.sortby = sortby;
    this.titleSubjectTv = titleSubjectTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActiveRequestNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActiveRequestNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so bind always receives the layout root and not the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_active_request_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActiveRequestNearMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_title_view;
      LinearLayout llTitleView = rootView.findViewById(id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = rootView.findViewById(id);
      if (rightArrowIv == null) {
        break missingId;
      }

      // No lookup is needed here because the layout root is itself the toolbar RelativeLayout. If
      // the root has another type, this cast throws ClassCastException.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.sortby;
      Button sortby = rootView.findViewById(id);
      if (sortby == null) {
        break missingId;
      }

      id = R.id.title_subject_tv;
      TextView titleSubjectTv = rootView.findViewById(id);
      if (titleSubjectTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ToolbarActiveRequestNearMeBinding((RelativeLayout) rootView, backIv, llTitleView,
          rightArrowIv, rlToolbar, sortby, titleSubjectTv, titleTv);
    }
    // This line is reached only through a break, with id holding the first id that failed. For
    // example, if ll_title_view is absent, the message ends with a full resource name like
    // com.developer.pasevascheduler:id/ll_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
