/*
 * Binds layout activity_attachment_image to two typed fields, ivFullView and progressShowImage, on
 * a LinearLayout root. inflate creates the view tree, and bind looks each view up by id, throwing
 * a NullPointerException that names the first missing one.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ActivityAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFullView;

  @NonNull
  public final ProgressBar progressShowImage;

  private ActivityAttachmentImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFullView, @NonNull ProgressBar progressShowImage) {
    this.rootView = rootView;
    this.ivFullView = ivFullView;
    this.progressShowImage = progressShowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached by inflate, so the returned view is the layout root
    // and parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_full_view;
      ImageView ivFullView = rootView.findViewById(id);
      if (ivFullView == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the message names iv_full_view.
      id = R.id.progress_show_image;
      ProgressBar progressShowImage = rootView.findViewById(id);
      if (progressShowImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new ActivityAttachmentImageBinding((LinearLayout) rootView, ivFullView,
          progressShowImage);
    }
    // getResourceName yields the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
