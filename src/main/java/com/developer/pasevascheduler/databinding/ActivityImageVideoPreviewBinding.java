/*
 * Gives typed access to six views of the activity_image_video_preview layout under a LinearLayout
 * root: an ImageView, an EditText, a RecyclerView, an AppCompatImageView, a nested LinearLayout
 * and a ViewPager. inflate builds the tree and hands it to bind. bind finds each view by ID in
 * order and constructs the holder only if all six are present. Otherwise bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.developer.pasevascheduler.R;

public final class ActivityImageVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as AppCompatImageView; the view found under sendMessage must be that class or a
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatImageView sendMessage;

  @NonNull
  public final LinearLayout sendMessageFooter;

  /**
   * The androidx viewpager ViewPager class; a ViewPager2 under this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, and only after every lookup returned a non-null view.
   */
  private ActivityImageVideoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachment, @NonNull EditText etMessage,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatImageView sendMessage,
      @NonNull LinearLayout sendMessageFooter, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.etMessage = etMessage;
    this.recyclerview = recyclerview;
    this.sendMessage = sendMessage;
    this.sendMessageFooter = sendMessageFooter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root is bound; parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_image_video_preview, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break goes to the exception below; reaching its end returns the
    // binding.
    missingId: {
      // Checked first, so a layout missing both attachment and viewPager reports attachment.
      id = R.id.attachment;
      ImageView attachment = rootView.findViewById(id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      AppCompatImageView sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_footer;
      LinearLayout sendMessageFooter = rootView.findViewById(id);
      if (sendMessageFooter == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivityImageVideoPreviewBinding((LinearLayout) rootView, attachment, etMessage,
          recyclerview, sendMessage, sendMessageFooter, viewPager);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
