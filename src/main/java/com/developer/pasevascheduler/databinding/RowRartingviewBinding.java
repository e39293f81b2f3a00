/*
 * Holds direct references to the views of the row_rartingview layout, whose root is a
 * LinearLayout. inflate hands the inflated root to bind. bind looks up eight child views by id,
 * throws at the first missing one, and otherwise passes them all to the private constructor. The
 * root is stored twice, as rootView behind getRoot and as the public ratinglayout field.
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
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class RowRartingviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caregiverName;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout ratinglayout;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView tvAppointmentid;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReview;

  private RowRartingviewBinding(@NonNull LinearLayout rootView, @NonNull TextView caregiverName,
      @NonNull TextView datetime, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratinglayout, @NonNull TextView review,
      @NonNull TextView tvAppointmentid, @NonNull TextView tvDate, @NonNull TextView tvRating,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.caregiverName = caregiverName;
    this.datetime = datetime;
    this.ratingBar = ratingBar;
    this.ratinglayout = ratinglayout;
    this.review = review;
    this.tvAppointmentid = tvAppointmentid;
    this.tvDate = tvDate;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRartingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRartingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater returning this row's root, which bind needs. Attaching is done by
    // hand afterwards, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_rartingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRartingviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.caregiverName;
      TextView caregiverName = rootView.findViewById(id);
      if (caregiverName == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // ratinglayout is taken to be the root itself, so no lookup or null check happens here. A
      // root of another class throws ClassCastException on this cast before the later lookups run.
      LinearLayout ratinglayout = (LinearLayout) rootView;

      id = R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.tv_appointmentid;
      TextView tvAppointmentid = rootView.findViewById(id);
      if (tvAppointmentid == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      return new RowRartingviewBinding((LinearLayout) rootView, caregiverName, datetime, ratingBar,
          ratinglayout, review, tvAppointmentid, tvDate, tvRating, tvReview);
    }
    // id still holds the failed lookup. If both review and tv_date were missing, the message would
    // name review, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
