/*
 * Binds the three views of the activity_rating layout to final fields so callers need no lookups.
 * The inflate overloads create the tree and pass it to bind, which finds btn_checkout,
 * dialog_rating and review in that order and returns an instance only when all three exist. The
 * first missing one triggers a NullPointerException naming its resource.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final AppCompatRatingBar dialogRating;

  @NonNull
  public final EditText review;

  private ActivityRatingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckout,
      @NonNull AppCompatRatingBar dialogRating, @NonNull EditText review) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.dialogRating = dialogRating;
    this.review = review;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the inflater
    // receives the parent only to build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_checkout;
      Button btnCheckout = rootView.findViewById(id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.dialog_rating;
      // Declared as AppCompatRatingBar, so a view with this id of another class fails the
      // assignment with ClassCastException instead of the missing-view error.
      AppCompatRatingBar dialogRating = rootView.findViewById(id);
      if (dialogRating == null) {
        break missingId;
      }

      id = R.id.review;
      EditText review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three lookups succeed.
      return new ActivityRatingBinding((LinearLayout) rootView, btnCheckout, dialogRating, review);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
