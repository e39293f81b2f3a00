/*
 * Wraps a layout whose root is a single TextView, exposing it only through getRoot, with inflation
 * routed through bind.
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

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the TextView itself, not parent, reaches bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null to TextView succeeds, so without this check a binding with a
    // null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerLayoutBinding((TextView) rootView);
  }
}
