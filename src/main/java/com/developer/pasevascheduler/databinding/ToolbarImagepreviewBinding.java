/*
 * Binds the toolbar_imagepreview layout, a RelativeLayout root with a back icon, a title block, a
 * title text and a right_arrow_iv view, to typed, final fields. The inflate overloads create the
 * tree and delegate to bind. bind fails fast on the first id it cannot find and otherwise builds
 * the binding through the private constructor, with rlToolbar and getRoot() sharing the same root
 * object.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ToolbarImagepreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final TextView rightArrowIv;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only path to an instance and every field is known to be non-null.
   */
  private ToolbarImagepreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout llTitleView, @NonNull TextView rightArrowIv,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llTitleView = llTitleView;
    this.rightArrowIv = rightArrowIv;
    this.rlToolbar = rlToolbar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarImagepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarImagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView instead of by the inflater, so bind gets the inflated
    // root. A true flag with a null parent is not allowed.
    View root = inflater.inflate(R.layout.toolbar_imagepreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarImagepreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_title_view;
      LinearLayout llTitleView = rootView.findViewById(id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      // In this layout, right_arrow_iv is read as a TextView, unlike the ImageView of the same id
      // in the other toolbar bindings. If the view in this layout is another type, the assignment
      // throws ClassCastException.
      TextView rightArrowIv = rootView.findViewById(id);
      if (rightArrowIv == null) {
        break missingId;
      }

      // The layout root doubles as rl_toolbar, so it is cast rather than looked up.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ToolbarImagepreviewBinding((RelativeLayout) rootView, backIv, llTitleView,
          rightArrowIv, rlToolbar, titleTv);
    }
    // At this point id is the first id whose lookup returned null, and its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
