/*
 * Binds the toolbar layout to typed, final fields, covering the back and right-arrow icons, a
 * filter icon, two form icons, the title block and its two texts. Inflating always goes through
 * bind. bind checks the ids in a fixed order, stops at the first one that is absent, and only
 * builds the binding when all of them are found. The root RelativeLayout is stored twice, as
 * rootView for getRoot() and as the public rlToolbar, so both names refer to one object.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView formdata;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final ImageView rescheduleformdata;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView titleSubjectTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind. Each argument has already been checked there, which
   * makes the non-null annotations hold for every field.
   */
  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView formdata, @NonNull ImageView imgFilter, @NonNull LinearLayout llTitleView,
      @NonNull ImageView rescheduleformdata, @NonNull ImageView rightArrowIv,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView titleSubjectTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.formdata = formdata;
    this.imgFilter = imgFilter;
    this.llTitleView = llTitleView;
    this.rescheduleformdata = rescheduleformdata;
    this.rightArrowIv = rightArrowIv;
    this.rlToolbar = rlToolbar;
    this.titleSubjectTv = titleSubjectTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the view is created detached and has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. attachToParent is
    // then honoured by addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one in this
    // sequence is named in the exception.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.formdata;
      ImageView formdata = rootView.findViewById(id);
      if (formdata == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.ll_title_view;
      LinearLayout llTitleView = rootView.findViewById(id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.rescheduleformdata;
      ImageView rescheduleformdata = rootView.findViewById(id);
      if (rescheduleformdata == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = rootView.findViewById(id);
      if (rightArrowIv == null) {
        break missingId;
      }

      // rl_toolbar is not looked up because it is the layout root itself. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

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

      return new ToolbarBinding((RelativeLayout) rootView, backIv, formdata, imgFilter, llTitleView,
          rescheduleformdata, rightArrowIv, rlToolbar, titleSubjectTv, titleTv);
    }
    // getResourceName turns the failing numeric id back into its package:id/name form, so the
    // exception names the view that is missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
