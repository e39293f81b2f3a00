/*
 * Wraps the spinnerdistancetextview root TextView, exposing it both through getRoot and as text1,
 * with inflation routed through bind.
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

public final class SpinnerdistancetextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a child: bind stores the root TextView here too.
   */
  @NonNull
  public final TextView text1;

  private SpinnerdistancetextviewBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerdistancetextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerdistancetextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching so bind receives the inflated TextView, not parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinnerdistancetextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerdistancetextviewBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so it is rejected here before any field is set.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException at this cast.
    TextView text1 = (TextView) rootView;

    return new SpinnerdistancetextviewBinding((TextView) rootView, text1);
  }
}
