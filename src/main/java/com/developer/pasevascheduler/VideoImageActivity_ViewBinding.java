/*
 * Butter Knife binding for VideoImageActivity. The constructor finds the video_user view under a
 * source view, which defaults to the window's decor view, and assigns it to the activity's field.
 * unbind clears that field and throws if the bindings have already been cleared.
 */
package com.developer.pasevascheduler;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

public class VideoImageActivity_ViewBinding implements Unbinder {
  private VideoImageActivity target;

  public VideoImageActivity_ViewBinding(VideoImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoImageActivity_ViewBinding(VideoImageActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not an EMVideoView; the error message
    // names the field.
    target.video_user = Utils.findRequiredViewAsType(source, R.id.video_user, "field 'video_user'", EMVideoView.class);
  }

  @Override
  public void unbind() {
    VideoImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_user = null;
  }
}
