/*
 * Holds typed references to the views of the finance layout, whose root is a ConstraintLayout. The
 * inflate overloads inflate R.layout.activity_finance and pass the root to bind. bind looks up
 * each view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityFinanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getpaymentdetails;

  @NonNull
  public final Button month;

  @NonNull
  public final Button monthto;

  @NonNull
  public final LinearLayout paymentdetails;

  @NonNull
  public final Button year;

  @NonNull
  public final Button yearto;

  private ActivityFinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getpaymentdetails, @NonNull Button month, @NonNull Button monthto,
      @NonNull LinearLayout paymentdetails, @NonNull Button year, @NonNull Button yearto) {
    this.rootView = rootView;
    this.getpaymentdetails = getpaymentdetails;
    this.month = month;
    this.monthto = monthto;
    this.paymentdetails = paymentdetails;
    this.year = year;
    this.yearto = yearto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what reaches bind;
    // the view is added by hand below, and that requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both month and year were absent, the error would name month, because the lookups stop
      // at the first null in this order.
      id = R.id.getpaymentdetails;
      Button getpaymentdetails = rootView.findViewById(id);
      if (getpaymentdetails == null) {
        break missingId;
      }

      id = R.id.month;
      Button month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthto;
      Button monthto = rootView.findViewById(id);
      if (monthto == null) {
        break missingId;
      }

      id = R.id.paymentdetails;
      LinearLayout paymentdetails = rootView.findViewById(id);
      if (paymentdetails == null) {
        break missingId;
      }

      id = R.id.year;
      Button year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearto;
      Button yearto = rootView.findViewById(id);
      if (yearto == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when bind is given a tree whose root is not a
      // ConstraintLayout.
      return new ActivityFinanceBinding((ConstraintLayout) rootView, getpaymentdetails, month,
          monthto, paymentdetails, year, yearto);
    }
    // After a break, id still holds the id whose lookup returned null, and getResourceName turns
    // it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
