/*
 * Binds the activity_passing layout, which exposes no child views. The binding holds only its
 * ConstraintLayout root, so inflate and bind do nothing beyond creating the tree and wrapping its
 * root.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

@SuppressWarnings("rawtypes")
public final class ActivityPassingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPassingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId path. A null root is the one case here that
    // throws a NullPointerException by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new ActivityPassingBinding((ConstraintLayout) rootView);
  }
}
