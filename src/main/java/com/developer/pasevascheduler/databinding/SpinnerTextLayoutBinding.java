/*
 * Wraps the spinner_text_layout root TextView and exposes it both through getRoot and as
 * standardSpinnerFormat, with inflation routed through bind.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class SpinnerTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView; bind assigns the root to both.
   */
  @NonNull
  public final TextView standardSpinnerFormat;

  private SpinnerTextLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView standardSpinnerFormat) {
    this.rootView = rootView;
    this.standardSpinnerFormat = standardSpinnerFormat;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the TextView rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView standardSpinnerFormat = (TextView) rootView;

    return new SpinnerTextLayoutBinding((TextView) rootView, standardSpinnerFormat);
  }
}
