/*
 * Binds the activity_office_list layout, a RelativeLayout root holding a single RecyclerView.
 * inflate creates the tree and delegates to bind, which checks that rv_office_list exists before
 * building the instance. getRoot returns the same root that was bound.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

@SuppressWarnings("rawtypes")
public final class ActivityOfficeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOfficeList;

  private ActivityOfficeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvOfficeList) {
    this.rootView = rootView;
    this.rvOfficeList = rvOfficeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only on request. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_office_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, rv_office_list is the only ID the error below can name.
      id = R.id.rv_office_list;
      RecyclerView rvOfficeList = rootView.findViewById(id);
      if (rvOfficeList == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes bind reject a root of any other type with
      // ClassCastException.
      return new ActivityOfficeListBinding((RelativeLayout) rootView, rvOfficeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
