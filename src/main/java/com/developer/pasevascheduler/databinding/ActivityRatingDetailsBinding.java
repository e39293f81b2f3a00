/*
 * Wraps the rating details screen's view tree in one object with typed references to its five
 * child views. Callers either inflate the layout through an inflate overload, which hands the new
 * root to bind, or call bind on an existing tree. bind looks up each view by ID in a fixed order
 * and fails on the first one it cannot find, so an instance it returns holds no null view.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityRatingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingcount;

  @NonNull
  public final RecyclerView ratingdetailistview;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityRatingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patientName, @NonNull RatingBar ratingBar, @NonNull TextView ratingcount,
      @NonNull RecyclerView ratingdetailistview, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.patientName = patientName;
    this.ratingBar = ratingBar;
    this.ratingcount = ratingcount;
    this.ratingdetailistview = ratingdetailistview;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs, rather than the parent. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_rating_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.patientName;
      TextView patientName = (TextView) rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingcount;
      TextView ratingcount = (TextView) rootView.findViewById(id);
      if (ratingcount == null) {
        break missingId;
      }

      id = R.id.ratingdetailistview;
      RecyclerView ratingdetailistview = (RecyclerView) rootView.findViewById(id);
      if (ratingdetailistview == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRatingDetailsBinding((LinearLayout) rootView, patientName, ratingBar,
          ratingcount, ratingdetailistview, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
