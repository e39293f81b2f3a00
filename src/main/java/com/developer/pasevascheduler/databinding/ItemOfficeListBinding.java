/*
 * Wraps the item_office_list layout, whose LinearLayout root must contain a TextView with ID
 * tv_office_title. inflate creates the layout and forwards its root to bind, which returns a
 * binding holding both views or throws when that single child is absent.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ItemOfficeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOfficeTitle;

  /**
   * Called only after bind has found tv_office_title, so both stored references are non-null.
   */
  private ItemOfficeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOfficeTitle) {
    this.rootView = rootView;
    this.tvOfficeTitle = tvOfficeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its LayoutParams and returns the root.
    // The explicit addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_office_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_office_title;
      TextView tvOfficeTitle = (TextView) rootView.findViewById(id);
      // With just one lookup, a break always leaves id as R.id.tv_office_title, so that ID is the
      // one named in the error.
      if (tvOfficeTitle == null) {
        break missingId;
      }

      return new ItemOfficeListBinding((LinearLayout) rootView, tvOfficeTitle);
    }
    // NullPointerException is unchecked, so callers need no try/catch. The resource name in the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
