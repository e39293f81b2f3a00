/*
 * Binds the view_pager_item layout, whose RelativeLayout root holds an image view, a progress bar
 * and a video view, to typed, final fields. inflate creates the tree and hands it to bind. bind
 * requires all three children and then casts the root for getRoot(). Unlike the toolbar bindings,
 * the root has no public field of its own and is reached only through getRoot().
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

public final class ViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoUser;

  private ViewPagerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAttachment,
      @NonNull ProgressBar progressBar, @NonNull VideoView videoUser) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.progressBar = progressBar;
    this.videoUser = videoUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached and is added to the parent only when attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The children are checked in the order image, progress bar, video, and the first one that is
    // missing ends the block with id set to its resource id.
    missingId: {
      id = R.id.img_attachment;
      ImageView imgAttachment = rootView.findViewById(id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_user;
      VideoView videoUser = rootView.findViewById(id);
      if (videoUser == null) {
        break missingId;
      }

      // The root is cast only once all three children are found. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      return new ViewPagerItemBinding((RelativeLayout) rootView, imgAttachment, progressBar,
          videoUser);
    }
    // Converts the failing id to its full package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
