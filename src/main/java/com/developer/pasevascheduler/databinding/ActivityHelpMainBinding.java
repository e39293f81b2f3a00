/*
 * Binds the activity_help_main layout, exposing a TabLayout and a ViewPager under a LinearLayout
 * root. Both inflate paths end in bind, which finds the two views by id and builds the binding
 * only if neither is missing. Otherwise it throws a NullPointerException naming the absent id.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.developer.pasevascheduler.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHelpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutId;

  /**
   * Fields are final and were non-null at bind time, so callers can use them without checks.
   */
  @NonNull
  public final ViewPager viewpagerId;

  private ActivityHelpMainBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayoutId,
      @NonNull ViewPager viewpagerId) {
    this.rootView = rootView;
    this.tablayoutId = tablayoutId;
    this.viewpagerId = viewpagerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // tablayout_id is checked first; when both views are absent, the message names it.
      id = R.id.tablayout_id;
      TabLayout tablayoutId = rootView.findViewById(id);
      if (tablayoutId == null) {
        break missingId;
      }

      id = R.id.viewpager_id;
      ViewPager viewpagerId = rootView.findViewById(id);
      if (viewpagerId == null) {
        break missingId;
      }

      return new ActivityHelpMainBinding((LinearLayout) rootView, tablayoutId, viewpagerId);
    }
    // getResourceName gives the full name, for example
    // com.developer.pasevascheduler:id/viewpager_id, which is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
