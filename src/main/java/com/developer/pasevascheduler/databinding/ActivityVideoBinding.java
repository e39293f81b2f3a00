/*
 * Holds the four views of the activity_video layout: an image, a progress bar and two video
 * players, one the ExoMedia EMVideoView and one the platform VideoView. inflate creates the layout
 * and hands its root to bind, which fetches each child by id and stops at the first missing one,
 * throwing a NullPointerException that names it. Only a complete set reaches the private
 * constructor.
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

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.developer.pasevascheduler.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EMVideoView videoUser;

  @NonNull
  public final VideoView videoUser1;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAttachment,
      @NonNull ProgressBar progressBar, @NonNull EMVideoView videoUser,
      @NonNull VideoView videoUser1) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.progressBar = progressBar;
    this.videoUser = videoUser;
    this.videoUser1 = videoUser1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back for bind. Attaching is
    // done separately through addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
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

      // Each id must hold a view of the declared type or a subclass. Otherwise the assignment
      // throws ClassCastException rather than taking the missing-id path.
      id = R.id.video_user;
      EMVideoView videoUser = rootView.findViewById(id);
      if (videoUser == null) {
        break missingId;
      }

      id = R.id.video_user1;
      VideoView videoUser1 = rootView.findViewById(id);
      if (videoUser1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout for this
      // cast.
      return new ActivityVideoBinding((RelativeLayout) rootView, imgAttachment, progressBar,
          videoUser, videoUser1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
