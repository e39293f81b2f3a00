/*
 * Binds the activity_maps layout: a LinearLayout root and one Material FloatingActionButton found
 * under inst_info. inflate creates the tree and passes it to bind. bind requires that ID and
 * throws a NullPointerException naming it when the view is absent.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material Components FloatingActionButton; bind requires the view under inst_info to be this
   * class or a subclass.
   */
  @NonNull
  public final FloatingActionButton instInfo;

  private ActivityMapsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton instInfo) {
    this.rootView = rootView;
    this.instInfo = instInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the maps layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required ID, so any missing-view failure from bind names inst_info.
      id = R.id.inst_info;
      FloatingActionButton instInfo = rootView.findViewById(id);
      if (instInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though inst_info was
      // found.
      return new ActivityMapsBinding((LinearLayout) rootView, instInfo);
    }
    // Turns the missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
