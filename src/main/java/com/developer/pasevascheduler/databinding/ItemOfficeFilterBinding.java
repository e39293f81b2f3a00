/*
 * Gives direct access to the three child views of the item_office_filter layout and its
 * LinearLayout root. inflate builds the layout and forwards its root to bind. bind looks up
 * cb_filter, rl_office_filter and tv_office_title in that order and either builds the binding or
 * throws naming the first ID that is absent.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ItemOfficeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final RelativeLayout rlOfficeFilter;

  @NonNull
  public final TextView tvOfficeTitle;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private ItemOfficeFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFilter,
      @NonNull RelativeLayout rlOfficeFilter, @NonNull TextView tvOfficeTitle) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.rlOfficeFilter = rlOfficeFilter;
    this.tvOfficeTitle = tvOfficeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams. Attaching, when asked, is done explicitly by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_office_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With rl_office_filter missing, the break happens after cb_filter succeeds, and the error names
   * "<package>:id/rl_office_filter" while tv_office_title is never checked.
   */
  @NonNull
  public static ItemOfficeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_filter;
      CheckBox cbFilter = (CheckBox) rootView.findViewById(id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.rl_office_filter;
      RelativeLayout rlOfficeFilter = (RelativeLayout) rootView.findViewById(id);
      if (rlOfficeFilter == null) {
        break missingId;
      }

      id = R.id.tv_office_title;
      TextView tvOfficeTitle = (TextView) rootView.findViewById(id);
      if (tvOfficeTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemOfficeFilterBinding((LinearLayout) rootView, cbFilter, rlOfficeFilter,
          tvOfficeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
