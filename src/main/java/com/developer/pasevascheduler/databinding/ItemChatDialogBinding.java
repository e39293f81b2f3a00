/*
 * Holds typed references to the child views of the item_chat_dialog layout. Either inflate
 * overload builds the layout and passes its root to bind, which finds each required child by ID
 * and builds the instance, or throws naming the first missing ID. The root must be a LinearLayout,
 * and the linearLayout field refers to that same root object.
 */
package com.developer.pasevascheduler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.developer.pasevascheduler.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUnreadMsg;

  @NonNull
  public final CircleImageView imgCirleView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvChatCount;

  @NonNull
  public final AppCompatTextView tvChatName;

  /**
   * Private, so instances come only from bind, after every view has been found and checked against
   * null.
   */
  private ItemChatDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flUnreadMsg,
      @NonNull CircleImageView imgCirleView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView tvChatCount, @NonNull AppCompatTextView tvChatName) {
    this.rootView = rootView;
    this.flUnreadMsg = flUnreadMsg;
    this.imgCirleView = imgCirleView;
    this.linearLayout = linearLayout;
    this.tvChatCount = tvChatCount;
    this.tvChatName = tvChatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply LayoutParams while still returning the inflated
    // root rather than the parent. Attaching happens through the explicit addView, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view. For
    // example, a missing tv_chat_count gives "Missing required view with ID:
    // <package>:id/tv_chat_count".
    missingId: {
      id = R.id.fl_unread_msg;
      FrameLayout flUnreadMsg = (FrameLayout) rootView.findViewById(id);
      if (flUnreadMsg == null) {
        break missingId;
      }

      id = R.id.img_cirle_view;
      CircleImageView imgCirleView = (CircleImageView) rootView.findViewById(id);
      if (imgCirleView == null) {
        break missingId;
      }

      // This is not a child lookup: the root itself is exposed as linearLayout. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_chat_count;
      AppCompatTextView tvChatCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      AppCompatTextView tvChatName = (AppCompatTextView) rootView.findViewById(id);
      if (tvChatName == null) {
        break missingId;
      }

      return new ItemChatDialogBinding((LinearLayout) rootView, flUnreadMsg, imgCirleView,
          linearLayout, tvChatCount, tvChatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
