/*
 * Wraps the activity_multi_office_list layout so its views can be reached as typed fields. inflate
 * builds the view tree and passes its root to bind. bind finds the done button and the recycler
 * view under that root and stores them with the root in final fields. Callers then use these
 * fields and getRoot instead of calling findViewById again.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

@SuppressWarnings("rawtypes")
public final class ActivityMultiOfficeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDoneFilter;

  @NonNull
  public final RecyclerView rvMultiOfficeList;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed in
   * is non-null.
   */
  private ActivityMultiOfficeListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDoneFilter, @NonNull RecyclerView rvMultiOfficeList) {
    this.rootView = rootView;
    this.btnDoneFilter = btnDoneFilter;
    this.rvMultiOfficeList = rvMultiOfficeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiOfficeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The add happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_office_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiOfficeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first null breaks out of the block with id still holding that
    // view's ID. For example, a missing rv_multi_office_list skips the return and that ID is
    // reported by name.
    missingId: {
      id = R.id.btn_done_filter;
      Button btnDoneFilter = rootView.findViewById(id);
      if (btnDoneFilter == null) {
        break missingId;
      }

      id = R.id.rv_multi_office_list;
      RecyclerView rvMultiOfficeList = rootView.findViewById(id);
      if (rvMultiOfficeList == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityMultiOfficeListBinding((RelativeLayout) rootView, btnDoneFilter,
          rvMultiOfficeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
